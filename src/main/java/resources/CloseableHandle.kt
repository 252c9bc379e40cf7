package resources

/** A handle on a resource that can be released. */
interface CloseableHandle {
    /**
     * Releases the resource this handle refers to.
     */
    fun close()
}
