package iap;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * The billing library's response listener that SwitchRunnable kind 7 passes as a proxy; args holds
 * the product type and the completion runnable. The answers are read by the Facebook SDK, which is
 * not here, so calls are dropped.
 */
public final class ResponseListenerHandler implements InvocationHandler {
    public final ModernBillingClient client;
    public final Object[] args;

    public ResponseListenerHandler(ModernBillingClient client, Object[] args) {
        this.client = client;
        this.args = args;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] methodArgs) {
        return null;
    }
}
