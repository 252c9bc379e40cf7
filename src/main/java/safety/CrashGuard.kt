package safety

/**
 * The Facebook SDK's crash shield under the names some merged code calls it; it is
 * reporting.HandlerErrorReporter, which these delegate to.
 */
object CrashGuard {
    @JvmStatic
    fun isCrashing(o: Any?): Boolean = reporting.HandlerErrorReporter.isCrashing(o)

    @JvmStatic
    fun isDisabled(o: Any?): Boolean = reporting.HandlerErrorReporter.isDisabled(o)

    @JvmStatic
    fun handleThrowable(o: Any?, e: Throwable) = reporting.HandlerErrorReporter.handleThrowable(o, e)

    /**
     * Forwards to the same reporter call as handleThrowable, so callers may use either name.
     */
    @JvmStatic
    fun handle(o: Any?, e: Throwable) = reporting.HandlerErrorReporter.handleThrowable(o, e)
}
