// Stand-in for the Facebook SDK's in-app purchase helpers: only the product type and billing client version enums that the merged purchase-logging code names.
package com.facebook.appevents.iap;

public final class InAppPurchaseUtils {
    private InAppPurchaseUtils() {
    }

    public enum IAPProductType {
        INAPP,
        SUBS,
    }

    public enum BillingClientVersion {
    }
}
