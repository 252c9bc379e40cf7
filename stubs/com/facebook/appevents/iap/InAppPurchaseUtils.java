// Stand-in for the Facebook SDK's in-app purchase helpers: only the product type and billing client version enums that the merged purchase-logging code names.
package com.facebook.appevents.iap;

public final class InAppPurchaseUtils {
    private InAppPurchaseUtils() {
    }

    public enum IAPProductType {
        INAPP,
        SUBS;

        /** The billing library's product type string: "inapp" or "subs". */
        public String getType() {
            return name().toLowerCase(java.util.Locale.ROOT);
        }
    }

    public enum BillingClientVersion {
    }
}
