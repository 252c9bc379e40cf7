/*
 * Invokes a reflected method and returns its result, or null when access is denied or the invoked
 * method itself throws.
 */
package billing;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Calls a method by reflection; a failed call gives null. */
public final class ReflectionHelper {
    private ReflectionHelper() {
    }

    public static Object invokeMethod(Class<?> clazz, Method method, Object instance, Object... args) {
        try {
            // A null instance stays null, as static calls need; an instance of the wrong type
            // makes cast throw ClassCastException, which is not caught.
            return method.invoke(instance == null ? null : clazz.cast(instance), args);
        } catch (IllegalAccessException | InvocationTargetException e) {
            return null;
        }
    }
}
