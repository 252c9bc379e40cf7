package billing

/** Facebook's in-app purchase manager (InAppPurchaseManager). */
object PurchaseManager {
    /**
     * The SDK starts purchase tracking only when automatic purchase logging is on in the app's Facebook settings,
     * which are never fetched here, so tracking never starts.
     */
    @JvmStatic
    fun startTracking() {
    }
}
