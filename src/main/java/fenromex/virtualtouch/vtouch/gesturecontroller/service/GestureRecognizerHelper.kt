package fenromex.virtualtouch.vtouch.gesturecontroller.service

import android.content.Context
import android.util.Log
import floating.GestureListener
import com.google.mediapipe.tasks.core.BaseOptions
import com.google.mediapipe.tasks.core.Delegate
import com.google.mediapipe.tasks.vision.core.RunningMode
import com.google.mediapipe.tasks.vision.gesturerecognizer.GestureRecognizer
import floating.GestureErrorListener
import floating.GestureResultListener

class GestureRecognizerHelper(
    // The Mediapipe task require either running mode: [RunningMode.IMAGE]
    // or [RunningMode.VIDEO] or [RunningMode.LIVE_STREAM]
    val runningMode: RunningMode,
    val context: Context,
    val listener: GestureListener,
) {

    var gestureRecognizer: GestureRecognizer? = null

    companion object {
        val TAG = "GestureRecognizerHelper " + this.hashCode()
    }

    /**
     * Constructing the helper loads the model right away, on the caller's thread.
     */
    init {
        setupRecognizer()
    }

    fun setupRecognizer() {
        // Set general gesture recognizer options
        val baseOptionBuilder = BaseOptions.builder()
            // Use this option to prepare the task to run on CPU or GPU
            .setDelegate(Delegate.CPU)
            // Pass path to the model to the BaseOption
            .setModelAssetPath("gesture_recognizer.task")

        try {
            val baseOptions = baseOptionBuilder.build()

            // Create an option builder with base options and specific options;
            // the threshold level for hand detection, tracking and presence is 0.5f
            val optionsBuilder =
                GestureRecognizer.GestureRecognizerOptions.builder()
                    .setBaseOptions(baseOptions)
                    .setMinHandDetectionConfidence(0.5f)
                    .setMinTrackingConfidence(0.5f)
                    .setMinHandPresenceConfidence(0.5f)
                    .setRunningMode(runningMode)

            // The result and error listeners are only set in live stream mode
            if (runningMode == RunningMode.LIVE_STREAM) {
                // In live-stream mode results arrive only through these listeners, not as return
                // values of recognizeAsync.
                optionsBuilder
                    .setResultListener(GestureResultListener(this))
                    .setErrorListener(GestureErrorListener(this))
            }

            val options = optionsBuilder.build()
            gestureRecognizer =
                GestureRecognizer.createFromOptions(context, options)
        } catch (e: IllegalStateException) {
            listener.onError(
                "Gesture recognizer failed to initialize. See error logs for " +
                        "details"
            )
            Log.e(TAG, "MP Task Vision failed to load the task with error: " + e.message)
        } catch (e: RuntimeException) {
            listener.onError(
                "Gesture recognizer failed to initialize. See error logs for " +
                        "details"
            )
            Log.e(
                TAG,
                "MP Task Vision failed to load the task with error: " + e.message
            )
        }
    }

    /** Closes the recognizer; frames are no longer recognized. */
    fun stop() {
        gestureRecognizer?.close()
        gestureRecognizer = null
    }
}
