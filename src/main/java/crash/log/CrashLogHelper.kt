/*
 * Builds, names, reloads and logs diagnostic report records, and prepares versioned model files.
 * buildReport and buildAnrReport fill a LogEntry with app version, reason, call stack and a
 * timestamp in seconds, and derive its file name from a type prefix plus that timestamp.
 * loadReport maps such a name prefix back to a type and refills the other fields from stored JSON.
 * buildModel turns a JSON description into a LogRecord, and executeModel uses one to prune older
 * model files and then either download or reuse the current one. The abstract members leave byte
 * writing, view measuring and animation to subclasses.
 */
package crash.log

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import callback.UploadCallback
import util.OpenAdShowTarget
import ml.LogDirectory
import ml.LogRecord
import ml.ThresholdSource
import util.DownloadTask
import com.facebook.FacebookSdk
import errors.HandlerErrorReporter
import reports.LogEntry
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.Set
import kotlin.reflect.KClass
import androidx.appcompat.widget.AppCompatDrawableManager as DrawableManager
import descriptors.TypeDescriptor
import wrappers.NullableDescriptor
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/** The Facebook SDK's report type under the name this file uses. */
typealias `InstrumentData$Type` = com.facebook.internal.instrument.InstrumentData.Type

abstract class CrashLogHelper {

    companion object {
        @JvmStatic
        fun buildModel(json: JSONObject?): LogRecord? {
            // A null object ends in null here, and any missing required key (use_case, asset_uri,
            // version_id, thresholds) ends in null through the outer catch; rules_uri alone may be
            // absent and then stays null.
            if (json == null) {
                return null
            }
            try {
                val useCase = json.getString("use_case")
                val assetUri = json.getString("asset_uri")
                val rulesUri = json.optString("rules_uri", null)
                val versionId = json.getInt("version_id")
                val thresholdSource = ThresholdSource.INSTANCE
                val jsonArray = json.getJSONArray("thresholds")
                var thresholds: FloatArray? = null
                // Thresholds stay null while the crash shield has disabled the parser
                if (!HandlerErrorReporter.isObjectCrashing(ThresholdSource::class.java)) {
                    try {
                        if (!HandlerErrorReporter.isObjectCrashing(thresholdSource) && jsonArray != null) {
                            try {
                                val values = FloatArray(jsonArray.length())
                                val length = jsonArray.length()
                                // An element that getString rejects leaves 0f in its slot, while a
                                // string that is not a number makes toFloat throw, which the catch
                                // below turns into null thresholds; for example ["0.5","0.8"]
                                // gives [0.5f, 0.8f].
                                for (index in 0 until length) {
                                    try {
                                        values[index] = jsonArray.getString(index).toFloat()
                                    } catch (e: JSONException) {
                                    }
                                }
                                thresholds = values
                            } catch (e: Throwable) {
                                HandlerErrorReporter.handleThrowable(thresholdSource, e)
                            }
                        }
                    } catch (e: Throwable) {
                        HandlerErrorReporter.handleThrowable(ThresholdSource::class.java, e)
                    }
                }
                return LogRecord(
                    useCase,
                    assetUri,
                    rulesUri,
                    versionId,
                    thresholds
                )
            } catch (e: Exception) {
                return null
            }
        }

        @JvmStatic
        fun buildAnrReport(cause: String?, callstack: String?): LogEntry {
            // A missing context or an unknown package leaves appVersion null. The clock is read
            // once, so the timestamp and the file name agree: 12345678 ms gives timestamp 12345
            // and the name anr_log_12345.json.
            val entry = LogEntry()
            entry.type = `InstrumentData$Type`.AnrReport
            val context = FacebookSdk.getApplicationContext()
            var appVersion: String? = null
            if (context != null) {
                val packageName = context.packageName
                try {
                    val packageInfo = context.packageManager.getPackageInfo(packageName, 0)
                    if (packageInfo != null) {
                        appVersion = packageInfo.versionName
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                }
            }
            entry.appVersion = appVersion
            entry.reason = cause
            entry.callstack = callstack
            val currentTimeMillis = System.currentTimeMillis()
            entry.timestamp = currentTimeMillis / 1000
            entry.fileName = ("anr_log_" + (currentTimeMillis / 1000).toString()) + ".json"
            return entry
        }

        @JvmStatic
        fun buildReport(throwable: Throwable?, type: `InstrumentData$Type`): LogEntry {
            val entry = LogEntry()
            entry.type = type
            val context = FacebookSdk.getApplicationContext()
            var appVersion: String? = null
            if (context != null) {
                val packageName = context.packageName
                try {
                    val packageInfo = context.packageManager.getPackageInfo(packageName, 0)
                    if (packageInfo != null) {
                        appVersion = packageInfo.versionName
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                }
            }
            entry.appVersion = appVersion
            // The reason prefers the cause's text over the throwable's own, so a wrapping
            // exception reports what it wraps; a null throwable leaves both reason and callstack
            // null.
            entry.reason = if (throwable != null) (if (throwable.cause != null) throwable.cause.toString() else throwable.toString()) else null
            entry.callstack = throwable?.let {
                val jsonArray = JSONArray()
                var current: Throwable? = it
                var previous: Throwable? = null
                // Frames of the throwable and then of each cause are appended in order to one flat
                // JSON array; the walk ends at a null cause or at a throwable that names itself as
                // its cause.
                while (current != null && current !== previous) {
                    for (stackTraceElement in current.stackTrace) {
                        jsonArray.put(stackTraceElement.toString())
                    }
                    previous = current
                    current = current.cause
                }
                jsonArray.toString()
            }
            val currentTimeMillis = System.currentTimeMillis() / 1000
            entry.timestamp = currentTimeMillis
            // Types outside the five listed get the prefix Unknown with no underscore, giving
            // names like Unknown12345.json, which loadReport maps back to the Unknown type since
            // it matches none of its prefixes.
            val prefix = when (type) {
                `InstrumentData$Type`.CrashReport -> "crash_log_"
                `InstrumentData$Type`.ThreadCheck -> "thread_check_log_"
                `InstrumentData$Type`.Analysis -> "analysis_log_"
                `InstrumentData$Type`.AnrReport -> "anr_log_"
                `InstrumentData$Type`.CrashShield -> "shield_log_"
                else -> "Unknown"
            }
            entry.fileName = ("$prefix$currentTimeMillis") + ".json"
            return entry
        }

        @JvmStatic
        fun logError(tag: String, message: String?, exception: Exception?) {
            val logTag = toLogTag(tag)
            // Levels 6 and 3 are Log.ERROR and Log.DEBUG; the check and the write use the same
            // shortened tag.
            if (Log.isLoggable(logTag, 6)) {
                Log.e(logTag, message, exception)
            }
        }

        @JvmStatic
        fun executeModel(master: LogRecord, slaves: ArrayList<*>) {
            // The !! below throws NullPointerException for a null use case whenever the directory
            // holds files.
            var useCase: String? = master.useCase
            val versionId: Int = master.versionId
            val directory = LogDirectory.getDirectory()
            if (directory != null) {
                val listFiles = directory.listFiles()
                if (listFiles != null && listFiles.isNotEmpty()) {
                    for (file in listFiles) {
                        // Files sharing the use-case prefix but not the current version prefix are
                        // deleted: with use case app_event and version 3, app_event_2 is removed
                        // and app_event_3 stays.
                        if (file.name.startsWith(useCase!!) && !file.name.startsWith("${useCase}_$versionId")) {
                            file.delete()
                        }
                    }
                }
            }
            val fileName = "${useCase}_$versionId"
            val assetUri = master.assetUri
            val uploadCallback = UploadCallback(slaves, 6)
            val modelFile = File(LogDirectory.getDirectory(), fileName)
            // A missing file with a known asset URI is downloaded and then handed to the callback;
            // otherwise the callback gets the file at once, which with a null asset URI may not
            // exist on disk.
            if (assetUri != null && !modelFile.exists()) {
                DownloadTask(assetUri, modelFile, uploadCallback).execute(*arrayOfNulls<String>(0))
            } else {
                uploadCallback.onFileReady(modelFile)
            }
        }

        @JvmStatic
        fun logDebug(tag: String, format: String?, arg: Any?) {
            val logTag = toLogTag(tag)
            // Formatting happens only when debug logging for the tag is enabled, so a disabled tag
            // costs no String.format call.
            if (Log.isLoggable(logTag, 3)) {
                val message = java.lang.String.format(format, arg)
                Log.d(logTag, message)
            }
        }

        /** The name PermissionsHelper.uploadCrashReports calls loadReport by. */
        @JvmStatic
        fun createFromFile(file: File): LogEntry = loadReport(file)

        /** The name CrashReportHandler calls buildReport by. */
        @JvmStatic
        fun createCrashReport(throwable: Throwable?, type: `InstrumentData$Type`): LogEntry = buildReport(throwable, type)

        @JvmStatic
        fun loadReport(file: File): LogEntry {
            val entry = LogEntry()
            val name = file.name
            entry.fileName = name
            // The prefixes match the ones buildReport and buildAnrReport write, so a name they
            // produced maps back to its original type.
            entry.type = when {
                name.startsWith("crash_log_") -> `InstrumentData$Type`.CrashReport
                name.startsWith("shield_log_") -> `InstrumentData$Type`.CrashShield
                name.startsWith("thread_check_log_") -> `InstrumentData$Type`.ThreadCheck
                name.startsWith("analysis_log_") -> `InstrumentData$Type`.Analysis
                name.startsWith("anr_log_") -> `InstrumentData$Type`.AnrReport
                else -> `InstrumentData$Type`.Unknown
            }
            // Only the file name is passed to readJson, not the full path; when no JSON comes back
            // the entry keeps just its name and type.
            val json = OpenAdShowTarget.readJson(name)
            if (json != null) {
                // Absent keys give a timestamp of 0 and null strings and feature names.
                entry.timestamp = json.optLong("timestamp", 0L)
                entry.appVersion = json.optString("app_version", null)
                entry.reason = json.optString("reason", null)
                entry.callstack = json.optString("callstack", null)
                entry.featureNames = json.optJSONArray("feature_names")
            }
            return entry
        }

        @JvmStatic
        fun getCapturedClass(descriptor: TypeDescriptor): KClass<*>? {
            return if (descriptor is NullableDescriptor) getCapturedClass(descriptor.original) else null
        }

        @JvmStatic
        fun getDrawable(context: Context, i: Int): Drawable? {
            return DrawableManager.get().getDrawable(context, i)
        }

        @JvmStatic
        fun toLogTag(name: String): String {
            // Below API 26 log tags may not be longer than 23 characters
            if (Build.VERSION.SDK_INT < 26) {
                // With name CrashLogHelper the tag is exactly 23 characters and kept whole; one
                // more character in the name and the last one is cut off.
                val tag = "TRuntime." + name
                return if (tag.length > 23) tag.substring(0, 23) else tag
            }
            return "TRuntime." + name
        }
    }

    @Throws(IOException::class)
    abstract fun writeBytes(bArr: ByteArray, i: Int, i2: Int)

    abstract fun measureMargin(view: View, marginLayoutParams: ViewGroup.MarginLayoutParams): Int

    abstract fun setActive(bVar: Boolean)

    /**
     * Implementations may return null instead of an animator.
     */
    abstract fun animateView(i: Int, viewPropertyAnimatorCompat: View?): ViewPropertyAnimator?

    open fun onStateChanged(aVar: Boolean) {
    }

    abstract fun getSize(): Int
}
