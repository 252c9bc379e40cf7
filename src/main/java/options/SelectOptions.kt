package options

import okio.ByteString
import okio.Options

/** Builds okio's Options, the set of values a reader selects among. */
object SelectOptions {
    @JvmStatic
    fun of(values: Array<ByteString?>): Options = Options.of(*values.requireNoNulls())
}
