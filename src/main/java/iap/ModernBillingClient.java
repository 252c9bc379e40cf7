/*
 * Holds, for one billing client, the reflected classes and methods of a purchase-history query:
 * the params come from newBuilder, setProductType and build, then go to queryMethod with a
 * response-listener proxy. It only stores these; the calls go through ReflectionUtils.invoke.
 */
package iap;

import java.lang.reflect.Method;

/**
 * The Facebook SDK's reflective wrapper of a newer Play Billing client (SwitchRunnable kind 7
 * queries the purchase history through it, building the query parameters by reflection).
 */
public final class ModernBillingClient {
    /**
     * The client instance; ReflectionUtils.invoke casts it to billingClientClass before calling.
     */
    public final Object billingClient;
    public final Class<?> billingClientClass;
    /**
     * The interface the listener proxy implements, so the library's answer reaches
     * ResponseListenerHandler.
     */
    public final Class<?> responseListenerClass;
    public final Method queryMethod;
    public final Class<?> paramsClass;
    public final Class<?> paramsBuilderClass;
    /**
     * With setProductTypeMethod and buildMethod, called in that order to make a paramsClass value.
     */
    public final Method newBuilderMethod;
    public final Method setProductTypeMethod;
    public final Method buildMethod;

    public ModernBillingClient(Object billingClient, Class<?> billingClientClass, Class<?> responseListenerClass,
            Method queryMethod, Class<?> paramsClass, Class<?> paramsBuilderClass, Method newBuilderMethod,
            Method setProductTypeMethod, Method buildMethod) {
        this.billingClient = billingClient;
        this.billingClientClass = billingClientClass;
        this.responseListenerClass = responseListenerClass;
        this.queryMethod = queryMethod;
        this.paramsClass = paramsClass;
        this.paramsBuilderClass = paramsBuilderClass;
        this.newBuilderMethod = newBuilderMethod;
        this.setProductTypeMethod = setProductTypeMethod;
        this.buildMethod = buildMethod;
    }
}
