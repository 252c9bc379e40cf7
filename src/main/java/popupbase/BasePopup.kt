package popupbase

import android.app.Dialog
import android.content.Context
import android.view.View
import options.PopupOptions

/**
 * Base of the app's popups: a dialog showing the subclass's layout, whose views the subclass binds
 * in bindViews once the layout is set. The options decide whether back or a touch outside closes it.
 */
abstract class BasePopup(val context: Context) {

    var popupOptions = PopupOptions(1)

    private var dialog: Dialog? = null

    abstract fun getImplLayoutId(): Int

    open fun bindViews() {
    }

    /**
     * Only after show: before it, or for a missing id, the !! throws NullPointerException.
     */
    fun <T : View> findViewById(id: Int): T = dialog!!.findViewById<T>(id)!!

    fun show() {
        val dialog = Dialog(context)
        dialog.setContentView(getImplLayoutId())
        dialog.setCancelable(popupOptions.dismissOnBackPressed)
        dialog.setCanceledOnTouchOutside(popupOptions.dismissOnTouchOutside)
        this.dialog = dialog
        // After the layout is set and before show, so bound views are ready when the dialog
        // appears.
        bindViews()
        dialog.show()
    }

    fun dismiss() {
        dialog?.dismiss()
    }
}
