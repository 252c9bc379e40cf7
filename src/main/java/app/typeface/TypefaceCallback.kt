package app.typeface

import app.fonts.FontLoadResult

/** Receives the result of a font request. */
interface TypefaceCallback {
    /**
     * Called with the result of the font request.
     */
    fun onTypefaceResult(result: FontLoadResult)
}
