// Stand-in for the Google Mobile Ads SDK (not served here): a banner that, once loaded, shows a
// plain 50dp "Test ad" bar. No network, no XML attributes.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The placeholder banner appears on the main looper, like a load that succeeded.
     */
    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> {
            TextView banner = new TextView(getContext());
            banner.setText("Test ad");
            banner.setGravity(Gravity.CENTER);
            banner.setBackgroundColor(0xFFEEEEEE);
            int height = Math.round(50 * getResources().getDisplayMetrics().density);
            removeAllViews();
            addView(banner, new LayoutParams(LayoutParams.MATCH_PARENT, height));
        });
    }
}
