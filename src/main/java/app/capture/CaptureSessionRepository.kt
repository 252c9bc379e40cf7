package app.capture

/** The capture sessions of one camera (CameraX's CaptureSessionRepository). */
class CaptureSessionRepository {
    /** Guards [creatingSessions]. */
    val lock = Any()

    /** The sessions still being opened. */
    val creatingSessions: MutableSet<ManagedCaptureSession> = LinkedHashSet()

    /** Told that [session] failed to open; nothing here watches the other sessions. */
    fun onSessionFailed(session: ManagedCaptureSession) {
    }
}
