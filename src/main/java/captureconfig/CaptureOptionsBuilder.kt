/*
 * Collects camera2 capture-request options; each value must match its key's type.
 */
package captureconfig

import android.hardware.camera2.CaptureRequest

/** Collects capture-request options. */
interface CaptureOptionsBuilder {
    fun <T> setOption(key: CaptureRequest.Key<T>, value: T)
}
