package app.quirk

import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks
import androidx.camera.core.impl.Quirks

/** The camera device quirks of this device (CameraX camera2's DeviceQuirks). */
object DeviceQuirkRegistry {
    /**
     * Read once, when the object is first used, and then kept for the process.
     */
    @JvmField
    val quirks: Quirks = DeviceQuirks.getAll()
}
