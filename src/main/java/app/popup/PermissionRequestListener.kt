package app.popup

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import fakegps.vt.lib.reporter.ReportManager
import fenromex.virtualtouch.vtouch.gesturecontroller.activities.PermissionsActivity
import org.json.JSONObject

/**
 * PermissionsActivity's overlay-permission popup (kind 11), as on the accessibility screen: confirm
 * opens this app's overlay settings, and either button closes the permission screen.
 */
class PermissionRequestListener(@JvmField val activity: PermissionsActivity, @JvmField val kind: Int) : PopupHost {

    override fun onConfirm() {
        // The click is reported before the settings screen opens.
        ReportManager.getInstance().reportAllPlatform("ClickFloatingWindowPermissionsPopupGrant", JSONObject())
        activity.startActivity(
            Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.packageName))
        )
        // Finished right after starting settings, so returning from settings does not land on the
        // permission screen again.
        activity.finish()
    }

    override fun onCancel() {
        ReportManager.getInstance().reportAllPlatform("ClickFloatingWindowPermissionsPopupDeny", JSONObject())
        activity.finish()
    }
}
