package floating

import app.floating.ResultBundle

/**
 * Told of the gesture recognizer's live-stream results and errors (FloatingCameraXService,
 * GuidingActivity). Results come on the recognizer's thread.
 */
interface GestureListener {
    /**
     * Called on the recognizer's thread; move to the main thread before touching views.
     */
    fun onResult(resultBundle: ResultBundle)

    fun onError(error: String)
}
