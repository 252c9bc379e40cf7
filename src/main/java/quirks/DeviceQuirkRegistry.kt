package quirks

import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks

/** The camera device quirks of this device (CameraX camera2's DeviceQuirks). */
object DeviceQuirkRegistry {
    @JvmField
    val quirks = QuirkList(DeviceQuirks.getAll())
}
