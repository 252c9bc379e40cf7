package crash

import java.util.function.Supplier

/** The crash-report component: checks that it is active and supplies its data-collection state. */
interface CrashReportComponent {
    val dataCollectionProvider: Supplier<*>

    /**
     * Checks that the component is active before its data is used.
     */
    fun ensureActive()
}
