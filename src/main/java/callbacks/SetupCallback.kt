package callbacks

import app.broadcast.core.DispatchingCallback
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.QueryPurchasesParams
import fenromex.virtualtouch.vtouch.gesturecontroller.activities.SplashActivity

/**
 * The splash's billing connection (kind 15): once it is set up, the user's subscriptions are
 * queried to restore VIP; DispatchingCallback then asks for one-time purchases when there is none.
 */
class SetupCallback(val kind: Int, val client: BillingClient, val activity: SplashActivity) : BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // A setup result other than OK queries nothing, so VIP is not restored on this launch.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
            // Subscriptions are queried first; the client is handed on so one-time purchases can
            // be queried when none is found.
            client.queryPurchasesAsync(params, DispatchingCallback(kind, activity, client))
        }
    }

    /**
     * A lost connection is not retried here.
     */
    override fun onBillingServiceDisconnected() {
    }
}
