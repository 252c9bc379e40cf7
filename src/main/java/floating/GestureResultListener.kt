package floating

import android.os.SystemClock
import app.floating.ResultBundle
import com.google.mediapipe.framework.image.MPImage
import com.google.mediapipe.tasks.core.OutputHandler
import com.google.mediapipe.tasks.vision.gesturerecognizer.GestureRecognizerResult
import fenromex.virtualtouch.vtouch.gesturecontroller.service.GestureRecognizerHelper

/**
 * The helper's live-stream result listener: hands each result, with its inference time and the
 * input frame's size, to the helper's listener.
 */
class GestureResultListener(val helper: GestureRecognizerHelper) :
    OutputHandler.ResultListener<GestureRecognizerResult, MPImage> {

    override fun run(result: GestureRecognizerResult, input: MPImage) {
        // Uptime now minus the result's timestamp: a frame stamped 1000 and answered at 1040 gives
        // 40 ms. This holds only if frames are stamped with SystemClock.uptimeMillis.
        val inferenceTime = SystemClock.uptimeMillis() - result.timestampMs()
        // Height comes before width here; keep that order to match ResultBundle's parameters.
        helper.listener.onResult(ResultBundle(listOf(result), inferenceTime, input.height, input.width))
    }
}
