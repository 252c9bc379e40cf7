/*
 * Dispatches clicks on the gesture-practice guide by action code, mostly to permission screens or
 * to other apps. Codes 0 to 2 open PermissionsActivity, and codes 1 and 2 also report which banner
 * was tapped. Codes 3 and 5 open the system overlay-permission page for this package, and code 4
 * finishes the screen. Codes 6 to 9 and any other value each check for a hard-coded package and
 * show a long toast when it has no launch intent.
 */
package app.clicks

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import com.facebook.appevents.g_2
import fakegps.vt.lib.reporter.ReportManager
import org.json.JSONObject
import fenromex.virtualtouch.vtouch.gesturecontroller.R
import fenromex.virtualtouch.vtouch.gesturecontroller.activities.GuidingActivity
import fenromex.virtualtouch.vtouch.gesturecontroller.activities.PermissionsActivity

class GuidingClickListener(val activity: GuidingActivity, val action:Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                activity.startActivity(Intent(activity, PermissionsActivity::class.java))
            }

            1 -> {
                ReportManager.getInstance().reportAllPlatform("ClickGesturePracticePageCameraPermissionsBanner", JSONObject())
                activity.startActivity(Intent(activity,PermissionsActivity::class.java))
            }
            2 -> {
                ReportManager.getInstance().reportAllPlatform("ClickGesturePracticePageAccessibilityPermissionsBanner", JSONObject())
                activity.startActivity(Intent(activity,PermissionsActivity::class.java))
            }
            3 -> {
                ReportManager.getInstance().reportAllPlatform("ClickGesturePracticePageFloatingWindowPermissionsBanner", JSONObject())
                // The package: URI scopes the overlay settings page to this app instead of the
                // full list of apps.
                activity.startActivity(Intent(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + activity.packageName)))
            }
            4 -> {
                activity.finish()
            }


            5 -> {
                g_2.q("ClickFloatingWindowPermissionBanner")
                // Unlike case 3, this uses startActivityForResult, so the return from the settings
                // page reaches GuidingActivity's onActivityResult with request code 1001.
                activity.startActivityForResult(Intent(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + activity.packageName)), 1001)
            }




            6 -> {
                g_2.q("ClickYouTube")

                // getLaunchIntentForPackage returns null when the package is not installed or has
                // no launcher entry, and the null check below relies on that.
                val intent = activity.packageManager.getLaunchIntentForPackage(
                    "com.google.android.youtube"
                )

                if (intent != null) {
                    activity.startActivity(intent)
                } else {
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.you_should_install_this_app),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
            7 -> {
                g_2.q("ClickShorts")

                // Only whether a launch intent exists is used here; the screen that opens comes
                // from an ACTION_VIEW for a web URL, which the system passes to whichever app
                // handles that link.
                val isInstalled = activity.packageManager.getLaunchIntentForPackage(
                    "com.google.android.youtube"
                ) != null

                if (isInstalled) {
                    activity.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://www.youtube.com/shorts")
                        )
                    )
                } else {
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.you_should_install_this_app),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

            8 -> {
                g_2.q("ClickReels")

                // Cases 8 and 9 target the same package and differ only in the event name passed
                // to g_2.q.
                val intent = activity.packageManager.getLaunchIntentForPackage(
                    "com.instagram.android"
                )

                if (intent != null) {
                    activity.startActivity(intent)
                } else {
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.you_should_install_this_app),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

            9 -> {
                g_2.q("ClickInstagram")

                val intent = activity.packageManager.getLaunchIntentForPackage(
                    "com.instagram.android"
                )

                if (intent != null) {
                    activity.startActivity(intent)
                } else {
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.you_should_install_this_app),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

            else -> {
                // Any code not matched above, including values outside 0 to 9 such as -1, ends up
                // here.
                g_2.q("ClickTiktok")

                val intent = activity.packageManager.getLaunchIntentForPackage(
                    "com.zhiliaoapp.musically"
                )

                if (intent != null) {
                    activity.startActivity(intent)
                } else {
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.you_should_install_this_app),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }



        }
    }

}
