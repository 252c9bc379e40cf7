package fenromex.virtualtouch.vtouch.gesturecontroller.vip

import java.util.Locale

/**
 * Text of the VIP offer countdown: the remaining milliseconds as hours:minutes:seconds.
 */
object CountdownFormatter {
    @JvmStatic
    fun format(remainingMillis: Long): String {
        // Integer division drops anything under a second, so 3,725,999 ms gives "01:02:05".
        val seconds = remainingMillis / 1000
        // Hours do not wrap at 24, so 90,000,000 ms gives "25:00:00". Locale.US keeps the digits
        // ASCII.
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
    }
}
