package fakegps.vt.lib.reporter

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import fakegps.vt.lib.reporter.enumeration.PlatformType
import org.json.JSONObject

/**
 * Sends the app's analytics events to every platform it was set up with. Firebase Analytics is
 * the only platform with an SDK in the app; events for the others are dropped.
 */
class ReportManager private constructor() {
    companion object {
        private val instance = ReportManager()

        @JvmStatic
        fun getInstance(): ReportManager = instance
    }

    private var context: Context? = null
    private val platforms = ArrayList<PlatformType>()

    fun initReport(context: Context, vararg platformTypes: PlatformType) {
        // The application context is kept so the singleton does not hold on to an activity.
        this.context = context.applicationContext
        // A later initReport replaces the platform list rather than adding to it.
        platforms.clear()
        platforms.addAll(platformTypes)
    }

    /** Each key of params becomes an event parameter; a report before initReport is dropped. */
    fun reportAllPlatform(eventName: String, params: JSONObject?) {
        val context = context ?: return
        // Only Firebase is acted on; having PLATFORM_ALIPAY in the list sends nothing.
        if (PlatformType.PLATFORM_FIREBASE in platforms) {
            val bundle = Bundle()
            // Each value goes in as a string: 3 becomes "3" and true becomes "true".
            params?.keys()?.forEach { key -> bundle.putString(key, params.opt(key)?.toString()) }
            FirebaseAnalytics.getInstance(context).logEvent(eventName, bundle)
        }
    }
}
