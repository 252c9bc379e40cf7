package zoom

import android.hardware.camera2.TotalCaptureResult
import request.RequestOptionsBuilder

/** A camera zoom implementation: its zoom range, capture results and request options. */
interface ZoomStrategy {
    val maxDigitalZoom: Float
    val minZoom: Float

    fun resetZoom()

    fun onCaptureResult(result: TotalCaptureResult)

    /**
     * Adds this strategy's zoom setting to the capture request being built.
     */
    fun addRequestOption(builder: RequestOptionsBuilder)
}
