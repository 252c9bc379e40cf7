package crash

/** Receives breadcrumbs for a crash-report core. */
interface BreadcrumbConsumer {
    /**
     * Breadcrumbs go to this core's log.
     */
    val core: CrashCore
}
