package billing;

import com.facebook.appevents.iap.InAppPurchaseUtils;

import java.lang.reflect.Method;
import java.util.List;

/** A billing client reached by reflection (SKU-details API): its classes, query method, params builder and instance. */
public abstract class SkuBillingClient {
    public Class<?> listenerClass;
    /**
     * Makes the argument queryMethod is called with; set it before any query.
     */
    public ParamsBuilder paramsBuilder;
    public Class<?> clientClass;
    public Method queryMethod;
    public Object billingClient;

    /** Builds the query parameters for a product type and ids. */
    public interface ParamsBuilder {
        Object build(InAppPurchaseUtils.IAPProductType type, List<?> productIds);
    }
}
