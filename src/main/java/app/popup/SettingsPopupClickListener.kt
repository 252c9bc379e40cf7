package app.popup

import android.view.View

/**
 * GestureSettingsPopup's buttons: mode 0 confirms, any other mode cancels; either closes the popup
 * and tells its host.
 */
class SettingsPopupClickListener(val popup: GestureSettingsPopup, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Dismissed before the host is told, so the host always sees the popup already closed.
        popup.dismiss()
        when (mode) {
            0 -> popup.host.onConfirm()
            else -> popup.host.onCancel()
        }
    }
}
