package app.clicks

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.broadcast.core.ActivityCallback
import callbacks.DefaultCallback
import com.permissionx.guolindev.PermissionX
import java.util.LinkedHashSet
import fenromex.virtualtouch.vtouch.gesturecontroller.MainActivity
import fenromex.virtualtouch.vtouch.gesturecontroller.R
import fenromex.virtualtouch.vtouch.gesturecontroller.activities.AccessibilityServiceAPIActivity
import fenromex.virtualtouch.vtouch.gesturecontroller.activities.HowItWorkActivity

/**
 * Action codes: 0 closes the screen, 1 asks for camera permission, 2 checks accessibility, and any
 * other value opens MainActivity.
 */
class HowItWorkClickListener(val activity: HowItWorkActivity, val action:Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                activity.finish()
            }

            1 -> {
                val hasPermission =
                    ContextCompat.checkSelfPermission(
                        activity,
                        "android.permission.CAMERA"
                    ) == PackageManager.PERMISSION_GRANTED



                if (hasPermission) {
                    Toast.makeText(activity,
                        activity.getString(R.string.permission_was_granted),
                        Toast.LENGTH_LONG).show()
                } else {
                    PermissionX.init(activity).permissions("android.permission.CAMERA")
                        .onExplainRequestReason(DefaultCallback(23))
                        .onForwardToSettings(DefaultCallback(24))
                        .request(ActivityCallback(activity, 9))
                }
            }

            2 -> {
                // The setting is a colon-separated list of enabled services, or null when none are
                // enabled.
                val enabledServices = Settings.Secure.getString(
                    activity.contentResolver,
                    "enabled_accessibility_services"
                )

                if (enabledServices != null) {
                    for (service in enabledServices.split(":")) {
                        // The match is by substring, so any enabled service whose name contains
                        // "MyAccessibilityService" counts as granted.
                        if (service.contains("MyAccessibilityService")) {
                            Toast.makeText(
                                activity,
                                activity.getString(R.string.permission_was_granted),
                                Toast.LENGTH_LONG
                            ).show()
                            return
                        }
                    }
                }

                activity.startActivity(
                    Intent(
                        activity,
                        AccessibilityServiceAPIActivity::class.java
                    )
                )
            }
            else -> {
                activity.startActivity(Intent(activity, MainActivity::class.java))
            }
        }
    }

}
