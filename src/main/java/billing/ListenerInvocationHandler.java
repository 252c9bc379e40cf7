package billing;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/** Handles the calls of a billing listener proxy for a reflective billing client. */
public final class ListenerInvocationHandler implements InvocationHandler {
    public final Object billing;
    public final Object completion;

    public ListenerInvocationHandler(Object billing, Object completion) {
        this.billing = billing;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        // Every call on the proxy returns null, so only void listener methods can be handled.
        return null;
    }
}
