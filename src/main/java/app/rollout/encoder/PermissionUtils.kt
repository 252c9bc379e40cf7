package app.rollout.encoder

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

/**
 * The permission checks the screens share: camera, the app's accessibility service, notifications.
 */
object PermissionUtils {
    @JvmStatic
    fun hasCameraPermission(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

    /** True when the enabled accessibility services include this app's MyAccessibilityService. */
    @JvmStatic
    fun isAccessibilityEnabled(context: Context): Boolean {
        // The setting is null when no service has been enabled, and that counts as not enabled.
        val services = Settings.Secure.getString(context.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES)
            ?: return false
        // Entries are colon-separated component names. The match is a substring check on the class
        // name alone.
        return services.split(":").any { it.contains("MyAccessibilityService") }
    }

    @JvmStatic
    fun isNotificationGranted(context: Context): Boolean =
        if (Build.VERSION.SDK_INT >= 33) {
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        } else {
            NotificationManagerCompat.from(context).areNotificationsEnabled()
        }

    /** Camera and accessibility; the overlay permission is checked on its own by the callers. */
    @JvmStatic
    fun hasRequiredPermissions(context: Context): Boolean =
        hasCameraPermission(context) && isAccessibilityEnabled(context)

    /** Opens the app's page in the Play Store app, or on the web when the store is missing. */
    @JvmStatic
    fun openPlayStore(context: Context, packageName: String) {
        try {
            // market: needs a store app. Without one, startActivity throws
            // ActivityNotFoundException and the web page opens instead.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
    }
}
