package camera2

/** CameraX's Camera2 camera control, as far as SwitchRunnable's else branch uses it: its capture callbacks. */
class CameraImpl(val callbackRegistry: CaptureCallbackRegistry)
