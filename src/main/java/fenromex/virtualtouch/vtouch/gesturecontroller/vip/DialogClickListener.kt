/*
 * Handles taps on the dialogs that UpgradeActivity shows, choosing its action from an integer type
 * fixed at construction, with owner expected to be the UpgradeActivity and target the Dialog.
 * Types 1, 2 and 3 each dismiss the dialog and finish the activity. Type 0 dismisses the dialog
 * and then takes one of three paths: it reconnects billing when too few products are cached, buys
 * plan 2 when a discount is active, or otherwise opens a loading dialog whose exit button gets a
 * new listener of type 2.
 */
package fenromex.virtualtouch.vtouch.gesturecontroller.vip

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import com.facebook.appevents.g_2
import app.dispatch3.ToastHelper
import fenromex.virtualtouch.vtouch.gesturecontroller.R

class DialogClickListener : View.OnClickListener {

    val type: Int
    val owner: Any?
    val target: Any?

    constructor(type: Int, owner: Any?, target: Any?) {
        this.type = type
        this.owner = owner
        this.target = target
    }

    /**
     * This constructor takes the dialog and the activity in the opposite order to the first one,
     * but stores them in the same target and owner fields.
     */
    constructor(discountDialog: Dialog, activity: UpgradeActivity, type: Int) {
        this.type = type
        this.target = discountDialog
        this.owner = activity
    }


    override fun onClick(view: View?) {
        if (type == 1 ) {
            // owner and target are cast without checks, so a listener built with any other objects
            // throws ClassCastException when it is clicked.
            val activity = owner as UpgradeActivity
            val discountDialog = target as Dialog
            discountDialog.dismiss()
            activity.finish()
            return
        } else if (type == 2 ) {
            val discountDialog = target as Dialog
            val activity = owner as UpgradeActivity
            discountDialog.dismiss()
            activity.finish()

        } else if (type == 3) {
            val discountDialog = target as Dialog
            val activity = owner as UpgradeActivity
            discountDialog.dismiss()
            activity.finish()

        } else if (type == 0) {
            val activity = owner as UpgradeActivity
            val dialog = target as Dialog
            g_2.q("ClickDiscountVIPPagePopUpCONTINUE")
            dialog.dismiss()
            // With fewer than three entries in productDetailsMap, no purchase is attempted. The
            // user sees a restart message and the billing client reconnects through
            // BillingConnectionListener.
            if (activity.productDetailsMap.size < 3) {
                val error = activity.getString(R.string.please_return_to_home_page_and_restart)
                ToastHelper.show(error)
                activity.billingClient.startConnection(BillingConnectionListener(activity))
            } else {
                if (activity.discountActive) {
                    activity.selectPlan(2)
                    activity.launchPurchaseFlow()
                } else {
                    val discountDialog = Dialog(activity)
                    if (discountDialog.window != null) {
                        // ColorDrawable(0) is fully transparent, so only the layout's own
                        // background shows.
                        discountDialog.window!!.setBackgroundDrawable(ColorDrawable(0))
                    }
                    // Feature 1 is Window.FEATURE_NO_TITLE, and it has to be requested before
                    // setContentView.
                    discountDialog.requestWindowFeature(1)
                    discountDialog.setCancelable(false)
                    discountDialog.setContentView(R.layout.dialog_loading)
                    // The dialog is not shown if the activity is already finishing, because its
                    // window would be going away.
                    if (!activity.isFinishing) {
                        discountDialog.show()
                    }
                    val exitDiscount = discountDialog.findViewById<TextView>(R.id.tv_btn_exit)!!
                    // Type 2 makes the exit button dismiss this loading dialog and finish the
                    // activity.
                    exitDiscount.setOnClickListener(DialogClickListener(discountDialog, activity,2))
                }

            }
        }
    }
}
