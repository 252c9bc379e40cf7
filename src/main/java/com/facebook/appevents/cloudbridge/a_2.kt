/*
 * Collects assorted helpers on an abstract ResumePauseListener whose resume and pause callbacks
 * are empty. Instance methods build a Typeface by copying a stream or a raw resource into a
 * temporary file, and pick the font entry closest to a requested style. The companion writes
 * nullable Parcelables behind a presence marker, saves Conversions API credentials from a settings
 * map into SDK shared preferences, turns a Drawable into a ColorStateList, and validates
 * alternating header name and value arrays, throwing IllegalArgumentException at the first bad
 * entry.
 */
package com.facebook.appevents.cloudbridge

import callback.ActivityRef
import app.billing.model.RewardedAdCallback
import V4.FormatUtil
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ColorStateListDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import app.core.AdConfig
import androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry as FontResourceEntry
import androidx.core.graphics.TypefaceCompatUtil
import l0.FontEntry
import app.core.ResumePauseListener
import java.io.InputStream
import java.util.concurrent.ConcurrentHashMap

abstract class a_2 : ResumePauseListener {
    constructor() {
        ConcurrentHashMap<Any?, Any?>()
    }

    constructor(i: Int)

    /**
     * Both lifecycle callbacks are empty, so subclasses override only the one they need.
     */
    override fun onResume() {
    }

    override fun onPause() {
    }

    /**
     * 从文件流加载字体
     */
    open fun f(context: Context, inputStream: InputStream): Typeface? {
        // Without a temp file the method returns null and leaves the stream unread; with one, the
        // file is deleted in finally on every path, after the Typeface has been built from it.
        val tempFile = TypefaceCompatUtil.getTempFile(context) ?: return null
        try {
            if (!TypefaceCompatUtil.copyToFile(tempFile, inputStream)) {
                return null
            }
            return Typeface.createFromFile(tempFile.path)
        } catch (e: RuntimeException) {
            // A RuntimeException from copying or from createFromFile becomes a null result instead
            // of propagating.
            return null
        } finally {
            tempFile.delete()
        }
    }

    /**
     * 从 APK 资源加载字体
     */
    open fun g(
        context: Context,
        resources: Resources,
        id: Int,
        tmpPrefix: String?,
        style: Int
    ): Typeface? {
        // Same temp file route as f, but the bytes come from the raw resource id.
        val tmpFile = TypefaceCompatUtil.getTempFile(context) ?: return null
        try {
            if (!TypefaceCompatUtil.copyToFile(tmpFile, resources, id)) {
                return null
            }
            return Typeface.createFromFile(tmpFile.path)
        } catch (e: RuntimeException) {
            return null
        } finally {
            tmpFile.delete()
        }
    }

    /**
     * 获取最匹配的字体
     */
    open fun h(
        families: Array<out FontEntry?>,
        style: Int
    ): FontEntry? {
        // The score doubles the weight distance and adds 1 for an italic mismatch, so italic
        // decides only between entries equally far in weight; BOLD|ITALIC targets 700 italic,
        // where an upright 700 scores 1 and an italic 400 scores 600.
        val targetWeight = if ((style and Typeface.BOLD) == 0) 400 else 700
        val targetItalic = (style and Typeface.ITALIC) != 0

        var bestMatch: FontEntry? = null
        var bestScore = Int.Companion.MAX_VALUE
        for (font in families) {
            val score = Math.abs(font!!.weight - targetWeight) * 2 + (if (font.italic == targetItalic) 0 else 1)
            // Strict comparison keeps the first entry on a tie; an empty array returns null.
            if (bestMatch == null || bestScore > score) {
                bestMatch = font
                bestScore = score
            }
        }
        return bestMatch
    }

    /**
     * 通过字体家族创建字体
     */
    abstract fun e(
        context: Context?, families: Array<out FontEntry?>, style: Int
    ): Typeface?

    /**
     * 通过字体信息加载字体
     */
    abstract fun d(
        context: Context?, fontInfo: FontResourceEntry, resources: Resources?,
        style: Int
    ): Typeface?

    companion object {
        // Writes 1 followed by the parcel data, or 0 alone for null, so a reader must read the int
        // first to know whether a value follows.
        @JvmStatic
        fun q(out: Parcel, value: Parcelable?) {
            if (value != null) {
                out.writeInt(1)
                value.writeToParcel(out, 0)
            } else {
                out.writeInt(0)
            }
        }

        @JvmField
        var a: Boolean = false

        // @Volatile makes a write from one thread visible to reads on other threads.
        @JvmField
        @Volatile
        var b: RewardedAdCallback? = null

        @JvmField
        @Volatile
        var c: ActivityRef? = null

        @JvmStatic
        fun p(customKeyMap: HashMap<Any?, Any?>?) {
            val context = FacebookSdk.getApplicationContext()
            val sharedPreferences = context
                .getSharedPreferences("com.facebook.sdk.CloudBridgeSavedCredentials", Context.MODE_PRIVATE)
            if (sharedPreferences != null) {
                // Credentials are saved only when all three keys are present, with each value
                // stored as its toString(); otherwise the earlier saved values stay, and a null
                // map throws at this line.
                val datasetID = customKeyMap!![SettingsAPIFields.DATASETID.rawValue]
                val url = customKeyMap[SettingsAPIFields.URL.rawValue]
                val accessKey = customKeyMap[SettingsAPIFields.ACCESSKEY.rawValue]
                if (datasetID != null && url != null && accessKey != null) {
                    val editor = sharedPreferences.edit()
                    editor.putString(SettingsAPIFields.DATASETID.rawValue, datasetID.toString())
                    editor.putString(SettingsAPIFields.URL.rawValue, url.toString())
                    editor.putString(SettingsAPIFields.ACCESSKEY.rawValue, accessKey.toString())
                    // apply() writes asynchronously, so the log below can appear before the values
                    // reach disk.
                    editor.apply()
                    // the access key is masked so the credential does not end up in the log
                    AdConfig.logFormatted(
                        LoggingBehavior.APP_EVENTS,
                        "com.facebook.appevents.cloudbridge.a",
                        " \n\nSaving Cloudbridge settings from saved Prefs: \n================\n DATASETID: %s\n URL: %s \n ACCESSKEY: %s \n\n ",
                        datasetID,
                        url,
                        "****"
                    )
                }
            }
        }

        @JvmStatic
        fun i(drawable: Drawable?): ColorStateList? {
            return when {
                // A ColorDrawable gives a single-color list, a ColorStateListDrawable gives its
                // own list only on API 29 and up, and anything else, null included, gives null.
                drawable is ColorDrawable -> ColorStateList.valueOf(drawable.color)
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && drawable is ColorStateListDrawable -> drawable.colorStateList
                else -> null
            }
        }

        /**
         * Checks that the given varargs-style array of header names and values is valid.
         */
        @JvmStatic
        fun j(
            vararg namesAndValues: String?,
        ) {
            // An odd count such as ("Accept", "text/plain", "X") fails here before any element is
            // checked.
            require(namesAndValues.size % 2 == 0) { "Expected alternating header names and values" }
            // Every element, name or value, must be non-null and is trimmed before the checks, so
            // surrounding spaces never cause a failure.
            val vals =
                namesAndValues.map { name: String? ->
                    requireNotNull(name) { "Headers cannot be null" }
                    name.trim()
                }.toTypedArray()

            // Check all names and values for illegal chars.
            for (i in vals.indices step 2) {
                val name = vals[i]
                val value = vals[i + 1]
                // An empty name fails, but an empty value is accepted.
                require(name.isNotEmpty()) { "name is empty" }
                for (j in 0 until name.length) {
                    val c = name[j]
                    // Name characters must lie from '!' to '~', which rules out spaces, control
                    // characters and non-ASCII.
                    require('!' <= c && c < '\u007F') {
                        FormatUtil.format("Unexpected char %#04x at %d in header name: %s", c.code, j, name)
                    }
                }
                for (j in 0 until value.length) {
                    val c = value[j]
                    require(c == '\t' || (' ' <= c && c < '\u007F')) {
                        FormatUtil.format("Unexpected char %#04x at %d in %s value", c.code, j, name) +
                            (
                                if ("Authorization".equals(
                                        name,
                                        ignoreCase = true
                                    ) ||
                                    "Cookie".equals(name, ignoreCase = true) ||
                                    "Proxy-Authorization".equals(
                                        name,
                                        ignoreCase = true
                                    ) ||
                                    "Set-Cookie".equals(name, ignoreCase = true)
                                ) {
                                    ""
                                } else {
                                    ": $value"
                                }
                            )
                    }
                }
            }
        }
    }
}
