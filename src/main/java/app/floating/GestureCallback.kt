/*
 * Receives the result of a dispatched accessibility gesture and always passes it on to the base
 * callback; the mode fixed at construction only decides whether the outcome is also logged.
 */
package app.floating

import android.accessibilityservice.AccessibilityService
import android.accessibilityservice.GestureDescription
import android.util.Log

class GestureCallback(val mode: Int) : AccessibilityService.GestureResultCallback() {

    /**
     * Only mode 0 logs the cancel, as "fail"; modes 1 to 4 and any other value do nothing beyond
     * the base call.
     */
    override fun onCancelled(gestureDescription: GestureDescription) {
        when (mode) {
            0 -> {
                super.onCancelled(gestureDescription)
                Log.e("GestureDescription", "fail")
            }
            1 -> {
                super.onCancelled(gestureDescription)
            }
            2 -> {
                super.onCancelled(gestureDescription)
            }
            3 -> {
                super.onCancelled(gestureDescription)
            }
            4 -> { super.onCancelled(gestureDescription) }
            else -> { super.onCancelled(gestureDescription) }
        }
    }

    /**
     * Only mode 0 logs completion, as "success", and it does so at error level like the failure.
     */
    override fun onCompleted(gestureDescription: GestureDescription) {
        when (mode) {
            0 -> {
                super.onCompleted(gestureDescription)
                Log.e("GestureDescription", "success")
            }
            1 -> {
                super.onCompleted(gestureDescription)
            }
            2 -> {
                super.onCompleted(gestureDescription)
            }
            3 -> {
                super.onCompleted(gestureDescription)
            }
            4 -> { super.onCompleted(gestureDescription) }
            else -> { super.onCompleted(gestureDescription) }
        }
    }
}
