package app.fonts

/** Font requests waiting for a reply: the consumers per request key, guarded by LOCK. */
object FontRequestState {
    @JvmField
    val LOCK = Any()

    /**
     * Read and change this only while holding LOCK, because HashMap is not thread-safe.
     */
    @JvmField
    val PENDING_REPLIES = HashMap<String?, ArrayList<*>>()
}
