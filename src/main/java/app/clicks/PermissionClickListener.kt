/*
 * Handles the clicks on the permission screen, with actionId choosing the button: granting or
 * declining the camera, granting or declining the accessibility service, and a last branch for
 * leaving the screen. Clicks on the four grant and deny buttons are reported as analytics events
 * before anything else runs. Most branches then read the system's list of enabled accessibility
 * services and go to the home screen when the service is found. Otherwise they show the activity's
 * permission step or open the system accessibility settings.
 */
package app.clicks

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import options.PopupOptions
import app.popup.GestureSettingsPopup
import app.refs.ActivityRef
import com.facebook.appevents.g_2
import fakegps.vt.lib.reporter.ReportManager
import org.json.JSONObject
import fenromex.virtualtouch.vtouch.gesturecontroller.activities.PermissionsActivity

class PermissionClickListener(
    private val activity: PermissionsActivity,
    private val actionId: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        val a = activity
        when (actionId) {
            0 -> {
                ReportManager.getInstance()
                    .reportAllPlatform("ClickCameraPermissionGrant", JSONObject())
                // Camera already granted: continue with the accessibility check. Not granted but a
                // rationale is due: explain through a popup. Otherwise ask the system for the
                // permission.
                if (ContextCompat.checkSelfPermission(a, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    // The accessibility service counts as enabled when it appears in the secure settings list.
                    val enabledServices = Settings.Secure.getString(a.contentResolver, "enabled_accessibility_services")
                    var enabled = false
                    // A null setting leaves enabled false, which counts the same as a missing
                    // service.
                    if (enabledServices != null) {
                        // The setting is a colon-separated list of component names, so
                        // "x/a.Svc:y/b.MyAccessibilityService" splits into two entries and the
                        // second matches; contains() accepts any entry that includes the text, not
                        // only an exact component name.
                        val services = enabledServices.split(":")
                        if (services != null) {
                            for (name in services) {
                                if (name.contains("MyAccessibilityService")) {
                                    enabled = true
                                    break
                                }
                            }
                        }
                    }
                    // With both the camera and the service ready the flow goes home; with the
                    // camera alone it stays here and calls showPermissionStep(false).
                    if (enabled) {
                        a.openHomeActivity()
                    } else {
                        a.showPermissionStep(false)
                    }
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(a, Manifest.permission.CAMERA)) {
                    // Both flags end up false, so the popup can be closed neither with Back nor by
                    // touching outside it.
                    val popupOptions = PopupOptions(1).apply {
                        dismissOnBackPressed = false
                        dismissOnTouchOutside = dismissOnBackPressed
                    }
                    val popupHandler = GestureSettingsPopup(a, ActivityRef(a, 10))
                    popupHandler.popupOptions = popupOptions
                    popupHandler.show()
                } else {
                    // Request code 100 identifies this camera request when its result comes back
                    // to the activity.
                    ActivityCompat.requestPermissions(a, arrayOf(Manifest.permission.CAMERA), 100)
                }
            }
            1 -> {
                ReportManager.getInstance()
                    .reportAllPlatform("ClickCameraPermissionDeny", JSONObject())
                // Declining the camera does not block progress: the same accessibility check
                // decides between home and the permission step.
                val enabledServices = Settings.Secure.getString(a.contentResolver, "enabled_accessibility_services")
                var enabled = false
                if (enabledServices != null) {
                    val services = enabledServices.split(":")
                    if (services != null) {
                        for (name in services) {
                            if (name.contains("MyAccessibilityService")) {
                                enabled = true
                                break
                            }
                        }
                    }
                }
                if (enabled) {
                    a.openHomeActivity()
                } else {
                    a.showPermissionStep(false)
                }
            }
            2 -> {
                g_2.q("ClickAccessibilityPermissionGrant")
                val enabledServices = Settings.Secure.getString(a.contentResolver, "enabled_accessibility_services")
                var enabled = false
                if (enabledServices != null) {
                    val services = enabledServices.split(":")
                    if (services != null) {
                        for (name in services) {
                            if (name.contains("MyAccessibilityService")) {
                                enabled = true
                                break
                            }
                        }
                    }
                }
                if (enabled) {
                    a.openHomeActivity()
                } else {
                    // When the service is not enabled yet, the system accessibility settings are
                    // opened so the user can turn it on.
                    a.startActivity(Intent(android.provider.Settings.ACTION_ACCESSIBILITY_SETTINGS))
                }
            }
            3 -> {
                g_2.q("ClickAccessibilityPermissionDeny")
                // Declining accessibility goes home without any check.
                a.openHomeActivity()
            }
            else -> {
                // For any other actionId: at step 0 the screen closes only if the service is
                // enabled, and otherwise the permission step is shown; at any other step it closes
                // directly.
                if (a.permissionStep == 0) {
                    val enabledServices = Settings.Secure.getString(a.contentResolver, "enabled_accessibility_services")
                    var enabled = false
                    if (enabledServices != null) {
                        val services = enabledServices.split(":")
                        if (services != null) {
                            for (name in services) {
                                if (name.contains("MyAccessibilityService")) {
                                    enabled = true
                                    break
                                }
                            }
                        }
                    }
                    if (enabled) {
                        a.finish()
                    } else {
                        a.showPermissionStep(false)
                    }
                } else {
                    a.finish()
                }
            }
        }
    }
}
