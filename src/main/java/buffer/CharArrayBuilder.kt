package buffer

/** A growable char buffer: its array, the used length, and room-making for more chars. */
interface CharArrayBuilder {
    var chars: Any
    var length: Int

    /**
     * Must leave room for at least oldLength + additional chars before they are written.
     */
    fun ensureCapacity(oldLength: Int, additional: Int)
}
