package app.fonts

/** The result of a font request: its status code. */
class FontLoadResult(@JvmField val result: Int)
