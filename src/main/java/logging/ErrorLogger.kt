package logging

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Reports the app's non-fatal errors to Crashlytics, and logs warnings.
 */
object ErrorLogger {
    @JvmStatic
    fun report(throwable: Throwable) {
        // Logs locally first, then records the throwable in Crashlytics as a non-fatal report.
        Log.e("ErrorLogger", throwable.message, throwable)
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }

    @JvmStatic
    fun log(tag: String, message: String) {
        Log.w(tag, message)
    }
}
