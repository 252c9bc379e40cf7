package app.popup

import android.app.Activity
import android.view.View
import app.prefs.PreferenceStore
import app.rollout.encoder.PermissionUtils
import popupbase.BasePopup
import fenromex.virtualtouch.vtouch.gesturecontroller.R

/**
 * Home's rate popup. FIRST_RATE_STAR is 0 until it is answered: "rate" stores 1 (never asked again)
 * and opens the app's Play Store page; "not now" stores the time, a day from now, after which Home
 * asks again.
 */
class RatePopup(val activity: Activity) : BasePopup(activity) {

    override fun getImplLayoutId(): Int = R.layout.popup_rate

    override fun bindViews() {
        findViewById<View>(R.id.rate_now).setOnClickListener {
            dismiss()
            // Any value other than 0 ends the first-ask state. 1 is long past, so it never
            // triggers another ask.
            PreferenceStore.getInstance().putLong("FIRST_RATE_STAR", 1L)
            PermissionUtils.openPlayStore(activity, activity.packageName)
        }
        findViewById<View>(R.id.rate_later).setOnClickListener {
            dismiss()
            // 24 * 60 * 60 * 1000 = 86,400,000 ms, which is one day from the moment of the click.
            PreferenceStore.getInstance().putLong("FIRST_RATE_STAR", System.currentTimeMillis() + 24 * 60 * 60 * 1000L)
        }
    }
}
