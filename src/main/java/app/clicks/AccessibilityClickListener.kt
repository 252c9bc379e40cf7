/*
 * Handles clicks on the accessibility-permission screen, and the constructor's action code chooses
 * what happens. Code 0 logs an event, opens PermissionsActivity and finishes the current screen.
 * Any other code checks the overlay permission: without it, it hides the layout and shows a popup
 * that cannot be dismissed; with it, it just finishes.
 */
package app.clicks

import android.content.Intent
import android.provider.Settings
import android.view.View
import app.layout.bindings.ConstraintBaseBinding
import app.billing.model.ActivityActionListener
import app.popup.GestureSettingsPopup
import com.facebook.appevents.g_2
import popupbase.BasePopup
import fakegps.vt.lib.reporter.ReportManager
import options.PopupOptions
import org.json.JSONObject
import fenromex.virtualtouch.vtouch.gesturecontroller.activities.AccessibilityServiceAPIActivity
import fenromex.virtualtouch.vtouch.gesturecontroller.activities.PermissionsActivity

class AccessibilityClickListener(val activity: AccessibilityServiceAPIActivity, val action:Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                g_2.q("ClickAccessibilityPermissionsPurposePageComfirm")
                // Passes the extras source=permissions and from=asa, and the finish() below takes
                // this screen off the back stack.
                activity.startActivity(
                    Intent(
                        activity,
                        PermissionsActivity::class.java
                    ).putExtra("source","permissions").putExtra("from","asa")
                )
                activity.finish()
            }
            else -> {
                if (!Settings.canDrawOverlays(activity)) {
                    // The cast throws ClassCastException if the activity's binding is any other
                    // type; the root layout is hidden before the popup is shown.
                    val activityBinding = activity.binding as ConstraintBaseBinding
                    activityBinding.rootLayout.visibility = View.GONE
                    ReportManager.getInstance().reportAllPlatform("ShowFloatingWindowPermissionsPopup",
                        JSONObject()
                    )
                    val popupOptions = PopupOptions(1)
                    // With both dismiss flags false, neither Back nor a tap outside closes the
                    // popup, so it can only close through its own controls.
                    popupOptions.dismissOnBackPressed = false
                    popupOptions.dismissOnTouchOutside = false

                    val popup: BasePopup = GestureSettingsPopup(activity,ActivityActionListener(activity, 3))
                    popup.popupOptions = popupOptions
                    popup.show()
                } else {
                    activity.finish()
                }
            }

        }
    }
}
