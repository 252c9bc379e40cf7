package app.session

import android.hardware.camera2.CameraCaptureSession

/** A camera capture session on API 28 and above, with its optional parameters. */
class SessionCompatApi28(@JvmField val session: CameraCaptureSession, @JvmField val params: Any?)
