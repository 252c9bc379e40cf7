package app.refs

import android.Manifest
import androidx.core.app.ActivityCompat
import app.popup.PopupHost
import fenromex.virtualtouch.vtouch.gesturecontroller.activities.PermissionsActivity

/**
 * PermissionsActivity's camera-rationale popup (kind 10): confirm asks for the camera again, with
 * the request code the activity handles (100).
 */
class ActivityRef(@JvmField val activity: PermissionsActivity, @JvmField val kind: Int) : PopupHost {

    override fun onConfirm() {
        // The request code 100 must match the code PermissionsActivity checks, or the answer is
        // not handled.
        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA), 100)
    }

    override fun onCancel() {
    }
}
