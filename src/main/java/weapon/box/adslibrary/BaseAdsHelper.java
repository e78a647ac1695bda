/*
 * Builds one default AdRequest at construction, which subclasses reuse for their ad loads.
 */
package weapon.box.adslibrary;

import com.google.android.gms.ads.AdRequest;

public class BaseAdsHelper {

    private final AdRequest adRequest;

    public BaseAdsHelper() {
        this.adRequest = new AdRequest.Builder().build();
    }

    public AdRequest getAdRequest() {
        return adRequest;
    }
}
