/*
 * Provides one shared object that implements several callback and factory interfaces, each
 * override handling its own event with no state passed between them. Profile installer results and
 * diagnostics become log lines under the ProfileInstaller tag. A Graph Me response replaces the
 * current Facebook profile. Gson map construction yields a LinkedTreeMap, getLongValue reads the
 * wall clock, and newAuthLoggerBundle prepares auth logger Bundles.
 */
package app.ads

import ads.center.AdLoadListener
import android.net.Uri
import android.os.Bundle
import android.util.Log
import app.core.PermissionsHelper
import app.values.LongValueSource
import com.facebook.FacebookException
import com.facebook.Profile
import com.facebook.ProfileManager
import com.facebook.internal.Utility
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.internal.ObjectConstructor
import com.vt.lib.adcenter.entity.AdEntity
import org.json.JSONObject
import profile.DiagnosticsCallback
import timing.TimeSource

object ProfileCallbacks : DiagnosticsCallback, AdLoadListener,
    Utility.GraphMeRequestWithCacheCallback, ObjectConstructor<Any>, TimeSource, LongValueSource  {

    var primaryInstance: ProfileCallbacks? = null
    var secondaryInstance: ProfileCallbacks? = null

    /**
     * Only the timestamp and logger id carry values; the numbered keys for method, result, error
     * and extras start as empty strings for callers to fill in.
     */
    fun newAuthLoggerBundle(authLoggerId: String?): Bundle {
        val bundle = Bundle()
        bundle.putLong("1_timestamp_ms", System.currentTimeMillis())
        bundle.putString("0_auth_logger_id", authLoggerId)
        bundle.putString("3_method", "")
        bundle.putString("2_result", "")
        bundle.putString("5_error_message", "")
        bundle.putString("4_error_code", "")
        bundle.putString("6_extras", "")
        return bundle
    }

    override fun onResultReceived(task: Int, exception: Any?) {
        // Codes without a mapping, such as 9, give an empty message.
        val logMessage = when (task) {
            1 -> "RESULT_INSTALL_SUCCESS"

            2 -> "RESULT_ALREADY_INSTALLED"

            3 -> "RESULT_UNSUPPORTED_ART_VERSION"

            4 -> "RESULT_NOT_WRITABLE"

            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"

            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"

            7 -> "RESULT_IO_EXCEPTION"

            8 -> "RESULT_PARSE_EXCEPTION"

            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"

            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"

            else -> ""
        }
        // Only codes 6, 7 and 8 log at error level with the exception attached, so for these codes
        // exception must be a Throwable or null or the cast throws; for example task 7 logs
        // RESULT_IO_EXCEPTION with its stack trace.
        if (task == 6
            || task == 7
            || task == 8) {
            Log.e(
                "ProfileInstaller",
                logMessage,
                exception as Throwable?
            )
        } else {
            Log.d("ProfileInstaller", logMessage)
        }
    }

    override fun onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun construct(): Any? {
        // Each call returns a new empty map, so objects built from it never share storage.
        return LinkedTreeMap<Any, Any>()
    }

    override fun getLongValue(): Long {
        return System.currentTimeMillis()
    }

    override fun onRewardedAdLoaded(entity: AdEntity) {
        PermissionsHelper.getInstance().apply {
        }
    }

    override fun onSuccess(jsonObject: JSONObject?) {
        // A null jsonObject makes userId null and ends the call with a warning before any profile
        // is built.
        val userId = jsonObject?.optString("id")
        if (userId == null) {
            Log.w("v", "No user ID returned on Me request")
            return
        }
        val linkUri = jsonObject!!.optString("link")
        // With a null fallback an absent profile_picture leaves the picture Uri null.
        val picture = jsonObject.optString("profile_picture", null)
        val tempProfile =
            Profile(
                userId,
                jsonObject.optString("first_name"),
                jsonObject.optString("middle_name"),
                jsonObject.optString("last_name"),
                jsonObject.optString("name"),
                if (linkUri != null) Uri.parse(linkUri) else null,
                if (picture != null) Uri.parse(picture) else null
            )
        // Replaces the shared current profile, so the new fields become visible to whatever reads
        // ProfileManager next.
        ProfileManager.getInstance().currentProfile = tempProfile
    }

    override fun onFailure(error: FacebookException?) {
        // Failures are only logged; the current profile is left unchanged.
        Log.e("v", "Got unexpected exception: $error")
    }

    override fun onAdClosed() {
        PermissionsHelper.getInstance().apply {
        }
    }
}
