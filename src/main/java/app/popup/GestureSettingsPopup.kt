/*
 * Popup that inflates the gesture settings layout and gives each of its two text buttons a
 * SettingsPopupClickListener on this popup, one with mode 0 and one with mode 1, so the listener
 * decides what each click does.
 */
package app.popup

import android.content.Context
import android.widget.TextView
import popupbase.BasePopup
import fenromex.virtualtouch.vtouch.gesturecontroller.R

class GestureSettingsPopup(context: Context, val host: PopupHost) : BasePopup(context) {

    override fun getImplLayoutId(): Int = R.layout.release_android_layout_layout_tt_popup_gesture_settings

    override fun bindViews() {
        findViewById<TextView>(2131362143).setOnClickListener(SettingsPopupClickListener(this, 0))
        findViewById<TextView>(2131362056).setOnClickListener(SettingsPopupClickListener(this, 1))
    }
}
