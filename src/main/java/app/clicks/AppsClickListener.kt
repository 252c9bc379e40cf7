/*
 * Routes clicks on the supported-apps screen by action code. Code 0 closes the screen. Codes 1 to
 * 5 each log an event and call activity.launch with the code minus one. Any other code reports an
 * event and opens the home screen.
 */
package app.clicks

import android.content.Intent
import android.view.View
import com.facebook.appevents.g_2
import fakegps.vt.lib.reporter.ReportManager
import org.json.JSONObject
import fenromex.virtualtouch.vtouch.gesturecontroller.activities.AppsActivity

class AppsClickListener(val activity: AppsActivity, val action:Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                activity.finish()
            }
            1 -> {
                g_2.q("ClickYouTube")
                // launch receives a value one less than the action code, so action 1 becomes
                // launch(0) and action 5 becomes launch(4).
                activity.launch(0)
            }
            2 -> {
                g_2.q("ClickShorts")
                activity.launch(1)
            }
            3 -> {
                g_2.q("ClickInstagram")
                activity.launch(2)
            }
            4 -> {
                g_2.q("ClickReels")
                activity.launch(3)
            }
            5 -> {
                g_2.q("ClickTiktok")
                activity.launch(4)
            }
            else -> {

                ReportManager.getInstance()
                    .reportAllPlatform("ClickSupportedAppMore", JSONObject())

                // ACTION_MAIN with CATEGORY_HOME brings up the launcher; this activity is not
                // finished, so it stays in the back stack.
                val i = Intent(Intent.ACTION_MAIN)
                i.addCategory(Intent.CATEGORY_HOME)
                activity.startActivity(i)
            }
        }
    }


}
