/*
 * Handles the two buttons of the guiding popup. Both close the popup, and if it has a session they
 * clear the activity's adInProgress flag and report a click. Mode 0 then runs the session's
 * callback. Mode 1 either hands off to a rewarded ad through the activity's helper or starts the
 * gesture session at once, first posting ActionTask 11 when the user is not VIP, the interval has
 * passed and an ad of that group is available.
 */
package app.popup

import android.os.Handler
import android.view.View
import app.broadcast.core.SelectionCallback
import ads.center.AdCenterManager
import app.core.AdConfig
import app.mirevel.ActionTask
import fakegps.vt.lib.reporter.ReportManager
import kotlin.jvm.functions.Function0
import org.json.JSONObject
import fenromex.virtualtouch.vtouch.gesturecontroller.activities.GuidingActivity
import fenromex.virtualtouch.vtouch.gesturecontroller.ad.AdRewardedType
import app.broadcast.core.TimeProvider

class GuidingClickListener(val owner: GuidingPopup, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                owner.dismiss()
                val session = owner.session
                if (session != null) {
                    (session.activity as GuidingActivity).adInProgress = false
                    ReportManager.getInstance().reportAllPlatform("ClickGestureNext", JSONObject())
                    (session.callback as Function0<*>).invoke()
                }
            }
            else -> {
                owner.dismiss()
                val session = owner.session
                if (session != null) {
                    val activity = session.activity as GuidingActivity
                    activity.adInProgress = false
                    val helper = activity.helper
                    ReportManager.getInstance().reportAllPlatform("ClickGestureStart", JSONObject())
                    // When the helper can show a rewarded ad, the session is left to
                    // SelectionCallback and is not started here.
                    if (helper.canShowRewardedAd()) {
                        ReportManager.getInstance().reportAllPlatform("StartButtonShowSelectionPopUp", JSONObject())
                        helper.tryRewarded(activity, SelectionCallback(activity, 8))
                    } else {
                        if (!activity.getSharedPreferences("VIP", 0).getBoolean("vip", false) && !helper.isVipUnlocked()) {
                            AdConfig.getInstance()
                            val interval = AdConfig.preferences.getLong("AdManager_MainPage_StartService", 30L)
                            // The stored interval is in minutes: the default 30 needs 1,800,000 ms
                            // from TimeProvider.sinceFirstLaunch, and -1 turns the check off.
                            if (interval != -1L && TimeProvider.sinceFirstLaunch(System.currentTimeMillis()) >= interval * 60 * 1000) {
                                val manager = AdCenterManager.getInstance()
                                if (manager.isRewardedIndependAvailable(AdRewardedType.GROUP_B.getValue())) {
                                    Handler().postDelayed(ActionTask(11), 100L)
                                }
                            }
                        }
                        // Runs at once in every non-rewarded case; the task posted above runs only
                        // after this call returns, at least 100 ms later.
                        GuidingActivity.startGestureSession(activity)
                    }
                }
            }
        }
    }
}
