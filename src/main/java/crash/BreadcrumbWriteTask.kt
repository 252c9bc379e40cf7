package crash

/** Writes one breadcrumb (its time since the session start and its text) to the core's log. */
class BreadcrumbWriteTask(
    @JvmField val core: CrashCore,
    @JvmField val elapsed: Long,
    @JvmField val message: String,
    @JvmField val kind: Int,
) : Runnable {
    /**
     * Only elapsed and message are written. The task runs on whichever executor it was submitted
     * to.
     */
    override fun run() {
        core.writeBreadcrumb(elapsed, message)
    }
}
