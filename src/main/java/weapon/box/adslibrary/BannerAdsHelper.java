/*
 * Starts one ad load into the given banner view when constructed.
 */
package weapon.box.adslibrary;

import com.google.android.gms.ads.AdView;

public class BannerAdsHelper extends BaseAdsHelper {

    public BannerAdsHelper(AdView adsBanner) {
        adsBanner.loadAd(getAdRequest());
    }
}
