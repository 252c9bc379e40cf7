package iap;

import java.lang.reflect.Method;

/**
 * The Facebook SDK's reflective wrapper of an older Play Billing client (SwitchRunnable kind 6
 * queries the purchase history through it): the client's classes and methods, found by reflection.
 */
public final class LegacyBillingClient {
    public final Object billingClient;
    public final Class<?> billingClientClass;
    public final Class<?> purchasesListenerClass;
    public final Method queryPurchasesMethod;

    /**
     * purchasesListenerClass is the interface a proxy must implement to receive the history;
     * billingClient must be an instance of billingClientClass.
     */
    public LegacyBillingClient(Object billingClient, Class<?> billingClientClass, Class<?> purchasesListenerClass,
            Method queryPurchasesMethod) {
        this.billingClient = billingClient;
        this.billingClientClass = billingClientClass;
        this.purchasesListenerClass = purchasesListenerClass;
        this.queryPurchasesMethod = queryPurchasesMethod;
    }
}
