package app.broadcast.core

import app.core.AdConfig

/**
 * Time and message helpers shared by the screens, the ad center and the binding mapper.
 */
object TimeProvider {
    /**
     * The tag is appended after the message. A null tag is appended as "null".
     */
    @JvmStatic
    fun messageWithTag(tag: Any?, message: String): String = message + tag

    @JvmStatic
    fun now(): Long = System.currentTimeMillis()

    /** The outlined step of a 31-based hash: (partial + text's hash) * multiplier. */
    @JvmStatic
    fun combineHash(partial: Int, multiplier: Int, text: String): Int = (partial + text.hashCode()) * multiplier

    /** Milliseconds from the first open of the app (stored by MyApp) to [now]. */
    @JvmStatic
    fun sinceFirstLaunch(now: Long): Long {
        AdConfig.getInstance()
        // This is negative when now is earlier than the stored first-open time.
        return now - AdConfig.getFirstOpenTime()
    }
}
