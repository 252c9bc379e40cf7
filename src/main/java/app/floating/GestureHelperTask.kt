/*
 * Runs on an executor to build or stop the service's gesture recognizer. Mode 0 creates a
 * live-stream GestureRecognizerHelper, passing the service for both trailing arguments, then
 * queues a mode-1 task on the camera executor. Any other mode stops the stored helper.
 */
package app.floating

import com.google.mediapipe.tasks.vision.core.RunningMode
import fenromex.virtualtouch.vtouch.gesturecontroller.service.FloatingCameraXService
import fenromex.virtualtouch.vtouch.gesturecontroller.service.GestureRecognizerHelper

class GestureHelperTask(val service: FloatingCameraXService, val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                val service = service
                service.gestureRecognizerHelper = GestureRecognizerHelper(
                    RunningMode.LIVE_STREAM,
                    service,
                    service
                )
                val executor = service.cameraExecutor!!
                executor.execute(GestureHelperTask(service, 1))
            }
            else -> {
                val gestureRecognizer = service.gestureRecognizerHelper!!
                gestureRecognizer.stop()
            }
        }
    }
}
