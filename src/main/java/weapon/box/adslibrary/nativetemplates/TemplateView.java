/*
 * Inflates small_template_view into this FrameLayout once. On setNativeAd it copies the ad's
 * headline, body, icon, star rating and call to action into the bound views, then hands the ad to
 * the NativeAdView. setNativeAd can be called again to show another ad in the same views.
 */
package weapon.box.adslibrary.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.pelvira.mod3.databinding.SmallTemplateViewBinding;

/**
 * Shows a native ad in the small_template_view layout.
 */
public class TemplateView extends FrameLayout {

    private final SmallTemplateViewBinding binding;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = SmallTemplateViewBinding.inflate(LayoutInflater.from(getContext()), this);
    }

    public void setNativeAd(NativeAd nativeAd) {
        binding.primary.setText(nativeAd.getHeadline());
        binding.secondary.setText(nativeAd.getBody());
        binding.icon.setImageDrawable(nativeAd.getIcon().getDrawable());
        binding.ratingBar.setRating(nativeAd.getStarRating().floatValue());
        binding.cta.setText(nativeAd.getCallToAction());
        binding.nativeAdView.setNativeAd(nativeAd);
    }
}
