package billing

import android.content.Context

/** Facebook's purchase tracker for the old in-app billing service (InAppPurchaseActivityLifecycleTracker). */
object PurchaseEventLogger {
    /** The bound IInAppBillingService; tracking never starts here (PurchaseManager), so none is bound. */
    @JvmField
    val billingService: Any? = null

    /**
     * The SDK logs each purchase with its SKU details, which it reads from the billing service; with none bound
     * there are no details, so nothing is logged.
     */
    @JvmStatic
    fun logPurchases(context: Context, purchases: ArrayList<String>?, isSubscription: Boolean) {
    }
}
