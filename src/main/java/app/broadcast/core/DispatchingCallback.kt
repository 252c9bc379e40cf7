/*
 * Bundles many single-method callback interfaces into one class, and each construction site picks
 * the behaviour through `source` plus the two captured values. Every override first casts `first`
 * and `second` to the types it needs. So an instance only works when it is handed to the interface
 * whose casts match what it captured. Only `execute`, `attachCompleter` and `then(task)` branch on
 * `source`; the other overrides ignore it. The code covers camera surface and capture setup,
 * remote-config fetch and realtime-stream bookkeeping, event-store reads and deletes, billing
 * state and auto-logging start-up.
 */
package app.broadcast.core

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import android.os.SystemClock
import android.os.Trace
import android.util.Log
import android.view.Surface

import androidx.camera.core.impl.CameraInfoInternal
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.DeferrableSurface.SurfaceClosedException
import androidx.camera.core.processing.util.GLUtils.InputFormat
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.concurrent.futures.CallbackToFutureAdapter

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.QueryPurchasesParams

import autolog.AutoLogManager
import autolog.AutoLogTask

import camerax.CameraSurfaceRequest
import camerax.TransformInfo
import camerax.TransformListener

import com.facebook.FacebookSdk
import com.facebook.internal.FetchedAppSettings
import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.Reason
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException
import com.google.mediapipe.framework.Packet
import com.google.mediapipe.framework.PacketListCallback
import com.google.mediapipe.tasks.core.OutputHandler
import com.google.mediapipe.tasks.core.logging.TasksStatsLogger

import components.ComponentSpec
import components.InstanceFactory

import download.FileRequest
import download.FileWorker

import eventbus.Event
import eventbus.EventSink

import eventstore.DatabaseFunction
import eventstore.DropCounter
import eventstore.EventDatabase
import eventstore.EventStorage
import eventstore.MetadataEntry
import eventstore.StoredEvent

import files.FileCallback

import futures.AsyncTransform
import futures.FutureHelpers
import futures.ImmediateFuture

import gl.GlChecks

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.util.Date
import java.util.concurrent.atomic.AtomicReference

import logging.DebugLog

import preview.CaptureCompletionCallback
import preview.TextureViewImplementation

import processing.SurfaceProcessor

import purchases.InAppPurchasesListener

import remoteconfig.ConfigCache
import remoteconfig.ConfigSnapshot
import remoteconfig.FetchCoordinator
import remoteconfig.PermissionsBinding
import remoteconfig.RealtimeStream

import runtime.CaptureSessionBase
import runtime.DependencyContainer

import ads.center.AdCenterManager

import safety.CrashGuard

import sync.GuardedWork

import fenromex.virtualtouch.vtouch.gesturecontroller.activities.SplashActivity
import fenromex.virtualtouch.vtouch.gesturecontroller.service.FloatingCameraXService

import transport.EventTarget

import upload.EventUploader

// Merged callback: `source` selects the behaviour, `first` and `second` hold the captured values.
@Suppress("UNCHECKED_CAST")
class DispatchingCallback(
    @JvmField val source: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : TransformListener, InstanceFactory<Any?>, SuccessContinuation<Any?, Any?>,
    Continuation<Any?, Any?>, FileCallback, CallbackToFutureAdapter.Resolver<Any?>, PurchasesResponseListener,
    PacketListCallback, EventSink, AsyncTransform<Any?, Any?>, GuardedWork<Any?>,
    DatabaseFunction<SQLiteDatabase, Any?> {

    /**
     * Builds a source-2 instance so that `attachCompleter` takes its capture-callback branch, with
     * `captureCallback` as `first` and `callbacks` as `second`; the `view` argument is not stored.
     */
    constructor(view: androidx.camera.core.impl.Observable.Observer<*>?, captureCallback: CameraInfoInternal?, callbacks: ArrayList<*>?) :
        this(2, captureCallback, callbacks)

    /**
     * Runs the component's factory inside a trace section named by `first`. The `finally` ends the
     * section even when the factory throws, which keeps begin and end calls balanced on this
     * thread.
     */
    override fun create(container: DependencyContainer): Any? {
        when (source) {
            else -> {
                val sectionName = first as String
                val component = second as ComponentSpec
                try {
                    Trace.beginSection(sectionName)
                    return component.factory.create(container)
                } finally {
                    Trace.endSection()
                }
            }
        }
    }

    /**
     * Validates the resolved surface list from a getSurface step before a capture session opens.
     * An empty list fails with IllegalArgumentException. A null entry fails with
     * SurfaceClosedException naming the deferred surface at the same index, so `deferredSurfaces`
     * must be in the same order as `o`. For example, results [s0, null, s2] report
     * `deferredSurfaces[1]`. Otherwise the list is passed on unchanged.
     */
    override fun apply(o: Any?): ListenableFuture<Any?> {
        when (source) {
            else -> {
                val session = first as CaptureSessionBase
                val deferredSurfaces = second as ArrayList<*>
                val surfaces = o as List<*>
                DebugLog.debug("SyncCaptureSessionBase", "[" + session + "] getSurface done with results: " + surfaces)
                val result: ImmediateFuture
                if (surfaces.isEmpty()) {
                    val error = IllegalArgumentException("Unable to open capture session without surfaces")
                    result = ImmediateFuture(error, 1)
                } else if (surfaces.contains(null)) {
                    val error = SurfaceClosedException("Surface closed",
                        deferredSurfaces[surfaces.indexOf(null)] as DeferrableSurface)
                    result = ImmediateFuture(error, 1)
                } else {
                    result = FutureHelpers.immediate(surfaces)
                }
                return result as ListenableFuture<Any?>
            }
        }
    }

    /**
     * Sets the request and the file on the worker before running `onReady`, so the runnable sees
     * both. When `onReady` is null, the values are still stored and nothing runs.
     */
    override fun onFile(file: File) {
        val worker = first as FileWorker
        val request = second as FileRequest
        worker.request = request
        worker.file = file
        val onReady = worker.onReady
        onReady?.run()
    }

    override fun onTransformUpdate(info: TransformInfo) {
        val processor = first as SurfaceProcessor
        val request = second as CameraSurfaceRequest
        // YUV input is chosen only when the request is 10-bit HDR and the update carries a camera
        // transform. For example, HDR without a camera transform still uses DEFAULT.
        val format: InputFormat = if (request.dynamicRange.is10BitHdr() && info.hasCameraTransform) {
            InputFormat.YUV
        } else {
            InputFormat.DEFAULT
        }
        val renderer = processor.renderer
        // The renderer must be initialized, and this must run on its GL thread, before its input
        // format or program is touched.
        GlChecks.checkInitialized(renderer.initialized, true)
        GlChecks.checkGlThread(renderer.glThread)
        // The program is rebound only when the format changes, so repeated updates with the same
        // format do no GL work.
        if (renderer.inputFormat != format) {
            renderer.inputFormat = format
            renderer.useProgramWithTexture(renderer.externalTextureId)
        }
    }

    /**
     * Only acts when the response code is 0; any other code leaves the stored state as it is. Any
     * returned purchase marks the user as VIP and stops. An empty list starts a second query for
     * "inapp" products, whose result is handled by InAppPurchasesListener.
     */
    override fun onQueryPurchasesResponse(result: BillingResult, purchases: List<Purchase>) {
        val activity = first as SplashActivity
        val client = second as BillingClient
        if (result.responseCode == 0) {
            if (!purchases.isEmpty()) {
                Log.e("Billing", "-------------------------------\n" + purchases)
                // `commit` writes synchronously, so the flag is on disk before the ad manager is
                // told about VIP status.
                activity.getSharedPreferences("VIP", 0).edit().putBoolean("vip", true).putInt("type", 0).commit()
                AdCenterManager.getInstance().setVip(true)
                return
            }
            val builder = QueryPurchasesParams.newBuilder()
            builder.setProductType("inapp")
            client.queryPurchasesAsync(builder.build(), InAppPurchasesListener(activity))
        }
    }

    override fun execute(): Any? {
        when (source) {
            // Deletes uploaded events by id. The emptiness check skips the statement entirely when
            // there are no ids, so no `IN` clause is built from an empty set.
            19 -> {
                val uploader = first as EventUploader
                val eventIds = second as Iterable<*>
                val store = uploader.eventStore as EventStorage as EventDatabase
                if (eventIds.iterator().hasNext()) {
                    val statement = "DELETE FROM events WHERE _id in " + EventDatabase.joinIds(eventIds)
                    store.getDatabase().compileStatement(statement).execute()
                }
                return null
            }
            else -> {
                // Records one drop entry per map entry, using the key as the source name and the
                // Int value as the count, all with reason INVALID_PAYLOD. For example, {"a" to 3}
                // records 3 drops for "a".
                val uploader = first as EventUploader
                for (entry in (second as HashMap<*, *>).entries) {
                    val counter = uploader.dropCounter as DropCounter
                    val count = (entry.value as Int).toLong()
                    val key = entry.key as String
                    (counter as EventDatabase).recordDropped(count, Reason.INVALID_PAYLOD, key)
                }
                return null
            }
        }
    }

    /**
     * Fans one event out to two sinks in order. If the first sink throws, the second is not
     * called.
     */
    override fun deliver(event: Event) {
        val firstSink = first as EventSink
        val secondSink = second as EventSink
        firstSink.deliver(event)
        secondSink.deliver(event)
    }

    /**
     * Starts automatic event logging only when the fetched settings enable it and the SDK flag is
     * also on; null settings count as disabled. Each guarded step is skipped once CrashGuard
     * reports its class as crashing, and any throwable is handed to CrashGuard instead of
     * escaping.
     */
    fun startAutoLogging() {
        val settings = first as FetchedAppSettings?
        val appId = second as String?
        if (!CrashGuard.isCrashing(AutoLogManager::class.java)) {
            try {
                val enabled = if (settings != null && settings.automaticLoggingEnabled) 1 else 0
                val autoLogEnabled: Boolean
                if (!CrashGuard.isCrashing(FacebookSdk::class.java)) {
                    // A failure reading the SDK flag is treated as disabled rather than aborting
                    // the outer block.
                    autoLogEnabled = try {
                        FacebookSdk.getAutoLogAppEventsEnabled()
                    } catch (e: Throwable) {
                        CrashGuard.handle(FacebookSdk::class.java, e)
                        false
                    }
                } else {
                    autoLogEnabled = false
                }
                if (enabled != 0 && autoLogEnabled) {
                    val manager = AutoLogManager.INSTANCE
                    if (!CrashGuard.isCrashing(manager)) {
                        try {
                            // `started` is set before the task is submitted, so a later call sees
                            // it set and submits no second AutoLogTask.
                            if (!AutoLogManager.started) {
                                AutoLogManager.started = true
                                FacebookSdk.getExecutor().execute(AutoLogTask(appId, 0))
                            }
                        } catch (e: Throwable) {
                            CrashGuard.handle(manager, e)
                        }
                    }
                }
            } catch (e: Throwable) {
                CrashGuard.handle(AutoLogManager::class.java, e)
            }
        }
    }

    /**
     * Hands the packets to the output handler, then records the invocation end using the first
     * packet's timestamp. The list must therefore be non-null and hold at least one packet.
     */
    override fun process(packets: List<Packet>?) {
        (first as OutputHandler).run(packets)
        (second as TasksStatsLogger).recordInvocationEnd(packets!![0].timestamp)
    }

    /**
     * The returned string is the tag CallbackToFutureAdapter attaches to the future for debugging.
     * The branches differ in who later completes `completer`.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        when (source) {
            2 -> {
                val captureCallback = first as CameraInfoInternal
                // The callback goes into the list before it is registered, so the list already
                // holds it when the first capture result can arrive. The direct executor runs it
                // on whatever thread reports the result.
                val callbacks = second as ArrayList<Any?>
                val callback = CaptureCompletionCallback(completer, captureCallback)
                callbacks.add(callback)
                captureCallback.addSessionCaptureCallback(CameraXExecutors.directExecutor(), callback)
                return "waitForCaptureResult"
            }
            3 -> {
                val implementation = first as TextureViewImplementation
                val surface = second as Surface
                DebugLog.debug("TextureViewImpl", "Surface set on Preview.")
                // The surface request is given the surface, and its result is routed to
                // `completer` through CompleterConsumer on the calling thread.
                implementation.surfaceRequest.provideSurface(surface, CameraXExecutors.directExecutor(), CompleterConsumer(completer, 3))
                return "provideSurface[request=" + implementation.surfaceRequest + " surface=" + surface + "]"
            }
            else -> {
                // Nothing is completed here. The completer is parked in the AtomicReference for
                // other code to complete; the label uses the request's hash code to tell requests
                // apart.
                val request = first as CameraSurfaceRequest
                (second as AtomicReference<Any?>).set(completer)
                return "SurfaceRequest-surface-recreation(" + request.hashCode() + ")"
            }
        }
    }

    /**
     * Runs after a void success. Under the cache lock it caches a completed task holding the
     * snapshot, so later readers of `cachedTask` get it without waiting, then returns another
     * completed task with the same snapshot.
     */
    override fun then(o: Any?): Task<Any?> {
        val cache = first as ConfigCache
        val snapshot = second as ConfigSnapshot
        o as Void?
        synchronized(cache) {
            cache.cachedTask = Tasks.forResult(snapshot)
        }
        return Tasks.forResult<Any?>(snapshot)
    }

    override fun then(task: Task<Any?>): Any? {
        when (source) {
            // Delegates to `fetchIfNeeded`, passing 0L and the captured string map along with the
            // previous task.
            7 -> return (first as FetchCoordinator).fetchIfNeeded(task, 0L, second as HashMap<String, String>)
            // Records the fetch outcome in preferences under the metadata lock and returns the
            // task unchanged, so the chain still sees the original result. Success writes status
            // -1 plus the time from the captured Date. A throttled failure writes 2 and any other
            // exception writes 1. A failed task with a null exception writes nothing.
            8 -> {
                val coordinator = first as FetchCoordinator
                val fetchTime = second as Date
                if (task.isSuccessful) {
                    val metadata = coordinator.metadata
                    synchronized(metadata.lock) {
                        metadata.prefs.edit().putInt("last_fetch_status", -1)
                            .putLong("last_fetch_time_in_millis", fetchTime.time).apply()
                    }
                } else {
                    val exception = task.exception
                    if (exception != null) {
                        if (exception is FirebaseRemoteConfigFetchThrottledException) {
                            val metadata = coordinator.metadata
                            synchronized(metadata.lock) {
                                metadata.prefs.edit().putInt("last_fetch_status", 2).apply()
                            }
                        } else {
                            val metadata = coordinator.metadata
                            synchronized(metadata.lock) {
                                metadata.prefs.edit().putInt("last_fetch_status", 1).apply()
                            }
                        }
                    }
                }
                return task
            }
            else -> {
                // Handles one realtime connection attempt, from the connection task's outcome
                // through to deciding between error reporting and reconnecting.
                val stream = first as RealtimeStream
                val connectionTask = second as Task<*>
                val clock = stream.clock
                var retryable = 1
                var inputStream: InputStream? = null
                var errorStream: InputStream? = null
                var responseCode: Int? = null
                try {
                    try {
                        // A failed connection task is rethrown as IOException so that it goes
                        // through the same catch and cleanup as a failed read.
                        if (!connectionTask.isSuccessful) {
                            throw IOException(connectionTask.exception)
                        }
                        val connection = connectionTask.result as HttpURLConnection
                        stream.connection = connection
                        inputStream = connection.inputStream
                        errorStream = stream.connection.errorStream
                        val code = stream.connection.responseCode
                        responseCode = code
                        // A 200 response resets the retry budget to 8 and clears the realtime
                        // backoff before the stream handler is opened and starts listening.
                        if (code == 200) {
                            synchronized(stream) {
                                stream.retriesRemaining = 8
                            }
                            stream.metadata.setRealtimeBackoff(0, PermissionsBinding.NO_BACKOFF_TIME)
                            val handler = stream.openStream(stream.connection)
                            stream.streamHandler = handler
                            handler.listen()
                        }
                    } catch (e: IOException) {
                        // When the stream was stopped, the retry budget is reset instead of
                        // logging the error as a retry.
                        if (stream.isStopped) {
                            synchronized(stream) {
                                stream.retriesRemaining = 8
                            }
                        } else {
                            Log.d("FirebaseRemoteConfig",
                                "Exception connecting to real-time RC backend. Retrying the connection...",
                                e)
                        }
                    }
                } finally {
                    // Runs on every path; a rethrown exception skips clearing the connection below.
                    stream.closeStreams(inputStream, errorStream)
                    synchronized(stream) {
                        stream.inProgress = false
                    }
                    // Retrying is dropped when the stream is stopped or the code is known and not
                    // retryable. A null code, where no response was read, keeps retrying on.
                    if (stream.isStopped || responseCode != null && !RealtimeStream.isRetryableCode(responseCode)) {
                        retryable = 0
                    }
                    // Only retryable outcomes push the backoff forward, stamped with the stream's
                    // clock.
                    if (retryable != 0) {
                        stream.updateBackoff(Date(clock.currentTimeMillis()))
                    }
                    // A known non-200 code that will not be retried is reported to listeners. For
                    // 403 the message is read from the error body, and for any other code it is
                    // the formatted text, for example "... HTTP status code: 400". Every other
                    // outcome, including a stopped stream or a failed connection, goes to
                    // `scheduleReconnect`.
                    if (retryable == 0 && responseCode != null && responseCode != 200) {
                        val message = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                            responseCode)
                        val errorMessage = if (responseCode == 403) RealtimeStream.readErrorMessage(stream.connection.errorStream) else message
                        stream.notifyError(responseCode, errorMessage)
                    } else {
                        stream.scheduleReconnect()
                    }
                }
                // Clears the connection and handler only after the `finally` block has used them.
                stream.connection = null
                stream.streamHandler = null
                return Tasks.forResult(null)
            }
        }
    }

    /**
     * Loads one batch of up to `loadBatchSize` events and attaches their stored metadata. Events
     * for the target's own priority are loaded first. Each other priority, in `Priority.values()`
     * order, fills what is left. For example, with a batch size of 10 and 7 events loaded, the
     * next priority may add 3, and at 0 the loop stops.
     */
    override fun apply(database: SQLiteDatabase): Any? {
        val store = first as EventDatabase
        val target = second as EventTarget
        val config = store.config
        val events = store.loadEvents(database, target, config.loadBatchSize)
        for (priority in Priority.values()) {
            if (priority != target.priority) {
                val remaining = config.loadBatchSize - events.size
                if (remaining <= 0) {
                    break
                }
                events.addAll(store.loadEvents(database, target.withPriority(priority), remaining))
            }
        }
        val metadataById = HashMap<Long, MutableSet<MetadataEntry>>()
        // Builds the ids as a comma-separated list so all metadata comes back in one query, not
        // one query per event.
        val selection = StringBuilder("event_id IN (")
        for (i in 0 until events.size) {
            selection.append((events[i] as StoredEvent).id)
            if (i < events.size - 1) {
                selection.append(',')
            }
        }
        val where = selection.append(')')
        val cursor = database.query("event_metadata", arrayOf("event_id", "name", "value"), where.toString(),
            null, null, null, null)
        try {
            while (cursor.moveToNext()) {
                val eventId = cursor.getLong(0)
                var entries = metadataById[eventId]
                // Groups rows by event id into sets, creating each set on the first row seen for
                // that id.
                if (entries == null) {
                    entries = HashSet()
                    metadataById[eventId] = entries
                }
                entries.add(MetadataEntry(cursor.getString(1), cursor.getString(2)))
            }
        } finally {
            // The cursor is closed in `finally`, so a failing read does not leak it.
            cursor.close()
        }
        val iterator = events.listIterator()
        // Replaces each event that has metadata in place through the list iterator, keeping the
        // batch order. Events without metadata stay as loaded.
        while (iterator.hasNext()) {
            val stored = iterator.next() as StoredEvent
            val eventId = stored.id
            if (!metadataById.containsKey(eventId)) {
                continue
            }
            val builder = stored.event.toBuilder()
            for (entry in metadataById[eventId]!!) {
                builder.addMetadata(entry.name, entry.value)
            }
            val eventTarget = stored.target
            val event = builder.build()
            // The rebuilt StoredEvent keeps the original id and target, and only its event gains
            // the metadata.
            iterator.set(StoredEvent(eventId, eventTarget, event))
        }
        return events
    }
}
