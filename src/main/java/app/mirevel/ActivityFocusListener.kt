package app.mirevel

import android.app.Activity
import android.view.View
import android.view.ViewTreeObserver
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Facebook's automatic advanced matching watches focus changes in an activity's views to match
 * typed user data against the metadata rules from the app's Facebook settings. Those settings are
 * not fetched here, so there are no rules and a focus change matches nothing.
 */
class ActivityFocusListener(activity: Activity) : ViewTreeObserver.OnGlobalFocusChangeListener {
    /**
     * Held weakly so that the static map entry does not keep a finished activity alive.
     */
    @JvmField
    val activityRef = WeakReference(activity)

    /** Set once the listener is added to the activity's view tree. */
    @JvmField
    val attached = AtomicBoolean(false)

    /**
     * Left empty: with no rules, a focus change has nothing to match.
     */
    override fun onGlobalFocusChanged(oldFocus: View?, newFocus: View?) {
    }

    companion object {
        /** One listener per activity, keyed by the activity's hashCode. */
        @JvmField
        val listeners: MutableMap<Int, ActivityFocusListener> = HashMap()
    }
}
