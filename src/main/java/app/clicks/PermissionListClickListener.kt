/*
 * Handles the clicks on the permissions list screen, where actionId picks the button: closing the
 * screen, the accessibility row, the camera row and, for any other id, the overlay row. Each row
 * goes to a system settings page, an in-app flow or a permission request, depending on whether the
 * permission is already held.
 */
package app.clicks

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import fenromex.virtualtouch.vtouch.gesturecontroller.activities.PermissionsActivity
import fenromex.virtualtouch.vtouch.gesturecontroller.activities.PermissionsListActivity

class PermissionListClickListener(
    private val activity: PermissionsListActivity,
    private val actionId: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        val a = activity
        when (actionId) {
            0 -> {
                a.finish()
            }
            1 -> {
                // The accessibility service counts as enabled when it appears in the secure settings list.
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
                // An enabled service opens the system accessibility settings, where it can be
                // managed; otherwise the in-app permission flow starts with "permissions" as its
                // source.
                if (enabled) {
                    a.startActivity(Intent(android.provider.Settings.ACTION_ACCESSIBILITY_SETTINGS))
                } else {
                    a.startActivity(Intent(a, PermissionsActivity::class.java).putExtra("source", "permissions"))
                }
            }
            2 -> {
                // With the camera already granted, the system app details page for this package is
                // opened, where the permission can be changed.
                if (ContextCompat.checkSelfPermission(a, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    Intent().apply {
                        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        data = Uri.fromParts("package", a.packageName, null)
                    }.let { a.startActivity(it) }
                } else {
                    if (ContextCompat.checkSelfPermission(a, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                        a.binding.firstImage.setImageResource(2131755074)
                    } else if (ActivityCompat.shouldShowRequestPermissionRationale(a, Manifest.permission.CAMERA)) {
                        // Whether or not a rationale is due, the camera is requested with request
                        // code 4, which the activity receives with the result.
                        ActivityCompat.requestPermissions(a, arrayOf(Manifest.permission.CAMERA), 4)
                    } else {
                        ActivityCompat.requestPermissions(a, arrayOf(Manifest.permission.CAMERA), 4)
                    }
                }
            }
            else -> {
                // The overlay permission page is opened for this package only, and request code
                // 101 lets the activity recognise the result.
                a.startActivityForResult(
                    Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + a.packageName)),
                    101
                )
            }
        }
    }
}
