/*
 * Keeps a small stock of preloaded interstitial ads in one shared instance and shows them on
 * demand. Loading chains itself: each successful load adds the ad and requests another until more
 * than two are held, so the stock tops out at three. Showing takes the newest ad. Once that ad is
 * dismissed or fails to show, it is removed, the caller's listener runs, and loading resumes to
 * refill the stock.
 */
package weapon.box.adslibrary;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;
import java.util.List;

public class InterstitialAdHelper {

    private static InterstitialAdHelper INSTANCE;

    private Context context;
    private String interstitialAdsKey;

    private List<InterstitialAd> mInterstitialAds = new ArrayList<>();
    private AdRequest adRequest;

    private MutableLiveData<Boolean> isLoaded = new MutableLiveData<>();

    private InterstitialAdHelper(Context context, String interstitialAdsKey) {
        this.adRequest = new AdRequest.Builder().build();
        this.context = context;
        this.interstitialAdsKey = interstitialAdsKey;
        mInterstitialAds.clear();
        loadInterstitialAds();
    }

    /**
     * The first call fixes the context and key; later calls return that instance and ignore their
     * arguments.
     */
    public static InterstitialAdHelper getInstance(Context context, String interstitialAdsKey) {
        if (INSTANCE == null) {
            INSTANCE = new InterstitialAdHelper(context, interstitialAdsKey);
        }
        return INSTANCE;
    }

    public LiveData<Boolean> getIsLoaded() {
        return isLoaded;
    }

    /**
     * Stops once more than two ads are held. With 0, 1 or 2 ads it posts false and requests
     * another, and each success comes back here, so loading ends at three ads.
     */
    private void loadInterstitialAds() {
        if (mInterstitialAds.size() > 2) {
            isLoaded.postValue(true);
            return;
        }
        isLoaded.postValue(false);
        try {
            InterstitialAd.load(context, interstitialAdsKey, adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            if (mInterstitialAds.size() > 2) {
                                return;
                            }
                            mInterstitialAds.add(interstitialAd);
                            loadInterstitialAds();
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            if (mInterstitialAds.size() > 2) {
                                return;
                            }
                            isLoaded.postValue(true);
                            loadInterstitialAds();
                        }
                    });
        } catch (Exception ignore) {
        }
    }

    public void showInterstitialAd(Activity activity, InterstitialAdHelperListener interstitialAdHelperListener) {
        // With nothing in stock the listener runs at once, so the caller's next step is not held
        // up by missing ads.
        if (mInterstitialAds.isEmpty()) {
            if (interstitialAdHelperListener != null) {
                interstitialAdHelperListener.onAdDismissed();
            }
        } else {
            // Takes the most recently added ad. The one-element array lets the callbacks below
            // clear the reference, since a captured local must be effectively final.
            final InterstitialAd[] mInterstitialAd = {mInterstitialAds.get(mInterstitialAds.size() - 1)};
            if (mInterstitialAd[0] != null) {
                mInterstitialAd[0].setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Removing the ad before refilling brings the stock back under the
                        // three-ad limit, so loadInterstitialAds fetches a replacement.
                        mInterstitialAds.remove(mInterstitialAd[0]);
                        mInterstitialAd[0] = null;
                        if (interstitialAdHelperListener != null) {
                            interstitialAdHelperListener.onAdDismissed();
                        }
                        loadInterstitialAds();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        mInterstitialAds.remove(mInterstitialAd[0]);
                        mInterstitialAd[0] = null;
                        if (interstitialAdHelperListener != null) {
                            interstitialAdHelperListener.onAdDismissed();
                        }
                        loadInterstitialAds();
                    }
                });
                mInterstitialAd[0].show(activity);
            } else {
                if (interstitialAdHelperListener != null) {
                    interstitialAdHelperListener.onAdDismissed();
                }
            }
        }
    }

    public interface InterstitialAdHelperListener {
        void onAdDismissed();
    }

}
