package app.clicks

import ads.center.ConsentFormListener
import android.app.Activity
import com.facebook.appevents.g_2
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform

/**
 * After the consent information is updated, shows the consent form when one is required.
 */
class ConsentUpdateListener(val activity: Activity) : ConsentInformation.OnConsentInfoUpdateSuccessListener {
    override fun onConsentInfoUpdateSuccess() {
        g_2.k("requestConsentInfoUpdate success")
        // Nothing is shown when no form is required, but the ConsentFormListener is told the
        // result either way.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, ConsentFormListener())
    }
}
