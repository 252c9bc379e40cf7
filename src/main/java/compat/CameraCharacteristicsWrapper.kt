package compat

/** CameraX camera2's camera characteristics wrapper. */
typealias CameraCharacteristicsWrapper = androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat
