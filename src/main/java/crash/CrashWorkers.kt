package crash

import java.util.concurrent.ExecutorService

/** The crash-report core's worker threads. */
interface CrashWorkers {
    /**
     * Runnables such as BreadcrumbWriteTask can be submitted to this executor.
     */
    val common: ExecutorService
}
