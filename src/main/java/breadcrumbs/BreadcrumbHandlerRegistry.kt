package breadcrumbs

import crash.BreadcrumbConsumer

/** Takes the handler that receives breadcrumbs. */
interface BreadcrumbHandlerRegistry {
    /**
     * Takes the consumer that will receive every breadcrumb; null is allowed by the signature.
     */
    fun registerBreadcrumbHandler(handler: BreadcrumbConsumer?)
}
