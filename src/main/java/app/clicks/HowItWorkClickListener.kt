/*
 * Handles clicks on the how-it-works screen by action code. Code 1 shows a toast if the camera
 * permission is already held, and otherwise builds a PermissionX request. Code 2 shows a toast if
 * the accessibility service is already enabled, and otherwise opens
 * AccessibilityServiceAPIActivity. Code 0 finishes the screen, and any other code opens
 * MainActivity.
 */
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
import com.permissionx.guolindev.request.PermissionBuilder
import permissions.SpecialPermissions
import java.util.LinkedHashSet
import fenromex.virtualtouch.vtouch.gesturecontroller.MainActivity
import fenromex.virtualtouch.vtouch.gesturecontroller.R
import fenromex.virtualtouch.vtouch.gesturecontroller.activities.AccessibilityServiceAPIActivity
import fenromex.virtualtouch.vtouch.gesturecontroller.activities.HowItWorkActivity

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



                // Only CAMERA is checked here; when it is granted the code just shows a toast and
                // makes no request.
                if (hasPermission) {
                    Toast.makeText(activity,
                        activity.getString(R.string.permission_was_granted),
                        Toast.LENGTH_LONG).show()
                } else {
                    val permissions = listOf("android.permission.CAMERA")
                    // LinkedHashSet keeps the request order and drops duplicates.
                    val normalPermissions = LinkedHashSet<String>()
                    val specialPermissions = LinkedHashSet<String>()
                    val sdkInt = Build.VERSION.SDK_INT
                    val targetSdkVersion = activity.applicationInfo.targetSdkVersion

                    // Split the requested permissions into normal and special ones
                    for (permission in permissions) {
                        // A permission listed in SpecialPermissions.all goes to the special set;
                        // everything else is requested as a normal runtime permission.
                        if (SpecialPermissions.all.contains(permission)) {
                            specialPermissions.add(permission)
                            continue
                        }
                        normalPermissions.add(permission)
                    }
                    // && binds tighter than ||, so this reads sdkInt == 29 || (sdkInt == 30 &&
                    // target < 30). On API 29 background location always moves to the normal set,
                    // and on API 30 only when the target is below 30; API 30 with target 33 keeps
                    // it special.
                    if (specialPermissions.contains("android.permission.ACCESS_BACKGROUND_LOCATION")
                        && (sdkInt == 29 || sdkInt == 30 && targetSdkVersion < 30)) {
                        specialPermissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION")
                        normalPermissions.add("android.permission.ACCESS_BACKGROUND_LOCATION")
                    }
                    // Notification permission becomes a normal request only when both the device
                    // API level and the app's target are 33 or higher.
                    if (specialPermissions.contains("android.permission.POST_NOTIFICATIONS")
                        && sdkInt >= 33 && targetSdkVersion >= 33) {
                        specialPermissions.remove("android.permission.POST_NOTIFICATIONS")
                        normalPermissions.add("android.permission.POST_NOTIFICATIONS")
                    }

                    // The null second argument is the fragment slot. The two DefaultCallback
                    // instances handle the explain and forward-to-settings steps, and
                    // ActivityCallback receives the final result.
                    PermissionBuilder(activity, null, normalPermissions, specialPermissions)
                        .onExplainRequestReason(DefaultCallback(23))
                        .onForwardToSettings(DefaultCallback(24))
                        .request(ActivityCallback(activity, 9))
                }
            }

            2 -> {
                // The setting holds a colon-separated list of enabled service component names, or
                // null when none has been stored.
                val enabledServices = Settings.Secure.getString(
                    activity.contentResolver,
                    "enabled_accessibility_services"
                )

                if (enabledServices != null) {
                    for (service in enabledServices.split(":")) {
                        // This is a substring match, so any enabled entry containing
                        // MyAccessibilityService counts; the early return skips opening the
                        // settings screen.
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
