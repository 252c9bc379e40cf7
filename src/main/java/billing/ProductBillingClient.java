package billing;

import com.facebook.appevents.iap.InAppPurchaseUtils;

import java.lang.reflect.Method;
import java.util.List;

/** A billing client reached by reflection (product-details API): its classes, query method and instance. */
public abstract class ProductBillingClient {
    public Class<?> listenerClass;
    public Class<?> clientClass;
    /**
     * Called on billingClient by reflection with the object buildParams returns.
     */
    public Method queryMethod;
    public Object billingClient;

    public abstract Object buildParams(InAppPurchaseUtils.IAPProductType type, List<?> productIds);
}
