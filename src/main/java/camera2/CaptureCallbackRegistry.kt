package camera2

import android.util.ArrayMap
import androidx.camera.core.impl.CameraCaptureCallback
import java.util.concurrent.Executor

/** The capture callbacks registered on a camera, each with the executor it runs on. */
class CaptureCallbackRegistry {
    val callbacks = HashSet<CameraCaptureCallback>()
    /**
     * Holds the executor of each callback in callbacks, keyed by that callback.
     */
    val executors = ArrayMap<CameraCaptureCallback, Executor>()
}
