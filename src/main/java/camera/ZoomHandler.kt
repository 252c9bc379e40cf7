package camera

import android.hardware.camera2.TotalCaptureResult
import captureconfig.CaptureOptionsBuilder

/** A camera zoom implementation: its capture options, capture events and zoom bounds. */
interface ZoomHandler {
    /**
     * Writes this handler's zoom into the options of each capture request.
     */
    fun applyCaptureOptions(options: CaptureOptionsBuilder)

    fun onCaptureStarted()

    fun onCaptureCompleted(result: TotalCaptureResult)

    /**
     * Together with getUpperBound, gives the zoom range this handler supports.
     */
    fun getLowerBound(): Float

    fun getUpperBound(): Float
}
