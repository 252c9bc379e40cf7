/*
 * Popup shown after gesture practice; it logs its display and wires its start and optional buttons
 * to GuidingClickListener modes 1 and 0, which read session back from this popup.
 */
package app.popup

import android.content.Context
import android.widget.TextView
import callback.ActivityCallbackRef
import popupbase.BasePopup
import fenromex.virtualtouch.vtouch.gesturecontroller.R

class GuidingPopup(context: Context) : BasePopup(context) {

    var session: ActivityCallbackRef? = null
    /**
     * Read only in bindViews, so it must be set before the views are bound for the optional button
     * to show.
     */
    var showHint: Boolean = false

    override fun getImplLayoutId(): Int = R.layout.release_android_layout_layout_tt_popup_gesture_guide

    override fun bindViews() {
        com.facebook.appevents.g_2.q("PopupAfterGesturePracticeShow")
        val startButton = findViewById<TextView>(R.id.tv_ok)
        val optionalButton = findViewById<TextView>(R.id.tv_ignore)
        if (!showHint) {
            optionalButton.setVisibility(8)
        } else {
            optionalButton.setVisibility(0)
        }
        optionalButton.setOnClickListener(GuidingClickListener(this, 0))
        startButton.setOnClickListener(GuidingClickListener(this, 1))
    }
}
