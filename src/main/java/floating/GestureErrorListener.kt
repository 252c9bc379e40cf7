package floating

import com.google.mediapipe.tasks.core.ErrorListener
import fenromex.virtualtouch.vtouch.gesturecontroller.service.GestureRecognizerHelper

/** The helper's live-stream error listener: passes the error's message to the helper's listener. */
class GestureErrorListener(val helper: GestureRecognizerHelper) : ErrorListener {
    override fun onError(e: RuntimeException) {
        // An exception's message may be null; the listener always receives a non-null string.
        helper.listener.onError(e.message ?: "An unknown error has occurred")
    }
}
