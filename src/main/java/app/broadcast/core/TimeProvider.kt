package app.broadcast.core

/**
 * Time and message helpers shared by the screens, the ad center and the binding mapper.
 */
object TimeProvider {
    @JvmStatic
    fun messageWithTag(tag: Any?, message: String): String = message + tag
}
