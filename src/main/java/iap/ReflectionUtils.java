package iap;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Reflective calls into the billing library (the Facebook SDK's InAppPurchaseUtils.invokeMethod). */
public final class ReflectionUtils {
    private ReflectionUtils() {
    }

    /** Calls method on obj (cast to clazz); a call that fails to run answers null. */
    public static Object invoke(Class<?> clazz, Method method, Object obj, Object... args) {
        // The cast throws ClassCastException when obj isn't a clazz; a null obj stays null, as a
        // static method needs.
        if (obj != null) {
            obj = clazz.cast(obj);
        }
        try {
            // Exceptions the method itself throws arrive wrapped and also answer null;
            // IllegalArgumentException from wrong arguments is not caught.
            return method.invoke(obj, args);
        } catch (IllegalAccessException | InvocationTargetException e) {
            return null;
        }
    }
}
