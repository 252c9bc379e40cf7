package app.options

import android.hardware.camera2.CameraCaptureSession
import app.session.HandlerWrapper

/**
 * A camera capture session with the handler its callbacks run on (the compat form used below
 * API 28). Not the popup options class, which is options.PopupOptions.
 */
class PopupOptions(@JvmField val session: CameraCaptureSession, @JvmField val handler: HandlerWrapper)
