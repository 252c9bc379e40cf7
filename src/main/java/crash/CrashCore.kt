package crash

/** The crash-report core: when its session started, its workers, and its breadcrumb log. */
interface CrashCore {
    val startTime: Long
    val workers: CrashWorkers

    /**
     * elapsed is counted from startTime, not from a wall-clock origin.
     */
    fun writeBreadcrumb(elapsed: Long, message: String)
}
