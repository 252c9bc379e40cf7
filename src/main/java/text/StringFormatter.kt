package text

/** The text formatted with the arguments; the text itself when there are none. */
object StringFormatter {
    /**
     * With no arguments the text comes back unformatted, so a lone '%' does not throw.
     */
    @JvmStatic
    fun format(text: String, args: Array<out Any?>?): String =
        if (args == null || args.isEmpty()) text else String.format(text, *args)
}
