package analytics

import android.os.Bundle

/** Told each analytics event: its name and parameters. */
interface AnalyticsEventListener {
    fun onEvent(name: String, params: Bundle)
}
