/*
 * Wraps a target and a kind as a one-argument function: kind 2 labels a descriptor element by
 * index, kind 6 shows an upgrade screen's countdown and ends its discount near zero, and other
 * kinds write the countdown into a TextView. Null countdowns are ignored.
 */
package app.support

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.TextView
import descriptors.GeneratedDescriptor
import java.util.Collections
import java.util.HashSet
import java.util.Objects
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import fenromex.virtualtouch.vtouch.gesturecontroller.vip.CountdownFormatter
import fenromex.virtualtouch.vtouch.gesturecontroller.vip.UpgradeActivity

class CaseInvoker(val target: Any?, val kind: Int) : (Any?) -> Any? {

    override fun invoke(e: Any?): Any? {
        when(kind) {
            2 -> {
                val descriptor = target as GeneratedDescriptor
                val index = e as Int
                // Index 0 gives the first element name, then ": ", then that element's descriptor
                // name.
                return descriptor.elementNames[index] + ": " + descriptor.elementDescriptor(index).name()
            }
            6 -> {
                val activity = target as UpgradeActivity
                val remaining = e as Long?
                if(remaining != null) {
                    var value = remaining.toLong()
                    // Under 100 the offer counts as expired: the discount and timer are hidden and
                    // plan 2 falls back to plan 1, while the timer text below still updates.
                    if(value < 100L) {
                        activity.discountActive = false
                        val products = activity.productDetailsMap
                        activity.isNewUser = false
                        activity.timer.visibility = View.GONE
                        if(activity.selectedPlan == 2) {
                            activity.selectedPlan = 1
                        }
                        if(products["fenromex_yearly_20240422"] != null) {
                            // The yearly price shown is the formatted price of the first pricing
                            // phase of the first offer.
                            activity.getYearlyPrice().text = products["fenromex_yearly_20240422"]?.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList[0].formattedPrice
                        }
                        activity.getYearlyDiscountedPrice().visibility = View.GONE
                    }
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
        return Unit
    }
}
