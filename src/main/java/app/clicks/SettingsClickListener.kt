/*
 * Handles the clicks on the settings screen, with actionId selecting the button: back, upgrade,
 * permissions list, gesture sensitivity, sliding distance, apps, rating, sharing and, for any
 * other id, saving. The gesture and sliding screens are started through the activity's result
 * launchers, not with startActivity. The save branch writes the cooldownValue and slidingValue
 * held by the activity, which SettingsResultCallback fills from activity results, into shared
 * preferences.
 */
package app.clicks

import android.content.Intent
import android.view.View
import app.rollout.encoder.PermissionUtils
import com.facebook.appevents.g_2
import fenromex.virtualtouch.vtouch.gesturecontroller.activities.AppsActivity
import fenromex.virtualtouch.vtouch.gesturecontroller.activities.GestureActivity
import fenromex.virtualtouch.vtouch.gesturecontroller.activities.PermissionsListActivity
import fenromex.virtualtouch.vtouch.gesturecontroller.activities.Settings
import fenromex.virtualtouch.vtouch.gesturecontroller.activities.SlidingActivity
import fenromex.virtualtouch.vtouch.gesturecontroller.vip.UpgradeActivity

class SettingsClickListener(
    private val settings: Settings,
    private val actionId: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        val a = settings
        when (actionId) {
            0 -> {
                a.onBackPressed()
            }
            1 -> {
                a.startActivity(Intent(a, UpgradeActivity::class.java).putExtra("source", "setting"))
            }
            2 -> {
                a.startActivity(Intent(a, PermissionsListActivity::class.java))
            }
            3 -> {
                g_2.q("ClickGestureSensitivity")
                // Started for a result, so the value the gesture screen returns comes back through
                // the launcher's callback.
                a.firstResultLauncher.launch(Intent(a, GestureActivity::class.java))
            }
            4 -> {
                a.secondResultLauncher.launch(Intent(a, SlidingActivity::class.java))
            }
            5 -> {
                a.startActivity(Intent(a, AppsActivity::class.java))
            }
            6 -> {
                g_2.q("ClickRateUs")
                PermissionUtils.openPlayStore(a, a.packageName)
            }
            7 -> {
                g_2.q("ClickShareUs")
                Intent().apply {
                    action = Intent.ACTION_SEND
                    // The shared text is a string resource followed directly by the store URL and
                    // package name, e.g. the resource text, then ".../details?id=", then
                    // packageName; no separator is added after the resource text.
                    putExtra(
                        Intent.EXTRA_TEXT,
                        a.getString(2131951989) +
                            "https://play.google.com/store/apps/details?id=" +
                            a.packageName
                    )
                    type = "text/plain"
                }.let { a.startActivity(Intent.createChooser(it, a.getString(2131951662))) }
            }
            else -> {
                // A null value leaves its stored preference unchanged. Example: cooldownValue 3
                // with slidingValue null writes cooldown=3 only and reports only the sensitivity
                // event.
                a.maybeShowRewardedAd()
                val cooldown = a.cooldownValue
                if (cooldown != null) {
                    val c = cooldown.toInt()
                    // Both values go to the "fenromex" preferences file in private mode (0);
                    // apply() writes in the background.
                    a.getSharedPreferences("fenromex", 0)
                        .edit().putInt("cooldown", c).apply()
                    g_2.q("GestureSensitivitySave")
                }
                val sliding = a.slidingValue
                if (sliding != null) {
                    val s = sliding.toInt()
                    a.getSharedPreferences("fenromex", 0)
                        .edit().putInt("sliding", s).apply()
                    g_2.q("SlideDistanceSave")
                }
            }
        }
    }
}
