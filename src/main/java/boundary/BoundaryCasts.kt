package boundary

import java.lang.reflect.InvocationHandler
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil

/** Casts a WebView provider's invocation handler to a boundary interface. */
object BoundaryCasts {
    /**
     * Gives a proxy of clazz backed by handler; the result is nullable, like handler.
     */
    @JvmStatic
    fun <T> castTo(clazz: Class<T>, handler: InvocationHandler?): T? =
        BoundaryInterfaceReflectionUtil.castToSuppLibClass(clazz, handler)
}
