package buffers

/** How each ASCII character is written inside a JSON string: its escape, or null when written as is. */
object JsonEscapes {
    @JvmField
    val REPLACEMENT_CHARS: Array<String?> = arrayOfNulls<String>(128).also {
        for (i in 0..0x1f) {
            it[i] = String.format("\\u%04x", i)
        }
        it['"'.code] = "\\\""
        it['\\'.code] = "\\\\"
        it['\t'.code] = "\\t"
        it['\b'.code] = "\\b"
        it['\n'.code] = "\\n"
        it['\r'.code] = "\\r"
        // Form feed is set by code, since Kotlin has no '\f' literal.
        it[0x0c] = "\\f"
    }
}
