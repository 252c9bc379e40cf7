package app.capture

import androidx.camera.core.impl.DeferrableSurface
import java.io.Closeable

/** A CameraX capture session being opened (SynchronizedCaptureSession), with the surfaces it holds. */
class ManagedCaptureSession(val repository: CaptureSessionRepository, val sessionCloser: Closeable) {
    /** Guards [deferrableSurfaces]. */
    val lock = Any()

    /** The surfaces held while the session opens, released when it closes or fails. */
    var deferrableSurfaces: List<DeferrableSurface>? = null
}
