package app.inject

/** Supplies a value. */
interface ValueSource {
    /**
     * The return type is non-null Any, so implementations must never return null.
     */
    fun get(): Any
}
