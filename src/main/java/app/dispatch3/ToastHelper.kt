package app.dispatch3

import android.widget.Toast
import core.AppContext

/** Shows a toast on the application context. */
object ToastHelper {
    @JvmStatic
    fun show(text: CharSequence?) {
        // Uses the short duration. Call showWithDuration for Toast.LENGTH_LONG.
        showWithDuration(Toast.LENGTH_SHORT, text)
    }

    /** duration: Toast.LENGTH_SHORT (0) or Toast.LENGTH_LONG (1). */
    @JvmStatic
    fun showWithDuration(duration: Int, text: CharSequence?) {
        Toast.makeText(AppContext.current(), text, duration).show()
    }
}
