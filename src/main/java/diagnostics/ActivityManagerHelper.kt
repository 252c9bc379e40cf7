package diagnostics

import android.app.ActivityManager

/** Facebook's ANR detector (ANRDetector). */
object ActivityManagerHelper {
    /**
     * The SDK saves an ANR report (instrument data) when this process is listed as not responding; this app
     * keeps no instrument reports, so nothing is checked.
     */
    @JvmStatic
    fun check(activityManager: ActivityManager) {
    }
}
