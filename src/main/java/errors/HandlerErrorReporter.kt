package errors

/**
 * The Facebook SDK's crash shield under the names the merged code calls it here; it is
 * reporting.HandlerErrorReporter, which these delegate to.
 */
object HandlerErrorReporter {
    @JvmStatic
    fun isObjectCrashing(o: Any?): Boolean = reporting.HandlerErrorReporter.isCrashing(o)

    @JvmStatic
    fun isDisabled(o: Any?): Boolean = reporting.HandlerErrorReporter.isDisabled(o)

    /**
     * This gives the same answer as isObjectCrashing, since both ask
     * reporting.HandlerErrorReporter.isCrashing.
     */
    @JvmStatic
    fun isHandled(o: Any?): Boolean = reporting.HandlerErrorReporter.isCrashing(o)

    @JvmStatic
    fun handleThrowable(o: Any?, e: Throwable) = reporting.HandlerErrorReporter.handleThrowable(o, e)

    @JvmStatic
    fun report(o: Any?, e: Throwable) = reporting.HandlerErrorReporter.report(o, e)
}
