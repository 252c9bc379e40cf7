// Stand-in for Google UMP: the entry point; here no consent form is required, so an update always succeeds.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    private static final ConsentInformation CONSENT_INFORMATION = new ProcessConsentInformation();

    private UserMessagingPlatform() {
    }

    /** One consent information per process. */
    public static ConsentInformation getConsentInformation(Context context) {
        return CONSENT_INFORMATION;
    }

    /** No form is required, so the listener is answered with no error. */
    public static void loadAndShowConsentFormIfRequired(Activity activity,
            ConsentForm.OnConsentFormDismissedListener onConsentFormDismissedListener) {
        new Handler(Looper.getMainLooper()).post(() -> onConsentFormDismissedListener.onConsentFormDismissed(null));
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }

    /** Ads may be requested once an update has succeeded (consent is not required here). */
    private static final class ProcessConsentInformation implements ConsentInformation {
        private boolean canRequestAds;

        @Override
        public boolean canRequestAds() {
            return canRequestAds;
        }

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                OnConsentInfoUpdateSuccessListener onConsentInfoUpdateSuccessListener,
                OnConsentInfoUpdateFailureListener onConsentInfoUpdateFailureListener) {
            // Ignores params and never reports failure; UMP asks its server and may answer with a
            // FormError.
            new Handler(Looper.getMainLooper()).post(() -> {
                canRequestAds = true;
                onConsentInfoUpdateSuccessListener.onConsentInfoUpdateSuccess();
            });
        }
    }
}
