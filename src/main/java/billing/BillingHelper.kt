package billing

import android.content.Context
import java.lang.reflect.Method

/** Facebook's helpers for the old in-app billing service (InAppPurchaseEventManager). */
object BillingHelper {
    @JvmStatic
    fun findClass(context: Context, className: String): Class<*>? {
        // Gives null instead of throwing when the billing library class is not in the app.
        return try {
            context.classLoader.loadClass(className)
        } catch (e: ClassNotFoundException) {
            null
        }
    }

    @JvmStatic
    fun findMethod(type: Class<*>, name: String): Method? {
        // Takes the first public method, inherited ones included, with that name. Overloads are
        // not told apart, so getMethods' order decides.
        return type.methods.firstOrNull { it.name == name }
    }

    /** Purchases of [type] ("inapp" or "subs") read from the billing service; none is ever bound here, so none. */
    @JvmStatic
    fun queryPurchases(context: Context, service: Any?, type: String): ArrayList<String> {
        return ArrayList()
    }

    @JvmStatic
    fun queryInAppPurchases(context: Context, service: Any?): ArrayList<String> {
        // "inapp" is the one-time product type; subscriptions use "subs".
        return queryPurchases(context, service, "inapp")
    }

    /** The in-app purchase history read from the billing service; none is ever bound here, so none. */
    @JvmStatic
    fun queryPurchaseHistory(context: Context, service: Any?): ArrayList<String> {
        return ArrayList()
    }

    /** The SDK drops purchases it has already logged; nothing is ever logged here, so all are kept. */
    @JvmStatic
    fun filterPurchases(purchases: ArrayList<String>): ArrayList<String> {
        // Returns a new list, so the caller may change it without touching the input.
        return ArrayList(purchases)
    }
}
