package callbacks

import com.permissionx.guolindev.callback.ExplainReasonCallback
import com.permissionx.guolindev.callback.ForwardToSettingsCallback
import com.permissionx.guolindev.request.ExplainScope
import com.permissionx.guolindev.request.ForwardScope
import core.AppContext
import fenromex.virtualtouch.vtouch.gesturecontroller.R

/**
 * The camera request's PermissionX dialogs: kind 23 explains why the camera is needed before asking
 * again, kind 24 offers the system settings once it was denied for good.
 */
class DefaultCallback(val kind: Int) : ExplainReasonCallback, ForwardToSettingsCallback {
    /**
     * kind is not read here. Which dialog shows depends on which PermissionX hook this instance
     * was given to.
     */
    override fun onExplainReason(scope: ExplainScope, deniedList: List<String>) {
        val app = AppContext.current()
        scope.showRequestReasonDialog(deniedList, app.getString(R.string.camera_permission_purpose), app.getString(R.string.ok), app.getString(R.string.cancel))
    }

    override fun onForwardToSettings(scope: ForwardScope, deniedList: List<String>) {
        val app = AppContext.current()
        // Reached after a permanent denial; the positive button opens the app's system settings
        // page.
        scope.showForwardToSettingsDialog(deniedList, app.getString(R.string.recorder_permissions), app.getString(R.string.go_to_settings), app.getString(R.string.cancel))
    }
}
