package app.support

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.i
import com.google.firebase.sessions.C_2
import com.google.firebase.sessions.D_2
import descriptors.GeneratedDescriptor
import storage.SessionIdGenerator
import java.util.Collections
import java.util.HashSet
import java.util.Objects
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import fenromex.virtualtouch.vtouch.gesturecontroller.vip.CountdownFormatter
import fenromex.virtualtouch.vtouch.gesturecontroller.vip.UpgradeActivity

/**
 * Function object whose behaviour is selected by kind; target and the argument must match the
 * types that branch casts to.
 */
class CaseInvoker(val target: Any?, val kind: Int) : (Any?) -> Any? {

    /**
     * The secondary constructor ignores waiter and always uses kind 0.
     */
    constructor(lock: kotlinx.coroutines.sync.a_2, waiter: LockWaiter) : this(lock, 0)

    override fun invoke(e: Any?): Any? {
        when(kind) {
            0 -> {
                val lock = target as kotlinx.coroutines.sync.a_2
                val cause = e as Throwable?
                lock.f(null)
            }
            1 -> {
                val generator = target as SessionIdGenerator
                val prefs = e as androidx.datastore.preferences.core.b_2
                val countKey = SessionIdGenerator.countKey
                var count: Long = 0
                // Only set-valued entries are touched: a set holding the current formatted time is
                // cut down to that single value and counted, any other set is removed.
                for(entry in prefs.a().entries) {
                    if(entry.value is Set<*>) {
                        val key = entry.key as androidx.datastore.preferences.core.e_2
                        val values = entry.value as Set<*>
                        val current = generator.formatTime(System.currentTimeMillis())
                        if(values.contains(current)) {
                            val elements = arrayOf(current)
                            val set = HashSet<Any>(1)
                            val element = elements[0]
                            Objects.requireNonNull(element)
                            // With one element the set is empty beforehand, so this add always
                            // succeeds.
                            if(!set.add(element)) {
                                throw IllegalArgumentException("duplicate element: $element")
                            }
                            val single = Collections.unmodifiableSet(set)
                            prefs.d(key, single)
                            count ++
                        } else {
                            prefs.c(key)
                        }
                    }
                }
                // The count key is removed rather than stored as zero when no set held the current
                // time.
                if(count == 0L) {
                    prefs.c(countKey)
                } else {
                    prefs.d(countKey, count)
                }
                return null
            }
            2 -> {
                val descriptor = target as GeneratedDescriptor
                // Gives "name: elementName" for the element at index; an index out of range
                // throws.
                val index = e as Int
                return descriptor.elementNames[index] + ": " + descriptor.elementDescriptor(index).name()
            }
            3 -> {
                val storage = target as com.google.firebase.datastorage.a_2
                val context = e as Context
                val name = storage.a
                val keys = i.a
                return listOf(androidx.datastore.migrations.b_2(context, name, i.b(keys), i.a()))
            }
            4 -> {
                val sessions = target as D_2
                val ex = e as CorruptionException
                Log.w("FirebaseSessions", "CorruptionException in session data DataStore", ex)
                // On corrupt session data a warning is logged and a fresh value is returned in
                // place of the stored one.
                return C_2(sessions.a.a(null), null, null)
            }
            5 -> {
                val reference = target as TypeReference
                val projection = e as KTypeProjection
                val text = TypeReference.a(reference, projection)
                return text
            }
            6 -> {
                val activity = target as UpgradeActivity
                val remaining = e as Long?
                if(remaining != null) {
                    var value = remaining.toLong()
                    // Under 100 remaining the countdown is treated as over: the discount and timer
                    // are hidden and plan 2 falls back to plan 1.
                    if(value < 100L) {
                        activity.discountActive = false
                        val products = activity.productDetailsMap
                        activity.isNewUser = false
                        activity.timer.visibility = View.GONE
                        if(activity.selectedPlan == 2) {
                            activity.selectedPlan = 1
                        }
                        if(products["fenromex_yearly_20240422"] != null) {
                            // Shows the first phase price of the first offer; with no offers this
                            // throws on the non-null assertion.
                            activity.getYearlyPrice().text = products["fenromex_yearly_20240422"]?.offers!![0].pricing.phases[0].formattedPrice
                        }
                        activity.getYearlyDiscountedPrice().visibility = View.GONE
                    }
                    // The timer text is set even after it has been hidden, so it still shows the
                    // final remaining value.
                    activity.timer.text = CountdownFormatter.format(value)
                }
            }
            else -> {
                val view = target as TextView
                val remaining = e as Long?
                if(remaining != null) {
                    var value = remaining.toLong()
                    view.text = CountdownFormatter.format(value)
                }
            }
        }
        // Every branch that does not return earlier, including a null remaining value, yields
        // Unit.
        return Unit
    }
}
