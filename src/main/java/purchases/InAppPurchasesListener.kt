package purchases

import android.app.Activity
import ads.center.AdCenterManager
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener

/**
 * The splash VIP restore's second step (DispatchingCallback asks for it when the user has no
 * subscription): an owned one-time purchase restores VIP, as type 1 (one-time plan).
 */
class InAppPurchasesListener(val activity: Activity) : PurchasesResponseListener {
    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>) {
        if (billingResult.responseCode == 0 && purchases.isNotEmpty()) {
            activity.getSharedPreferences("VIP", 0).edit().putBoolean("vip", true).putInt("type", 1).commit()
            AdCenterManager.getInstance().setVip(true)
        }
    }
}
