/*
 * Routes one accepted value by mode: mode 1 passes a billing result to a purchase listener, 2
 * forwards to a wrapped consumer, 3 hands a font result to a typeface callback, and any other mode
 * treats target as a request key and passes the result to every consumer waiting on that key.
 */
package app.billing.model

import app.broadcast.core.CompositeHandler
import app.fonts.FontLoadResult
import app.fonts.FontRequestState
import app.typeface.TypefaceCallback
import app.util.ValueConsumer
import com.android.billingclient.api.BillingResult
import fenromex.virtualtouch.vtouch.gesturecontroller.vip.PurchaseListener

/** Shared consumer implementation; [mode] selects what is done with the accepted value. */
class ResultConsumer(
    @JvmField var target: Any?,
    @JvmField val mode: Int,
) : ValueConsumer {

    /**
     * An instance built with no arguments uses mode 2 with no consumer, so accept throws until
     * target is assigned.
     */
    constructor() : this(null, 2)

    override fun accept(value: Any?) {
        when (mode) {
            1 -> {
                val target = target as PurchaseListener
                target.onAcknowledgePurchaseResponse(value as BillingResult)
            }

            2 -> {
                val target = target as ValueConsumer?
                if (target != null) {
                    target.accept(value)
                } else {
                    throw NullPointerException("Listener is not set.")
                }
            }

            3 -> {
                val callback = target as TypefaceCallback
                // A null result is replaced by FontLoadResult(-3), so the callback always receives
                // an object.
                val result = (value as FontLoadResult?) ?: FontLoadResult(-3)

                callback.onTypefaceResult(result)

            }

            else -> {
                val responseCode = value as FontLoadResult?
                val purchasesAsList: ArrayList<*>
                val consumersForToken: ArrayList<*>?
                synchronized(FontRequestState.LOCK) {
                    consumersForToken = FontRequestState.PENDING_REPLIES.get(target as String?) as ArrayList<*>?

                    if (consumersForToken == null) {
                        return
                    } else {
                        purchasesAsList = consumersForToken
                        FontRequestState.PENDING_REPLIES.remove(target as String?)
                    }
                }

                // Consumers run outside the lock, and each receives the same result.
                purchasesAsList.forEach {
                    it as ValueConsumer
                    it.accept(responseCode)
                }
            }
        }

    }
}
