package request

/** CameraX camera2's capture-request options builder. */
typealias RequestOptionsBuilder = androidx.camera.camera2.impl.Camera2ImplConfig.Builder
