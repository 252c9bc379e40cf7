/*
 * Handles taps on UpgradeActivity's purchase page, with the integer type choosing the action.
 * Types 1, 2, 7 and 10 close the page, and type 0 closes it only when no discount is active. Types
 * 3, 4 and 5 select the monthly, yearly or lifetime plan. Types 6 and 8 start the purchase flow,
 * with type 8 first restoring the sheets and price views. Type 9 restores purchases, and any other
 * value opens the Google Play subscriptions page.
 */
package fenromex.virtualtouch.vtouch.gesturecontroller.vip

import android.content.Intent
import android.net.Uri
import android.view.View
import com.facebook.appevents.g_2.q
import app.dispatch3.ToastHelper
import fenromex.virtualtouch.vtouch.gesturecontroller.R

class VipPageClickListener : View.OnClickListener {

    val activity: UpgradeActivity
    val type: Int

    constructor(activity: UpgradeActivity, type: Int) {
        this.activity = activity
        this.type = type
    }


    override fun onClick(view: View?) {
        if (type == 1 || type == 10) {
            activity.finish()
        } else if (type == 2) {
            activity.finish()

        } else if (type == 3) {
            activity.selectPlan(0)
            q("VipPageClickMonthlyPrice")

        } else if (type == 4) {
            // isNewUser is set by UiUpdateRunnable when the yearly product has more than one offer
            // and cleared by PurchaseListener type 4. It picks plan 2 over plan 1 and decides
            // which string goes to q.
            if (activity.isNewUser)
                activity.selectPlan(2)
            else
            activity.selectPlan(1)
            if (activity.isNewUser)
                q("VipPageClickYearlyDiscountPrice")
            else q("VipPageClickYearlyPrice")

        } else if (type == 5) {
            activity.selectPlan(3)
            q("VipPageClickLifetimePrice")

        } else if (type == 6) {
            if (activity.source == "setting") q("SettingsEnterVipPageClickCONTINUE")
            else if(activity.source == "main") q("MaininterfaceEnterVipPageClickCONTINUE")
            else q("StartButtonSelectionEnterVipPageClickCONTINUE")
            // With no plan chosen (selectedPlan -1), CONTINUE only passes the source string to q
            // and does not start a purchase.
            if (activity.selectedPlan == -1) return
            activity.launchPurchaseFlow()
        } else if (type == 7) {
            activity.finish()
        } else if (type == 8) {
            q("VipPageClickTryAgain")
            // Try again hides the error sheet shown by PurchaseListener, brings back the bottom
            // sheet and the price views, and retries the purchase with the current selection.
            activity.secondarySheet.setVisibility(View.GONE)
            activity.getBottomSheet().setVisibility(View.VISIBLE)
            activity.firstAnimation.setVisibility(View.GONE)
            activity.secondAnimation.setVisibility(View.GONE)
            activity.thirdAnimation.setVisibility(View.GONE)
            activity.getYearlyPrice().setVisibility(View.VISIBLE)
            activity.getMonthlyPrice().setVisibility(View.VISIBLE)
            activity.getLifetimePrice().setVisibility(View.VISIBLE)
            activity.launchPurchaseFlow()
        } else if (type == 9) {
            val d1 = activity.getString(R.string.restoring_purchases)
            ToastHelper.show(d1)
            activity.queryPurchases(true)
        } else if (type == 0) {
            // While a discount is active, back shows the exit dialog instead of finishing the
            // activity.
            if (activity.discountActive) {
                activity.showExitDialog()
            } else activity.finish()
        } else {
            // Every unlisted type opens the store's subscription page for this package. If that
            // fails, for example with ActivityNotFoundException when no app can handle the intent,
            // the user sees a toast instead.
            val packageName = activity.packageName
            try {
                activity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(
                            "https://play.google.com/store/account/subscriptions?package=$packageName"
                        )
                    )
                )
            } catch (e: Exception) {
                val d = activity.getString(R.string.could_not_open_google_play_subscriptions)
                ToastHelper.show(d)
                e.printStackTrace()
            }
        }
    }
}
