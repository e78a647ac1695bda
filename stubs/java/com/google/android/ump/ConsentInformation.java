// Stand-in for the User Messaging Platform (not served here): the consent update succeeds, and
// from then on ads may be requested, unless a test has set the error it fails with.
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class ConsentInformation {

    private static FormError updateError;

    private boolean canRequestAds;

    ConsentInformation() {
    }

    /**
     * Set by a test: the updates that follow fail with this error, as when the consent server
     * can't be reached. Null lets them succeed again.
     */
    public static void setUpdateError(FormError error) {
        updateError = error;
    }

    /**
     * Success is reported on the main looper; canRequestAds is true from then on. A set error is
     * reported there instead, and ads stay disallowed.
     */
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                         OnConsentInfoUpdateSuccessListener successListener,
                                         OnConsentInfoUpdateFailureListener failureListener) {
        FormError error = updateError;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error != null) {
                failureListener.onConsentInfoUpdateFailure(error);
                return;
            }
            canRequestAds = true;
            successListener.onConsentInfoUpdateSuccess();
        });
    }

    public boolean canRequestAds() {
        return canRequestAds;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
