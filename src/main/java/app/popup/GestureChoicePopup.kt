package app.popup

import android.content.Context
import android.view.View
import popupbase.BasePopup
import fenromex.virtualtouch.vtouch.gesturecontroller.R

/**
 * Shown by Home's start button while no gesture is learned: "learn" confirms to the choice
 * listener, "cancel" cancels; either closes the popup.
 */
class GestureChoicePopup(context: Context) : BasePopup(context) {

    /**
     * While null, either button only closes the popup.
     */
    var choiceListener: PopupHost? = null

    override fun getImplLayoutId(): Int = R.layout.popup_gesture_choice

    override fun bindViews() {
        findViewById<View>(R.id.choice_learn).setOnClickListener {
            // Dismissed before the listener runs, so a screen the listener starts opens with the
            // popup already closed.
            dismiss()
            choiceListener?.onConfirm()
        }
        findViewById<View>(R.id.choice_cancel).setOnClickListener {
            dismiss()
            choiceListener?.onCancel()
        }
    }
}
