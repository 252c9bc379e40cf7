/*
 * A multi-role callback and helper class whose behaviour depends on an integer kind and on two
 * untyped slots, target and helper, that each constructor fills for one role. The roles include
 * emoji span collection, purchase-flow parameter checks, persisting an installation record under a
 * cross-process file lock, stack-trace trimming, reusable transform values, schema migration,
 * camera surface future callbacks, native-ad delivery, edit-text setup and pre-encoding JSON
 * option strings. Each method casts target or helper to the type its role needs, so calling a
 * method on an instance built for another role fails with a ClassCastException. Callback methods
 * such as onFailure, onSuccess and onNativeAdLoaded branch on kind to choose the cast and the
 * action.
 */
package app.broadcast.core

import C4.AdmobBasicNativeAdContainer
import C4.AdmobBodyNativeAdContainer
import C4.AdmobMarqueeAdChoicesNativeAdContainer
import C4.AdmobMarqueeBodyNativeAdContainer
import C4.AdmobMarqueeNativeAdContainer
import C4.AdmobMarqueeNoBodyNativeAdContainer
import C4.AdmobPlaceholderNativeAdContainer
import adcontainers.SettingBinding

import ads.center.AdCenterManager

import anim.TransformValues

import appcore.AppInstance

import androidx.camera.core.impl.utils.futures.FutureCallback
import billing.ProductParams
import billing.PurchaseFlowParams

import buffers.DataBuffer
import buffers.JsonEscapes

import camera.TargetNames

import dual.DualProcessorHandle

import emoji.EmojiGlyph
import emoji.EmojiGlyphSpan
import emoji.EmojiMatchCallback
import emoji.EmojiSpannable

import encoding.PayloadEncoding

import futures.ResultCallback

import input.EditableFactoryHolder
import input.InputTextWatcher

import app.rewarded.NativeAdListener

import logging.CameraLog

import migrations.SchemaMigration

import nodes.NodeInput

import options.SelectOptions

import persistence.InstallationEntry

import preview.PreviewHolder

import processing.OutputSpec
import processing.SurfaceOutputs

import purchase.SubscriptionUpdateInfo

import roomdb.DatabaseConfig

import schema.WorkSchemaDelegate

import sqlite.DatabaseConnection

import stacktrace.StackTraceTrimmer

import surface.SurfaceResult

import trimming.FallbackTrimmer

import updates.UpdateParams

import values.ValueSink

import android.content.Context
import android.content.SharedPreferences
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.SurfaceTexture
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.util.Log
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.installations.local.PersistedInstallation
import com.vt.lib.adcenter.admob.NativeAdLoader

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.FileWriter
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.TreeMap
import java.util.concurrent.CancellationException

import okio.ByteString

import org.json.JSONException
import org.json.JSONObject

/**
 * The kind value selects the branch in the callback methods, and target and helper are untyped
 * slots whose contents depend on the constructor used; for example, kind 26 holds a FileChannel
 * and a FileLock, and kind 15 holds a trimmer array and a FallbackTrimmer.
 */
open class CompositeHandler(
    val kind: Int,
    var target: Any?,
    var helper: Any?
) : EmojiMatchCallback, NativeAdListener, StackTraceTrimmer, FutureCallback<Any?>, ResultCallback {

    /**
     * Builds the span result lazily: no EmojiSpannable exists until the first accepted match, so a
     * sequence with no matches leaves target null and getResult returns null.
     */
    override fun handleMatch(sequence: CharSequence, start: Int, end: Int, glyph: EmojiGlyph): Boolean {
        // A glyph with bit 4 set in its flags gets no span, but the method still returns true.
        if ((glyph.flags and 4) > 0) return true

        // On later matches the spannable stored in target is reused, so every span lands on the
        // same wrapper around the first sequence seen.
        var spannable = target as EmojiSpannable?
        if (spannable == null) {
            // A sequence that is already Spannable is wrapped directly; any other CharSequence is
            // first copied into a SpannableString so it can take spans.
            spannable = EmojiSpannable(if (sequence is Spannable) sequence else SpannableString(sequence))
            target = spannable
        }
        // Each accepted match gets its own EmojiGlyphSpan covering start up to end.
        val span = EmojiGlyphSpan(glyph)
        spannable.setSpan(span, start, end, 33)
        return true
    }

    /**
     * Validates the product list held in target and returns a PurchaseFlowParams with empty update
     * parameters and no additional items.
     */
    @Suppress("UNCHECKED_CAST")
    fun buildFlowParams(): PurchaseFlowParams {
        // An empty list and a null list both fail the check below with the same
        // IllegalArgumentException.
        val productDetailsList = target as ArrayList<ProductParams?>?
        val isParamsValid = !productDetailsList.isNullOrEmpty()

        if (!isParamsValid) {
            throw IllegalArgumentException("Details of the products must be provided.")
        }
        // Every entry is checked, so a single null anywhere in the list rejects the whole request.
        for (productDetailsParams in productDetailsList!!) {
            if (productDetailsParams == null) {
                throw IllegalArgumentException("ProductDetailsParams cannot be null.")
            }
        }
        val result = PurchaseFlowParams()
        // Only the first product's details JSON is read; hasPackageName is true when its
        // packageName field is present and non-empty.
        result.hasPackageName = isParamsValid && !productDetailsList[0]!!.details.json.optString("packageName").isEmpty()

        // The helper must hold a SubscriptionUpdateInfo; any other type fails here with a
        // ClassCastException.
        val subUpdateInfo = helper as SubscriptionUpdateInfo
        subUpdateInfo.javaClass
        val isParamsValid2 = !TextUtils.isEmpty(null) || !TextUtils.isEmpty(null)

        val isParamsValid3 = !TextUtils.isEmpty(null)
        if (isParamsValid2 && isParamsValid3) {
            throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
        }

        // The returned params always carry a fresh UpdateParams and a new empty list, whatever the
        // helper holds.
        result.updateParams = UpdateParams()
        result.additionalItems = ArrayList()

        return result
    }

    /**
     * Resolves the installation JSON file once and caches it in target, using double-checked
     * locking so concurrent first calls create only one File object.
     */
    fun getInstallationFile(): File {
        // The unsynchronized check skips the lock after the first call; the second check inside
        // the lock stops a racing thread from building the path again.
        if (target as File? == null) {
            synchronized(this) {
                if (target as File? == null) {
                    val firebaseApp = helper as AppInstance
                    firebaseApp.ensureActive()
                    val filesDir = firebaseApp.context.filesDir
                    // The name includes the app's persistence key, so each app instance gets its
                    // own file, for example PersistedInstallation.<key>.json in filesDir.
                    val name = "PersistedInstallation." + (helper as AppInstance).persistenceKey() + ".json"
                    target = File(filesDir, name)
                }
            }
        }
        return target as File
    }
    
    @Suppress("UNCHECKED_CAST")
    override fun trim(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        // Arrays of up to 1024 frames are returned unchanged, with no copy.
        val MAX_ELEMENTS = 1024
        if (elements.size <= MAX_ELEMENTS) return elements

        // The first filter from the array in target is tried first; the FallbackTrimmer in helper
        // only runs when the frames still exceed the limit afterwards.
        val filters = target as Array<StackTraceTrimmer>
        var filtered = elements
        for (i in 0 until 1) {
            val frameFilter = filters[i]
            if (filtered.size <= MAX_ELEMENTS) break
            filtered = frameFilter.trim(elements)
        }
        if (filtered.size <= MAX_ELEMENTS) return filtered
        return (helper as FallbackTrimmer).trim(filtered)
    }

    /**
     * Returns the spannable built by handleMatch, or null when no match produced a span.
     */
    override fun getResult(): Any? {
        return target as EmojiSpannable?
    }

    /**
     * The values argument is not read; the result is always the ValueSink held in helper.
     */
    fun getTarget(values: TransformValues): Any? {
        return (helper as ValueSink)
    }

    /**
     * Writes all seven inputs into the single TransformValues held in target and returns the sink
     * from helper.
     */
    fun updateTransform(
        first: Float,
        second: Float,
        primaryRef: Any?,
        secondaryRef: Any?,
        third: Float,
        fourth: Float,
        fifth: Float
    ): Any? {
        // The same TransformValues object is overwritten on every call, so a caller that keeps it
        // will see the next call's values.
        val values = target as TransformValues
        values.first = first
        values.second = second
        values.primaryRef = primaryRef
        values.secondaryRef = secondaryRef
        values.third = third
        values.fourth = fourth
        values.fifth = fifth
        return getTarget(values)
    }

    /**
     * Serializes the entry to JSON and replaces the installation file through a temporary file, so
     * the target file is swapped by rename rather than rewritten in place.
     */
    fun writePersistedInstallation(entry: InstallationEntry) {
        try {
            val json = JSONObject()
            json.put("Fid", entry.fid)
            // Status is stored by enum ordinal, and readPersistedInstallation maps it back by
            // index, so reordering RegistrationStatus changes the meaning of stored files.
            json.put("Status", entry.status.ordinal)
            json.put("AuthToken", entry.authToken)
            json.put("RefreshToken", entry.refreshToken)
            json.put("TokenCreationEpochInSecs", entry.tokenCreationEpochInSecs)
            json.put("ExpiresInSecs", entry.expiresInSecs)
            json.put("FisError", entry.fisError)

            // ensureActive runs before filesDir is read, matching the order used in
            // getInstallationFile.
            val firebaseApp = helper as AppInstance
            firebaseApp.ensureActive()
            
            // The temporary file is created in the same filesDir as the target file, which keeps
            // the rename below within one directory.
            val tempFile = File.createTempFile("PersistedInstallation", "tmp", firebaseApp.context.filesDir)
            val fos = FileOutputStream(tempFile)
            fos.write(json.toString().toByteArray(Charsets.UTF_8))
            fos.close()
            val installationFile = getInstallationFile()
            // A failed rename becomes an IOException, which the catch below swallows like JSON
            // errors, so the method returns normally and the old file content stays.
            if (!tempFile.renameTo(installationFile)) {
                throw IOException("unable to rename the tmpfile to PersistedInstallation")
            }
        } catch (e: JSONException) {
        } catch (e: IOException) {
        }
    }

    /**
     * Migrates the schema from version from to version to through the registered migration chain,
     * and drops and recreates the fixed tables when no chain exists and the config allows it.
     */
    @Suppress("UNCHECKED_CAST")
    fun migrate(db: DatabaseConnection, from: Int, to: Int) {
        val delegate = helper as WorkSchemaDelegate
        // Without a config no path is searched, and the fallback check below throws.
        val config = target as DatabaseConfig?
        if (config != null) {
            val registry = config.migrations
            registry.javaClass
            // Follows registered migrations step by step from the start version to the target version
            val path: List<*>?
            if (from != to) {
                // The direction is fixed once; an upgrade walks versions upward and a downgrade
                // walks them downward.
                val upgrade = to > from
                val collected = ArrayList<Any?>()
                var current = from
                var complete = true
                while (if (upgrade) current < to else current > to) {
                    // The registry maps each start version to a TreeMap of end versions, so keys
                    // can be walked in sorted order.
                    val targets = (registry.byStartVersion as HashMap<Int, TreeMap<Int, Any?>>)[current]
                    var found = false
                    if (targets != null) {
                        // Upgrades walk end versions from highest to lowest and downgrades from
                        // lowest to highest, so each step takes the largest jump that does not
                        // pass the goal.
                        val keys = if (upgrade) targets.descendingKeySet() else targets.keys
                        for (key in keys) {
                            // Example: from 1 to 4 with steps 1→2, 1→3 and 3→4, key 3 is taken
                            // first at version 1, then key 4 at version 3, giving the path 1→3,
                            // 3→4.
                            if (if (upgrade) key <= to && key > current else key >= to && key < current) {
                                collected.add(targets[key])
                                current = key
                                found = true
                                break
                            }
                        }
                    }
                    // If any version on the way has no usable step, the whole path is discarded
                    // rather than applied in part.
                    if (!found) {
                        complete = false
                        break
                    }
                }
                // A null path sends control to the destructive fallback below; a complete path is
                // applied.
                path = if (complete) collected else null
            } else {
                // Equal versions give an empty path, so only the trigger cleanup, validation and
                // master-table write run.
                path = Collections.emptyList<Any?>()
            }
            if (path != null) {
                val triggers = ArrayList<String>()
                // Trigger names are collected and the cursor is closed before any DROP runs, so
                // the query is not read while the schema changes.
                val cursor: Cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'")
                try {
                    while (cursor.moveToNext()) {
                        triggers.add(cursor.getString(0))
                    }
                } finally {
                    cursor.close()
                }
                // Only triggers with the room_fts_content_sync_ prefix are dropped; any other
                // trigger is kept.
                val size = triggers.size
                var index = 0
                while (index < size) {
                    val name = triggers[index]
                    index++
                    if (name.startsWith("room_fts_content_sync_")) {
                        db.execute("DROP TRIGGER IF EXISTS $name")
                    }
                }
                // Migrations run in the order found, each on the same connection.
                for (migration in path as List<SchemaMigration>) {
                    migration.apply(db)
                }
                // The schema is checked after all steps; a mismatch throws with the validator's
                // message, and the master-table write below is skipped.
                val check = WorkSchemaDelegate.validate(db)
                if (!check.valid) {
                    throw IllegalStateException("Migration didn't properly handle: " + check.message)
                }
                // The master-table identity row is written only after a successful validation.
                createRoomMasterTable(db)
                return
            }
        }
        // Destruction is allowed only when the config permits a reset for this downgrade or does
        // not require migrations; otherwise the missing path throws with the versions in the
        // message.
        val currentConfig = target as DatabaseConfig?
        if (currentConfig == null || !(from > to && currentConfig.allowDowngradeReset || !currentConfig.requireMigration)) {
            throw IllegalStateException(
                Messages.between(
                    "A migration from ",
                    from,
                    to,
                    " to ",
                    " was required but not found. Please provide the necessary" + " Migration path via RoomDatabase.Builder.addMigration(Migration ...) or allow for" + " destructive migrations via one of the RoomDatabase.Builder.fallbackToDestructiveMigration* methods."
                )
            )
        }
        // The seven tables are dropped one by one with IF EXISTS, so missing tables do not stop
        // the reset, and createTables then rebuilds them empty.
        db.execute("DROP TABLE IF EXISTS `Dependency`")
        db.execute("DROP TABLE IF EXISTS `WorkSpec`")
        db.execute("DROP TABLE IF EXISTS `WorkTag`")
        db.execute("DROP TABLE IF EXISTS `SystemIdInfo`")
        db.execute("DROP TABLE IF EXISTS `WorkName`")
        db.execute("DROP TABLE IF EXISTS `WorkProgress`")
        db.execute("DROP TABLE IF EXISTS `Preference`")
        WorkSchemaDelegate.createTables(db)
    }

    /**
     * Reads the installation JSON back into an InstallationEntry; a missing file and unreadable
     * JSON both give an empty object, so every field takes its default.
     */
    fun readPersistedInstallation(): InstallationEntry {
        val baos = ByteArrayOutputStream()
        // The file is read in 16 KB chunks into a growing buffer, so a file of any size is read
        // whole before parsing.
        val buf = ByteArray(16384)
        val json: JSONObject = try {
            FileInputStream(getInstallationFile()).use { input ->
                while (true) {
                    val read = input.read(buf, 0, 16384)
                    if (read < 0) {
                        break
                    }
                    baos.write(buf, 0, read)
                }
                JSONObject(baos.toString())
            }
        } catch (e: IOException) {
            // With an empty object, strings become null, the status index becomes 0 and both times
            // become 0.
            JSONObject()
        } catch (e2: JSONException) {
            JSONObject()
        }
        val fid = json.optString("Fid", null)
        val statusIndex = json.optInt("Status", 0)
        val authToken = json.optString("AuthToken", null)
        val refreshToken = json.optString("RefreshToken", null)
        val tokenCreationEpoch = json.optLong("TokenCreationEpochInSecs", 0L)
        val expiresIn = json.optLong("ExpiresInSecs", 0L)
        val fisError = json.optString("FisError", null)
        var setProperties: Byte = (0 or 2 or 1).toByte()
        // The stored ordinal is mapped back to RegistrationStatus by index, matching how
        // writePersistedInstallation stores it.
        val registrationStatus = PersistedInstallation.RegistrationStatus.values()[statusIndex]
        if (registrationStatus == null) {
            throw NullPointerException("Null registrationStatus")
        }
        setProperties = (setProperties.toInt() or 2 or 1).toByte()
        if (setProperties.toInt() == 3) {
            return InstallationEntry(
                fid,
                registrationStatus,
                authToken,
                refreshToken,
                expiresIn,
                tokenCreationEpoch,
                fisError
            )
        }
        val builder = StringBuilder()
        if ((setProperties.toInt() and 1) == 0) {
            builder.append(" expiresInSecs")
        }
        if ((setProperties.toInt() and 2) == 0) {
            builder.append(" tokenCreationEpochInSecs")
        }
        throw IllegalStateException(kotlin.text.g_2.h(builder, "Missing required properties:"))
    }
    
    /**
     * Releases the lock taken by acquireFileLock and then closes its channel; an IOException from
     * either call is logged and not rethrown.
     */
    fun releaseLock() {
        try {
            // The lock is released before the channel is closed, reversing the order in which
            // acquireFileLock obtained them.
            val lock = helper as FileLock
            lock.release()
            (target as FileChannel).close()
        } catch (e: IOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e)
        }
    }

    /**
     * Creates the one-row master table if needed and writes the schema identity hash into it.
     */
    fun createRoomMasterTable(db: DatabaseConnection) {
        db.execute(
            "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY"
                    + " KEY,identity_hash TEXT)"
        )
        // INSERT OR REPLACE with a fixed row id keeps a single row, which each call overwrites.
        db.execute(
            "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')"
        )
    }
    
    /**
     * Kinds 22 and 23 log a downstream surface failure under their own node tag; every other kind
     * throws, wrapping the failure.
     */
    override fun onFailure(e: Throwable) {
        when (kind) {
            23 -> {
                val outputSpec = target as OutputSpec
                val targetFormat = outputSpec.targets
                // For target value 2, a CancellationException is logged at debug level; every
                // other failure is logged at warn with the cause and TargetNames' description of
                // the target.
                if (targetFormat == 2 && e is CancellationException) {
                    CameraLog.debug(
                        "DualSurfaceProcessorNode",
                        "Downstream VideoCapture failed to provide Surface."
                    )
                } else {
                    CameraLog.warn(
                        "DualSurfaceProcessorNode",
                        "Downstream node failed to provide Surface. Target: " + TargetNames.describe(targetFormat),
                        e
                    )
                }
            }
            22 -> {
                val outputSpec = target as OutputSpec
                val targetFormat = outputSpec.targets
                if (targetFormat == 2 && e is CancellationException) {
                    CameraLog.debug(
                        "SurfaceProcessorNode",
                        "Downstream VideoCapture failed to provide Surface."
                    )
                } else {
                    CameraLog.warn(
                        "SurfaceProcessorNode",
                        "Downstream node failed to provide Surface. Target: " + TargetNames.describe(targetFormat),
                        e
                    )
                }
            }
            else -> {
                // The original throwable is kept as the cause of the IllegalStateException.
                throw IllegalStateException("SurfaceReleaseFuture did not complete nicely.", e)
            }
        }
    }

    /**
     * Kinds 5 to 11 each cast helper to a different container type, and any other kind uses
     * SettingBinding; all branches then take the same steps.
     */
    override fun onNativeAdLoaded(ad: NativeAd) {
        when (kind) {
            5 -> {
                val loader = target as NativeAdLoader
                try {
                    val adContainer = helper as AdmobBasicNativeAdContainer
                    // With aheadLoad set, the ad is cached under the loader's placement and unit
                    // id instead of being shown.
                    if (adContainer.aheadLoad) {
                        com.facebook.appevents.g_2.k("admob native cache, save success")
                        AdCenterManager.getInstance().cacheNativeAd(loader.placement(), loader.unitId(), ad)
                    } else {
                        // Without aheadLoad, the ad is bound straight into the container.
                        adContainer.bindAd(ad)
                    }
                } catch (e: Exception) {
                }
            }
            6 -> {
                val loader = target as NativeAdLoader
                try {
                    val adContainer = helper as AdmobBodyNativeAdContainer
                    if (adContainer.aheadLoad) {
                        com.facebook.appevents.g_2.k("admob native cache, save success")
                        AdCenterManager.getInstance().cacheNativeAd(loader.placement(), loader.unitId(), ad)
                    } else {
                        adContainer.bindAd(ad)
                    }
                } catch (e: Exception) {
                }
            }
            7 -> {
                val loader = target as NativeAdLoader
                try {
                    val adContainer = helper as AdmobMarqueeNativeAdContainer
                    if (adContainer.aheadLoad) {
                        com.facebook.appevents.g_2.k("admob native cache, save success")
                        AdCenterManager.getInstance().cacheNativeAd(loader.placement(), loader.unitId(), ad)
                    } else {
                        adContainer.bindAd(ad)
                    }
                } catch (e: Exception) {
                }
            }
            8 -> {
                val loader = target as NativeAdLoader
                try {
                    val adContainer = helper as AdmobMarqueeBodyNativeAdContainer
                    if (adContainer.aheadLoad) {
                        com.facebook.appevents.g_2.k("admob native cache, save success")
                        AdCenterManager.getInstance().cacheNativeAd(loader.placement(), loader.unitId(), ad)
                    } else {
                        adContainer.bindAd(ad)
                    }
                } catch (e: Exception) {
                }
            }
            9 -> {
                val loader = target as NativeAdLoader
                try {
                    val adContainer = helper as AdmobMarqueeAdChoicesNativeAdContainer
                    if (adContainer.aheadLoad) {
                        com.facebook.appevents.g_2.k("admob native cache, save success")
                        AdCenterManager.getInstance().cacheNativeAd(loader.placement(), loader.unitId(), ad)
                    } else {
                        adContainer.bindAd(ad)
                    }
                } catch (e: Exception) {
                }
            }
            10 -> {
                val loader = target as NativeAdLoader
                try {
                    val adContainer = helper as AdmobMarqueeNoBodyNativeAdContainer
                    if (adContainer.aheadLoad) {
                        com.facebook.appevents.g_2.k("admob native cache, save success")
                        AdCenterManager.getInstance().cacheNativeAd(loader.placement(), loader.unitId(), ad)
                    } else {
                        adContainer.bindAd(ad)
                    }
                } catch (e: Exception) {
                }
            }
            11 -> {
                val loader = target as NativeAdLoader
                try {
                    val adContainer = helper as AdmobPlaceholderNativeAdContainer
                    if (adContainer.aheadLoad) {
                        com.facebook.appevents.g_2.k("admob native cache, save success")
                        AdCenterManager.getInstance().cacheNativeAd(loader.placement(), loader.unitId(), ad)
                    } else {
                        adContainer.bindAd(ad)
                    }
                } catch (e: Exception) {
                }
            }
            else -> {
                val loader = target as NativeAdLoader
                try {
                    val adContainer = helper as SettingBinding
                    if (adContainer.aheadLoad) {
                        com.facebook.appevents.g_2.k("admob native cache, save success")
                        AdCenterManager.getInstance().cacheNativeAd(loader.placement(), loader.unitId(), ad)
                    } else {
                        adContainer.bindAd(ad)
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Kind 23 hands the surface outputs to the dual processor, kind 22 keeps them here, and every
     * other kind treats the result as a surface request outcome.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            23 -> {
                // The processor of the NodeInput in helper must be a DualProcessorHandle, or the
                // cast fails.
                val outputs = result as SurfaceOutputs
                ((helper as NodeInput).processor as DualProcessorHandle).acceptOutput(outputs)
            }
            22 -> {
                val outputs = result as SurfaceOutputs
                // Its processor sits in a private field of a CameraX class, so the outputs stop here.
            }
            else -> {
                com.facebook.appevents.d_2.o(
                    (result as SurfaceResult).code != 3,
                    "Unexpected result from SurfaceRequest. Surface was provided twice."
                )
                // The SurfaceTexture in target is released on success, whatever the result code
                // was.
                CameraLog.debug("TextureViewImpl", "SurfaceTexture about to manually be destroyed")
                (target as SurfaceTexture).release()
                // The preview's pending texture is cleared after the release, so the preview no
                // longer refers to it.
                val preview = (helper as PreviewHolder).preview
                if (preview.pendingTexture != null) {
                    preview.pendingTexture = null
                }
                return
            }
        }
    }

    /**
     * The arguments come as helper before target, which this constructor swaps into the primary
     * order; the flag is not used.
     */
    constructor(kind: Int, helper: Any?, target: Any?, flag: Boolean) : this(kind, target, helper)

    /**
     * Both slots start null and the flag is not used.
     */
    constructor(kind: Int, flag: Boolean) : this(kind, null, null)

    /**
     * Only helper is set; target starts null.
     */
    constructor(helper: Any?, kind: Int) : this(kind, null, helper)

    /**
     * Kind 15 is the trimming role: the filters go in target and a new FallbackTrimmer goes in
     * helper.
     */
    constructor(filters: Array<StackTraceTrimmer>) : this(15, filters, FallbackTrimmer())

    /**
     * Kind 16 gets a fresh TransformValues in target and the sink in helper, the pair that
     * updateTransform needs.
     */
    constructor(sink: ValueSink) : this(16, TransformValues(0), sink)

    /**
     * Kind 16 gets a fresh TransformValues and no helper; any other kind captures the calling
     * thread's Choreographer and Looper.
     */
    constructor(kind: Int) : this(kind, null, null) {
        when (kind) {
            16 -> {
                target = TransformValues(0)
                helper = null
            }
            else -> {
                // Choreographer.getInstance throws IllegalStateException on a thread without a
                // Looper, so these kinds must be built on a looper thread.
                target = Choreographer.getInstance()
                helper = Looper.myLooper()
            }
        }
    }

    /**
     * Kind 13 keeps the EditText in target, attaches a new InputTextWatcher as helper and installs
     * the shared editable factory.
     */
    constructor(editText: EditText) : this(13, editText, null) {
        val watcher = InputTextWatcher(editText)
        helper = watcher
        editText.addTextChangedListener(watcher)
        // The factory is a process-wide singleton created under EditableFactoryHolder's lock with
        // a second null check, so concurrent constructors share one instance.
        if (EditableFactoryHolder.instance == null) {
            val lock: Any = EditableFactoryHolder.lock
            synchronized(lock) {
                if (EditableFactoryHolder.instance == null) {
                    val factory = EditableFactoryHolder()
                    // The class lookup does not initialize the class; if it fails the error is
                    // ignored and watcherClass stays unset, but the factory is still published.
                    try {
                        EditableFactoryHolder.watcherClass = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher", false,
                            EditableFactoryHolder::class.java.classLoader
                        )
                    } catch (e: Throwable) {
                    }
                    EditableFactoryHolder.instance = factory
                }
            }
        }
        // Every EditText built this way receives the same factory instance.
        editText.setEditableFactory(EditableFactoryHolder.instance)
    }

    companion object {
        /**
         * Takes an exclusive lock on generatefid.lock in filesDir and returns a kind 26 handler
         * holding the channel and the lock, which must be passed to releaseLock.
         */
        fun acquireFileLock(context: Context): CompositeHandler? {
            var fileChannel: FileChannel? = null
            var fileLock: FileLock? = null
            try {
                val file = File(context.filesDir, "generatefid.lock")
                val channel = RandomAccessFile(file, "rw").channel
                fileChannel = channel
                // channel.lock blocks until the lock is granted, so a second holder, in this
                // process or another, waits here.
                val lock = channel.lock()
                fileLock = lock
                return CompositeHandler(26, channel, lock)
            } catch (e2: Throwable) {
                // IOException, Error and OverlappingFileLockException are logged and turned into a
                // null return; any other throwable is rethrown.
                if (e2 !is IOException && e2 !is Error && e2 !is OverlappingFileLockException) {
                    throw e2
                }
                Log.e("CrossProcessLock", "encountered error while creating and" + " acquiring the lock, ignoring", e2)
                // Cleanup closes whatever was opened before the failure, and errors during cleanup
                // are ignored.
                try {
                    fileLock?.release()
                } catch (ignored: IOException) {
                }
                try {
                    fileChannel?.close()
                } catch (ignored: IOException) {
                }
                return null
            }
        }

        /**
         * Deletes the database file at the given path, skipping in-memory and blank names.
         */
        fun deleteDatabaseFile(str: String) {
            // Trimming removes every character at or below the space, so a name of only whitespace
            // or control characters counts as blank.
            if (str.equals(":memory:", ignoreCase = true) || str.trim { it <= ' ' }
                    .isEmpty()) {
                return
            }
            Log.w("SupportSQLite", "deleting the database file: $str")
            try {
                // SQLiteDatabase.deleteDatabase also removes the database's journal and side
                // files; any exception is logged and not rethrown.
                SQLiteDatabase.deleteDatabase(File(str))
            } catch (th: Exception) {
                Log.w("SupportSQLite", "delete failed: ", th)
            }
        }

        /**
         * Pre-encodes each name as a quoted JSON string and returns a kind 14 handler holding a
         * copy of the names and the SelectOptions built from the encodings.
         */
        fun fromJsonStrings(vararg jsons: String): CompositeHandler {
            try {
                // Encodings are stored by the same index as their source strings.
                val encodedValues = arrayOfNulls<ByteString>(jsons.size)
                val buffer = DataBuffer()
            
                for (i in jsons.indices) {
                    val json = jsons[i]
                    // Characters below 0x80 are looked up in the replacement table, and a null
                    // entry means the character is copied unchanged.
                    val replacements = JsonEscapes.REPLACEMENT_CHARS
                    // Writes the value as a quoted JSON string, escaping characters as needed
                    buffer.writeByte(34)
                    val length = json.length
                    var last = 0
                    for (j in 0 until length) {
                        val ch = json[j]
                        val replacement: String
                        if (ch < '\u0080') {
                            replacement = replacements[ch.code] ?: continue
                        } else if (ch == '\u2028') {
                            replacement = "\\u2028"
                        } else if (ch == '\u2029') {
                            replacement = "\\u2029"
                        } else {
                            continue
                        }
                        // Unescaped characters are written as one run up to the escaped character,
                        // so for x, U+2028, y the writes are the quote, x, the six-character
                        // escape, y, then the closing quote.
                        if (last < j) {
                            buffer.writeUtf8(last, j, json)
                        }
                        buffer.writeUtf8(0, replacement.length, replacement)
                        last = j + 1
                    }
                    if (last < length) {
                        buffer.writeUtf8(last, length, json)
                    }
                    buffer.writeByte(34)
                    // The opening quote byte is read off and dropped, so each stored value is the
                    // escaped text followed by its closing quote.
                    buffer.readByte()
                    // Reading the rest empties the buffer, so the next string starts from an empty
                    // buffer.
                    encodedValues[i] = buffer.readByteString()
                }
                // The array is cloned, so later changes to the caller's vararg array do not reach
                // the handler.
                return CompositeHandler(14, jsons.clone(), SelectOptions.of(encodedValues))
            } catch (e: IOException) {
                // An IOException from the in-memory buffer is rethrown as an AssertionError.
                throw AssertionError(e)
            }
        }
    }
}
