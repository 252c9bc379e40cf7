package startup

import app.mirevel.ActionTask
import java.util.concurrent.atomic.AtomicBoolean

/** Facebook's suggested-events manager (SuggestedEventsManager). */
object SDKInitializer {
    /** Set by the first start (ActionTask(8)), so it runs once. */
    @JvmField
    val initStarted = AtomicBoolean(false)

    /** The SDK runs ActionTask(8) on its executor; here it runs on the caller's thread. */
    @JvmStatic
    fun initialize() {
        // Runs synchronously, so the caller blocks until ActionTask(8) finishes and sees its
        // effects on return.
        ActionTask(8).run()
    }

    /** Suggested events are set up from the app's Facebook settings, which are never fetched here: nothing to set up. */
    @JvmStatic
    fun start() {
    }
}
