package iap;

import com.facebook.appevents.iap.InAppPurchaseUtils;

/** A billing client wrapper that queries the purchase history of a product type. */
public interface BillingClientWrapper {
    /**
     * One call covers one product type; query each type separately for the full history.
     */
    void queryPurchaseHistory(InAppPurchaseUtils.IAPProductType productType, Runnable completionHandler);
}
