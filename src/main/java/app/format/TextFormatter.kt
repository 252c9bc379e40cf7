package app.format

import android.os.Handler
import android.os.Looper
import androidx.core.os.HandlerCompat

/** Makes an asynchronous handler on a looper (HandlerCompat.createAsync). */
object TextFormatter {
    /**
     * Async messages are not held back by sync barriers, so they run even while a layout pass is
     * pending.
     */
    @JvmStatic
    fun create(looper: Looper): Handler = HandlerCompat.createAsync(looper)
}
