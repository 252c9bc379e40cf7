package session

import appinfo.SourceApplicationInfo
import java.util.UUID

/** Facebook's app-events session (SessionInfo): its start and last-event times and what is stored with it. */
class SessionInfo(val sessionStartTime: Long?, var sessionLastEventTime: Long?) {
    var interruptionCount: Int = 0
    var sourceApplicationInfo: SourceApplicationInfo? = null
    var loadTime: Long? = null
    /**
     * Null until a session id is assigned; nothing here generates one.
     */
    var sessionId: UUID? = null
}
