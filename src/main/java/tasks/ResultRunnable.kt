package tasks

import app.floating.ResultBundle
import com.google.mediapipe.tasks.vision.core.RunningMode
import fenromex.virtualtouch.vtouch.gesturecontroller.activities.GuidingActivity

/** Draws a recognizer result on the guide screen's overlay, on the UI thread. */
class ResultRunnable(val kind: Int, val activity: GuidingActivity, val bundle: ResultBundle) : Runnable {
    override fun run() {
        // first() throws NoSuchElementException on an empty list, so a bundle must carry at least
        // one result.
        activity.binding.overlayView.setResults(
            bundle.results.first(),
            bundle.inputImageHeight,
            bundle.inputImageWidth,
            RunningMode.LIVE_STREAM
        )
        activity.binding.overlayView.invalidate()
    }
}
