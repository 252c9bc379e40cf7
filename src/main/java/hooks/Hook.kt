package hooks

/** Names the two refresh-token strings an implementer supplies. */
interface Hook {
    /**
     * Both must answer non-null, being Kotlin String returns.
     */
    fun c(): String

    fun f(): String
}
