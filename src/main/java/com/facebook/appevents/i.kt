package com.facebook.appevents

import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError

/**
 * The app's small listeners that R8 merged into one class: kind 8 is MyApp's activity-resume
 * callback (nothing to do), kind 25 Home's consent-update failure listener (logs the error).
 */
class i(@JvmField val kind: Int) : ConsentInformation.OnConsentInfoUpdateFailureListener {
    /**
     * kind is not checked, so every instance logs the error, whatever its kind.
     */
    override fun onConsentInfoUpdateFailure(formError: FormError) {
        g_2.k("requestConsentInfoUpdate failed, " + formError.errorCode + ": " + formError.message)
    }
}
