package fenromex.virtualtouch.vtouch.gesturecontroller.vip

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult

/** The VIP page's billing connection: once it is set up, the plans' product details are queried. */
class BillingConnectionListener(val activity: UpgradeActivity) : BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // Details are queried only on OK. Any other result leaves the prices loading until
        // launchPurchaseFlow reconnects.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            activity.queryProductDetails()
        }
    }

    /**
     * Nothing reconnects here; launchPurchaseFlow starts a new connection when it finds no
     * details.
     */
    override fun onBillingServiceDisconnected() {
    }
}
