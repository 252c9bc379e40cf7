package session

/** The current app-events session of Facebook's activity lifecycle tracker (null until one is started or restored). */
object SessionHolder {
    @JvmField
    var currentSession: SessionInfo? = null
}
