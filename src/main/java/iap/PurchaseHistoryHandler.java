package iap;

import com.facebook.appevents.iap.InAppPurchaseUtils;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * The billing library's purchase-history listener that SwitchRunnable kind 6 passes as a proxy;
 * the records it answers with are read by the Facebook SDK, which is not here, so calls are dropped.
 */
public final class PurchaseHistoryHandler implements InvocationHandler {
    public final LegacyBillingClient client;
    public final InAppPurchaseUtils.IAPProductType productType;
    public final Runnable completionHandler;

    public PurchaseHistoryHandler(LegacyBillingClient client, InAppPurchaseUtils.IAPProductType productType,
            Runnable completionHandler) {
        this.client = client;
        this.productType = productType;
        this.completionHandler = completionHandler;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        return null;
    }
}
