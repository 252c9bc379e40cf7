/*
 * Holds the tracker's initialized flag and two static helpers. One rewrites a value by its key
 * before storing it in a map. The other attaches one focus-change listener per activity to that
 * activity's root view. Listeners live in ActivityFocusListener's shared map keyed by activity
 * hash code, and each step is guarded by HandlerErrorReporter.
 */
package app.mirevel

import android.app.Activity
import errors.HandlerErrorReporter
import session.ViewHelper

object ActivityFocusTracker {
    /**
     * ActionTask type 0 sets this once tracking is not limited.
     */
    @JvmField
    var initialized: Boolean = false

    /**
     * Stores a normalized form of [value] under [key]: "r3" becomes "m" or "f",
     * "r4" and "r5" keep only lowercase letters, "r6" keeps the part before the first dash.
     */
    @JvmStatic
    fun putNormalizedValue(map: HashMap<String, String>, key: String, value: String) {
        var normalized = value
        // For example, "r3" with "general" gives "m", "r4" with "Ab1c" gives "bc", and any other
        // key is stored unchanged.
        when (key) {
            "r3" -> normalized = if (value.startsWith("m") || value.startsWith("b") || value.startsWith("ge")) {
                "m"
            } else {
                "f"
            }
            "r4", "r5" -> normalized = Regex("[^a-z]+").replace(value, "")
            "r6" -> if (value.contains("-")) {
                // "abc-def-g" becomes "abc", and a leading dash as in "-x" yields an empty string.
                normalized = Regex("-").split(value, 0).toTypedArray()[0]
            }
        }
        // An existing entry for the same key is overwritten.
        map[key] = normalized
    }

    @JvmStatic
    fun registerFocusListener(activity: Activity) {
        val hashCode = activity.hashCode()
        var listeners: MutableMap<Int, ActivityFocusListener>? = null
        if (!HandlerErrorReporter.isDisabled(ActivityFocusListener::class.java)) {
            try {
                listeners = ActivityFocusListener.listeners
            } catch (e: Throwable) {
                HandlerErrorReporter.handleThrowable(ActivityFocusListener::class.java, e)
            }
        }
        // With the listener class disabled or its map unreadable, nothing is tracked.
        if (listeners == null) return
        // The same activity instance always maps to one listener, which is created on first
        // registration and reused afterwards.
        var listener = listeners[hashCode]
        if (listener == null) {
            listener = ActivityFocusListener(activity)
            listeners[hashCode] = listener
        }
        if (!HandlerErrorReporter.isDisabled(ActivityFocusListener::class.java)) {
            try {
                if (!HandlerErrorReporter.isDisabled(listener)) {
                    try {
                        // The listener is attached only once per activity
                        if (!listener.attached.getAndSet(true)) {
                            // attached is already true at this point, so a null root view or a
                            // dead observer is not retried on later calls.
                            val rootView = ViewHelper.getRootView(listener.activityRef.get() as Activity?)
                            if (rootView != null) {
                                val viewTreeObserver = rootView.viewTreeObserver
                                if (viewTreeObserver.isAlive) {
                                    viewTreeObserver.addOnGlobalFocusChangeListener(listener)
                                }
                            }
                        }
                    } catch (e: Throwable) {
                        HandlerErrorReporter.handleThrowable(listener, e)
                    }
                }
            } catch (e: Throwable) {
                HandlerErrorReporter.handleThrowable(ActivityFocusListener::class.java, e)
            }
        }
    }
}
