package app.broadcast.core

import android.widget.Toast
import com.permissionx.guolindev.callback.RequestCallback
import fenromex.virtualtouch.vtouch.gesturecontroller.R
import fenromex.virtualtouch.vtouch.gesturecontroller.activities.HowItWorkActivity

/** The result of the how-it-works camera request (kind 9): a granted camera is confirmed by a toast. */
class ActivityCallback(val activity: HowItWorkActivity, val kind: Int) : RequestCallback {
    override fun onResult(allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) {
        // The toast shows only when every requested permission was granted. A partial or full
        // denial shows nothing.
        if (allGranted) {
            Toast.makeText(activity, activity.getString(R.string.permission_was_granted), Toast.LENGTH_LONG).show()
        }
    }
}
