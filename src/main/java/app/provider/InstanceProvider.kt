package app.provider

/** Provides an instance. */
interface InstanceProvider {
    /**
     * The result is nullable, so callers must handle null.
     */
    fun get(): Any?
}
