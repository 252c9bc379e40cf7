/*
 * Handles dismissal of the consent form: a non-null FormError has its code and message passed to
 * g_2.k, and the gathered-consent message follows in every case, error or not.
 */
package ads.center;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentFormListener implements ConsentForm.OnConsentFormDismissedListener {

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        if (formError != null) {
            com.facebook.appevents.g_2.k("requestConsentInfoUpdate Consent gathering failed, " + formError.getErrorCode() + ": " + formError.getMessage());
        }
        com.facebook.appevents.g_2.k("requestConsentInfoUpdate Consent has been gathered.");
    }
}
