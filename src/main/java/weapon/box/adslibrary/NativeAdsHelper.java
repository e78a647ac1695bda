/*
 * Loads one native ad when constructed and hands it to the given template view through
 * setNativeAd; the loader is not kept after the request starts.
 */
package weapon.box.adslibrary;

import android.content.Context;

import com.google.android.gms.ads.AdLoader;

import weapon.box.adslibrary.nativetemplates.TemplateView;

public class NativeAdsHelper extends BaseAdsHelper {

    public NativeAdsHelper(Context context, String nativeBannerKey, TemplateView templateView) {
        AdLoader adLoaderForList = new AdLoader.Builder(context, nativeBannerKey)
                .forNativeAd(templateView::setNativeAd)
                .build();
        adLoaderForList.loadAd(getAdRequest());
    }

}
