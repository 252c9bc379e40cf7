/*
 * Packs many unrelated callbacks into one class made of an integer kind and three object slots;
 * each interface method casts the slots to the types its kind expects. In apply, kind 14 writes
 * one event with its context, chunked payload and metadata into SQLite, kind 15 rebuilds events
 * from a cursor, and other kinds assemble a metrics log request from dropped-event rows.
 * storeEvent builds a kind-14 instance, runs it in the event store's transaction and then
 * schedules delivery. The task continuation activates fetched remote config, opens a realtime
 * config connection, or forwards a task's outcome into a shared completion source. initialize
 * either starts renderer setup or links a surface future to a completer.
 */
package app.dispatch2;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;
import android.util.Size;

import androidx.camera.view.PreviewView;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import actions.FutureAction;
import app.telemetry.DroppedEventCount;
import app.telemetry.GlobalStats;
import app.telemetry.LogBatch;
import app.telemetry.LogRequest;
import app.telemetry.StorageStats;
import app.telemetry.UploadWindow;
import configfetch.FetchedConfig;
import configfetch.RealtimeConnectionClient;
import crash.log.CrashLogHelper;
import crash.log.RenderSettings;
import encoding.PayloadEncoding;
import events.DestinationContext;
import events.EncodedPayload;
import events.TransportEvent;
import events.TransportEventBuilder;
import futures.FutureResolver;
import futures.SettableResult;
import glvariant.AlternateGlRenderer;
import handlers.IndexedHandler;
import holders.ValueBag;
import installations.AuthTokenResult;
import listeners.CompleterCallback;
import listeners.ListenerRunner;
import logging.ErrorLogger;
import persistence.LocalEventStore;
import persistence.StoreConfig;
import persistence.StoreFunction;
import persistence.StoredEvent;
import priorities.PriorityCodes;
import remoteconfigcore.ActivationCallback;
import remoteconfigcore.RemoteConfigFacade;
import rolloutfactory.RolloutSnapshotFactory;
import rolloutinterop.RolloutSubscriber;
import rolloutpublish.SubscriberNotifier;
import rolloutstate.RolloutSnapshot;
import scheduling.EventDispatcher;
import sync.GuardedSection;

public final class MultiTaskCallback implements FutureResolver,
Continuation, OnSuccessListener,
ConsentInformation.OnConsentInfoUpdateSuccessListener,
UserMessagingPlatform.OnConsentFormLoadFailureListener,
GuardedSection, StoreFunction {

    // selects which callback body runs for the shared interfaces
    public final int kind;
    /**
     * What owner, payload and extra hold depends on kind and on which interface method is called;
     * each branch casts them to its own types, so a mismatch fails with ClassCastException.
     */
    public final Object owner;
    public final Object payload;
    public final Object extra;

    /**
     * Stores arguments by position: the first goes into owner, the second into payload and the
     * third into extra, whatever the parameter names say; storeEvent relies on this order when it
     * builds a kind-14 instance.
     */
    public MultiTaskCallback(Object extra, Object payload, Object frame, int kind) {
        this.kind = kind;
        this.owner = extra;
        this.payload = payload;
        this.extra = frame;
    }

    /**
     * Builds a kind-0 instance for initialize: the renderer goes in owner, the settings in
     * payload, and extra gets an empty header map.
     */
    public MultiTaskCallback(FullScreenContentCallback2 glRenderer, RenderSettings request) {
        this.kind = 0;
        Map headers = Collections.<String, String>emptyMap();
        this.owner = glRenderer;
        this.payload = request;
        this.extra = headers;
    }

    /**
     * Same layout as the other renderer constructor, but with kind 1 and the alternate renderer.
     */
    public MultiTaskCallback(AlternateGlRenderer glRenderer, RenderSettings request) {
        this.kind = 1;
        Map headers = Collections.<String, String>emptyMap();
        this.owner = glRenderer;
        this.payload = request;
        this.extra = headers;
    }

    /**
     * Dispatches on kind: 14 inserts an event and returns its row id or -1, 15 appends rebuilt
     * events to a list and returns null, and every other kind builds a LogRequest from
     * dropped-event rows.
     */
    @Override
    public Object apply(Object obj) {
        int kind = this.kind;
        // CACHE_FULL serves twice: as the drop reason when the store is over its size limit, and
        // as one of the codes matched when decoding dropped-event rows.
        LogEventDropped.Reason withReason = LogEventDropped.Reason.CACHE_FULL;
        Object extra = this.extra;
        Object payload = this.payload;
        Object owner = this.owner;
        switch (kind) {
            case 14: {
                // Kind 14 expects owner to be the store, payload the event, extra its destination
                // and the argument the open database; storeEvent sets them up this way.
                LocalEventStore g0 = (LocalEventStore) owner;
                TransportEvent telemetryRequest = (TransportEvent) payload;
                EncodedPayload encodedPayload = telemetryRequest.payload;
                String transportName = telemetryRequest.transportName;
                DestinationContext transportContext = (DestinationContext) extra;
                SQLiteDatabase dbHelper = (SQLiteDatabase) obj;

                // Database size is page count times page size; for example, 100 pages of 4096
                // bytes gives 409600 bytes.
                long db_size = g0.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong() * g0.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong();

                StoreConfig config = g0.config;

                // Once the size reaches the configured maximum, nothing is written: one dropped
                // event is counted under the transport name with reason CACHE_FULL, and -1 is
                // returned in place of a row id.
                if (db_size >= config.maxStorageSizeBytes) {
                    g0.recordDroppedEvents(1L, withReason, transportName);
                    return -1L;
                }

                // Reuses the transport_contexts row that matches this destination when one exists;
                // otherwise it inserts a new row and uses the id that insert returns.
                Long transportContextId = LocalEventStore.findContextId(dbHelper, transportContext);
                long transportContextId_;
                if (transportContextId != null) {
                    transportContextId_ = transportContextId;
                } else {
                    // A new context starts with next_request_ms at 0; extras are stored
                    // Base64-encoded with default flags and left out when null.
                    ContentValues contextValues = new ContentValues();
                    contextValues.put("backend_name", transportContext.backendName);
                    contextValues.put("priority", Integer.valueOf(PriorityCodes.toCode(transportContext.priority)));
                    contextValues.put("next_request_ms", 0);
                    byte[] extras = transportContext.extras;
                    if (extras != null) {
                        contextValues.put("extras", Base64.encodeToString(extras, 0));
                    }
                    transportContextId_ = dbHelper.insert("transport_contexts", null, contextValues);
                }

                PayloadEncoding encoding = encodedPayload.encoding;
                byte[] bytes = encodedPayload.bytes;
                int maxBlobByteSizePerRow = config.maxBlobByteSizePerRow;
                // Payloads of up to maxBlobByteSizePerRow bytes, limit included, are stored inline
                // in the events row; anything larger leaves an empty payload there and is written
                // to event_payloads instead.
                boolean isfitedelomemt = bytes.length <= maxBlobByteSizePerRow;

                ContentValues values = new ContentValues();
                values.put("context_id", transportContextId_);
                values.put("transport_name", transportName);
                values.put("timestamp_ms", telemetryRequest.eventMillis);
                values.put("uptime_ms", telemetryRequest.uptimeMillis);
                values.put("payload_encoding", encoding.name);
                values.put("code", telemetryRequest.code);
                values.put("num_attempts", 0);
                values.put("inline", isfitedelomemt);
                values.put("payload", isfitedelomemt ? bytes : new byte[0]);
                values.put("product_id", telemetryRequest.productId);
                values.put("pseudonymous_id", telemetryRequest.pseudonymousId);
                values.put("experiment_ids_clear_blob", telemetryRequest.experimentIdsClear);
                values.put("experiment_ids_encrypted_blob", telemetryRequest.experimentIdsEncrypted);

                // The events row id is what links the chunk and metadata rows back to this event.
                long rowId = dbHelper.insert("events", null, values);

                boolean payloadExceedsRowLimit = !isfitedelomemt;

                if (payloadExceedsRowLimit) {
                    long remainingBytes = bytes.length;
                    int byteOffset = 0;

                    // Chunk count rounds up: 2500 bytes with a 1000-byte limit gives 3 chunks
                    // covering offsets 0 to 1000, 1000 to 2000 and 2000 to 2500, with sequence
                    // numbers 1 to 3.
                    int chunksCount = (int) Math.ceil((double) remainingBytes / (double) maxBlobByteSizePerRow);

                    // split the payload bytes into chunks of maxBlobByteSizePerRow and insert them in sequence
                    for (int currentChunk = 1; currentChunk <= chunksCount; currentChunk++) {
                        // Math.min keeps the final chunk from running past the array, so only that
                        // chunk can be shorter than the limit.
                        int chunkEnd = Math.min(byteOffset + maxBlobByteSizePerRow, bytes.length);

                        byte[] chunk = Arrays.copyOfRange(bytes, byteOffset, chunkEnd);

                        ContentValues chunkValues = new ContentValues();
                        chunkValues.put("event_id", rowId);
                        // Sequence numbers start at 1, and kind 15 sorts by them when it joins the
                        // chunks back together.
                        chunkValues.put("sequence_num", currentChunk);
                        chunkValues.put("bytes", chunk);

                        dbHelper.insert("event_payloads", null, chunkValues);

                        byteOffset += maxBlobByteSizePerRow;
                    }
                }

                // Each metadata entry becomes its own event_metadata row; keys and values are cast
                // to String, so a map holding other types fails here with ClassCastException.
                Map<?, ?> metadata = Collections.unmodifiableMap(telemetryRequest.metadata);
                for (Map.Entry pair : metadata.entrySet()) {
                    ContentValues metaRow = new ContentValues();
                    metaRow.put("event_id", rowId);
                    metaRow.put("name", (String) pair.getKey());
                    metaRow.put("value", (String) pair.getValue());
                    dbHelper.insert("event_metadata", null, metaRow);
                }

                return Long.valueOf(rowId);
            }
            case 15: {
                // Kind 15 expects owner to be the store, payload the list to fill, extra the
                // destination shared by every rebuilt event, and the argument a cursor over event
                // rows.
                LocalEventStore db = (LocalEventStore) owner;
                ArrayList result = (ArrayList) payload;
                DestinationContext context = (DestinationContext) extra;
                Cursor cursor = (Cursor) obj;

                // Reads columns by position: 0 is the event id, 1 the transport name, 2 the event
                // time, 3 the uptime, 4 the encoding, 5 the inline payload, 6 the code, 7 the
                // inline flag, 8 the product id, 9 the pseudonymous id, and 10 and 11 the
                // experiment id blobs.
                while (cursor.moveToNext()) {
                    long eventId = cursor.getLong(0);
                    boolean inlinePayload = cursor.getInt(7) != 0;

                    TransportEventBuilder events = new TransportEventBuilder();
                    events.metadata = new HashMap();

                    String transportName = cursor.getString(1);
                    // A null transport name aborts the whole read with NullPointerException rather
                    // than skipping that row.
                    if (transportName == null) {
                        throw new NullPointerException("Null transportName");
                    }
                    events.transportName = transportName;

                    events.eventMillis = cursor.getLong(2);
                    events.uptimeMillis = cursor.getLong(3);

                    if (inlinePayload) {
                        String encoding = cursor.getString(4);
                        // A null encoding column falls back to the store's default encoding, in
                        // this branch and in the chunked one.
                        PayloadEncoding payloadEncoding = encoding == null ? LocalEventStore.DEFAULT_ENCODING : new PayloadEncoding(encoding);

                        byte[] payloadBytes = cursor.getBlob(5);
                        events.payload = new EncodedPayload(payloadEncoding, payloadBytes);
                    } else {
                        String encoding = cursor.getString(4);
                        PayloadEncoding payloadEncoding = encoding == null ? LocalEventStore.DEFAULT_ENCODING : new PayloadEncoding(encoding);

                        SQLiteDatabase readableDb = db.getDatabase();
                        String eventIdStr = String.valueOf(eventId);
                        // Non-inline payloads are loaded from event_payloads ordered by
                        // sequence_num, so chunks come back in the order kind 14 wrote them.
                        Cursor payloadsCursor = readableDb.query("event_payloads",
                                new String[]{"bytes"},
                                "event_id = ?",
                                new String[]{eventIdStr},
                                null, null, "sequence_num");
                        try {
                            ArrayList payloadChunks = new ArrayList();
                            int assembledSize = 0;

                            // The first pass collects the chunks and totals their length, so the
                            // output array can be allocated once at its final size.
                            while (payloadsCursor.moveToNext()) {
                                byte[] chunk = payloadsCursor.getBlob(0);
                                payloadChunks.add(chunk);
                                assembledSize += chunk.length;
                            }

                            byte[] assembledPayload = new byte[assembledSize];
                            int writeOffset = 0;

                            // Copies the chunks end to end; chunks of 1000, 1000 and 500 bytes
                            // give a 2500-byte payload written at offsets 0, 1000 and 2000.
                            for (int i2 = 0; i2 < payloadChunks.size(); i2++) {
                                byte[] chunk = (byte[]) payloadChunks.get(i2);
                                System.arraycopy(chunk, 0, assembledPayload, writeOffset, chunk.length);
                                writeOffset += chunk.length;
                            }

                            events.payload = new EncodedPayload(payloadEncoding, assembledPayload);
                        } finally {
                            // The chunk cursor is closed even if reading or copying throws.
                            payloadsCursor.close();
                        }
                    }

                    // Optional columns are set on the builder only when not NULL; otherwise the
                    // builder keeps its own defaults.
                    if (!cursor.isNull(6)) {
                        events.code = cursor.getInt(6);
                    }
                    if (!cursor.isNull(8)) {
                        events.productId = cursor.getInt(8);
                    }
                    if (!cursor.isNull(9)) {
                        events.pseudonymousId = cursor.getString(9);
                    }
                    if (!cursor.isNull(10)) {
                        events.experimentIdsClear = cursor.getBlob(10);
                    }
                    if (!cursor.isNull(11)) {
                        events.experimentIdsEncrypted = cursor.getBlob(11);
                    }

                    TransportEvent telemetryRequest = events.build();
                    // Each rebuilt event is wrapped with its row id and the shared destination and
                    // appended in cursor order.
                    StoredEvent batchEntry = new StoredEvent(eventId, context, telemetryRequest);
                    result.add(batchEntry);
                }

                // The result reaches the caller through the list passed in payload, not through
                // the return value.
                return null;
            }
            default: {
                // The default kind expects owner to be the store, payload a map from transport
                // name to dropped-event list, extra a ValueBag whose third slot holds the list of
                // batches, and the argument a cursor over dropped-event rows.
                LocalEventStore db2 = (LocalEventStore) owner;
                HashMap errorsByTransport = (HashMap) payload;
                ValueBag state = (ValueBag) extra;
                ArrayList reasonList = (ArrayList) state.third;
                Cursor cursor2 = (Cursor) obj;

                // Calling getClass throws NullPointerException at once when owner is null.
                db2.getClass();

                while (cursor2.moveToNext()) {
                    String transportName = cursor2.getString(0);
                    int errorCode = cursor2.getInt(1);

                    LogEventDropped.Reason eventReason = LogEventDropped.Reason.REASON_UNKNOWN;
                    // Codes are matched against the known drop reasons one by one; REASON_UNKNOWN
                    // is the starting value, so an unmatched code stays unknown after a debug log.
                    if (errorCode != eventReason.getNumber()) {
                        if (errorCode == LogEventDropped.Reason.MESSAGE_TOO_OLD.getNumber()) {
                            eventReason = LogEventDropped.Reason.MESSAGE_TOO_OLD;
                        } else if (errorCode == withReason.getNumber()) {
                            eventReason = withReason;
                        } else if (errorCode == LogEventDropped.Reason.PAYLOAD_TOO_BIG.getNumber()) {
                            eventReason = LogEventDropped.Reason.PAYLOAD_TOO_BIG;
                        } else if (errorCode == LogEventDropped.Reason.MAX_RETRIES_REACHED.getNumber()) {
                            eventReason = LogEventDropped.Reason.MAX_RETRIES_REACHED;
                        } else if (errorCode == LogEventDropped.Reason.INVALID_PAYLOD.getNumber()) {
                            eventReason = LogEventDropped.Reason.INVALID_PAYLOD;
                        } else if (errorCode == LogEventDropped.Reason.SERVER_ERROR.getNumber()) {
                            eventReason = LogEventDropped.Reason.SERVER_ERROR;
                        } else {
                            CrashLogHelper.logDebug("SQLiteEventStore",
                                    "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN",
                                    Integer.valueOf(errorCode));
                        }
                    }

                    // Column 2 is read as a long and stored together with the reason in a
                    // DroppedEventCount.
                    long dropTimestamp = cursor2.getLong(2);

                    // Rows for the same transport name share one list, created the first time that
                    // name appears; entries already in the map are kept and extended.
                    if (!errorsByTransport.containsKey(transportName)) {
                        ArrayList emptyList = new ArrayList();
                        errorsByTransport.put(transportName, emptyList);
                    }
                    List eventList = (List) errorsByTransport.get(transportName);
                    DroppedEventCount droppedCount = new DroppedEventCount(dropTimestamp, eventReason);
                    eventList.add(droppedCount);
                }

                // One LogBatch per transport name is appended to the bag's list; HashMap iteration
                // gives no fixed order among transports.
                for (Object entry : errorsByTransport.entrySet()) {
                    Map.Entry transportEntry = (Map.Entry) entry;
                    int defaultValue = LogBatch.NO_ERROR_CODE;
                    new ArrayList<>();
                    LogBatch batch = new LogBatch(
                            (String) transportEntry.getKey(),
                            Collections.unmodifiableList((List) transportEntry.getValue()));
                    reasonList.add(batch);
                }

                long now = db2.clock.getTime();
                SQLiteDatabase readableDb = db2.getDatabase();
                // Reads the single last_metrics_upload_ms value inside a transaction and pairs it
                // with the current clock time as the upload window; the cursor and the transaction
                // are both closed in finally blocks.
                readableDb.beginTransaction();
                UploadWindow lastUploadTimestamp;
                try {
                    String[] noArgs = new String[0];
                    Cursor uploadCursor = readableDb.rawQuery(
                            "SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1",
                            noArgs);
                    try {
                        uploadCursor.moveToNext();
                        long lastUploadMs = uploadCursor.getLong(0);
                        lastUploadTimestamp = new UploadWindow(lastUploadMs, now);
                    } finally {
                        uploadCursor.close();
                    }
                    readableDb.setTransactionSuccessful();
                } finally {
                    readableDb.endTransaction();
                }
                // The bag's second, fourth and fifth slots are filled here and read back to build
                // the request, so the bag also carries these values out to the caller.
                state.second = lastUploadTimestamp;

                // Current size is computed the same way as in kind 14 and reported together with
                // the storage limit from StoreConfig.DEFAULT.
                long db_size2 = db2.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong()
                        * db2.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong();
                long maxDbSize = StoreConfig.DEFAULT.maxStorageSizeBytes;
                StorageStats globalState = new StorageStats(db_size2, maxDbSize);
                GlobalStats stateInfo = new GlobalStats(globalState);
                state.fourth = stateInfo;

                // clientIdSupplier is queried on every call, and its value goes into the bag's
                // fifth slot.
                String clientId = (String) db2.clientIdSupplier.get();
                state.fifth = clientId;

                UploadWindow upload = (UploadWindow) state.second;
                // The batch list is wrapped read-only before it is handed to the request.
                return new LogRequest(upload,
                        Collections.unmodifiableList(reasonList),
                        (GlobalStats) state.fourth,
                        (String) state.fifth);
            }
        }
    }

    /**
     * Ignores kind: owner must be the dispatcher, payload the destination and extra the event.
     * Logs at debug level 3 when that tag is enabled, then runs a kind-14 callback in a store
     * transaction and schedules work for the destination.
     */
    @Override
    public Object storeEvent() {
        EventDispatcher schedulingBackend = (EventDispatcher) this.owner;
        DestinationContext targetDestination = (DestinationContext) this.payload;
        TransportEvent telemetryRequest = (TransportEvent) this.extra;
        LocalEventStore eventStore = (LocalEventStore) schedulingBackend.eventStore;
        Priority priority = targetDestination.priority;
        String eventName = telemetryRequest.transportName;
        String destinationName = targetDestination.backendName;
        String storeTag = CrashLogHelper.toLogTag("SQLiteEventStore");
        if (Log.isLoggable(storeTag, 3)) {
            Log.d(storeTag,
                    "Storing event with priority=" + priority + ", name=" + eventName + " for destination " + destinationName);
        }
        // Arguments go in by position, so the new callback's payload is the event and its extra is
        // the destination, which matches what kind 14 casts.
        Long pendingDispatchId = (Long) eventStore.runInTransaction(new MultiTaskCallback(eventStore, telemetryRequest, targetDestination, 14));
        // Kind 14 returns -1 rather than null when the store is full, so this check passes and
        // work is scheduled in that case as well.
        Objects.requireNonNull(pendingDispatchId);
        schedulingBackend.workScheduler.schedule(targetDestination, 1, false);
        return null;
    }

    @Override
    public void onConsentFormLoadFailure(FormError formError) {
        // AppLovin's consent flow took the failure here, through its SDK's private classes.
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        // AppLovin's consent flow went on here, through its SDK's private classes.
    }

    /**
     * Ignores both kind and its argument: reads the result of the task held in payload, and when
     * that is non-null turns it into a rollout snapshot with the factory in the bag's third slot,
     * then hands a notifier for the subscriber in extra to the executor in the bag's fourth slot.
     */
    @Override
    public void onSuccess(Object obj) {
        ValueBag lastKnownResponse = (ValueBag) this.owner;
        Task lastKnownEtag = (Task) this.payload;
        RolloutSubscriber configRepository = (RolloutSubscriber) this.extra;
        FetchedConfig rolloutEntry = (FetchedConfig) obj;
        try {
            FetchedConfig latestRollout = (FetchedConfig) lastKnownEtag.getResult();
            if (latestRollout != null) {
                RolloutSnapshotFactory rolloutCache = (RolloutSnapshotFactory) lastKnownResponse.third;
                RolloutSnapshot rolloutsState = rolloutCache.fromConfig(latestRollout);
                Executor rolloutsListener = (Executor) lastKnownResponse.fourth;
                SubscriberNotifier listenBlock = new SubscriberNotifier(configRepository, rolloutsState, 1);
                rolloutsListener.execute(listenBlock);
            }
        } catch (FirebaseRemoteConfigException error) {
            Log.w("FirebaseRemoteConfig",
                    "Exception publishing RolloutsState to subscriber. Continuing to listen for changes.",
                    error);
        }
    }

    /**
     * Kinds 0 and 1 post a RendererInitTask carrying the completer to their renderer and return a
     * label naming that step; every other kind links a surface future and a completer in both
     * directions.
     */
    @Override
    public Object initialize(CallbackToFutureAdapter.Completer completer) {
        switch (this.kind) {
            case 0: {
                FullScreenContentCallback2 glRenderer = (FullScreenContentCallback2) this.owner;
                RenderSettings request = (RenderSettings) this.payload;
                Map headers = Collections.<String, String>emptyMap();
                RendererInitTask task = new RendererInitTask(glRenderer, request, completer);
                IndexedHandler error = new IndexedHandler(24);
                glRenderer.post(task, error);
                return "Init GlRenderer";
            }
            case 1: {
                AlternateGlRenderer glRenderer = (AlternateGlRenderer) this.owner;
                RenderSettings request = (RenderSettings) this.payload;
                Map headers = Collections.<String, String>emptyMap();
                RendererInitTask task = new RendererInitTask(glRenderer, request, completer);
                IndexedHandler error = new IndexedHandler(24);
                glRenderer.post(task, error);
                return "Init GlRenderer";
            }
            default: {
                SettableResult surfaceCallback = (SettableResult) this.owner;
                Executor executor = (Executor) this.payload;
                ArrayList surfaceSizes = (ArrayList) this.extra;
                // Cancelling the completer's future triggers the action built on the surface
                // future, which runs on the given executor.
                FutureAction lambda = new FutureAction(surfaceCallback, 25);
                completer.addCancellationListener(lambda, executor);
                // When the surface future finishes, the listener runner forwards its outcome to
                // the completer; the returned label includes the size list's toString.
                CompleterCallback completerCallback = new CompleterCallback(completer, 1);
                ListenerRunner listenerRunner = new ListenerRunner(0, surfaceCallback, completerCallback);
                Executor executor2 = executor;
                surfaceCallback.addListener(listenerRunner, executor2);
                return "surfaceList[" + surfaceSizes + "]";
            }
        }
    }

    /**
     * Cases 4 and 5 take their tasks from payload and extra and ignore the task argument; only the
     * default case reads it.
     */
    @Override
    public Object then(Task task) {
        switch (kind) {
            case 4: {
                RemoteConfigFacade inner = (RemoteConfigFacade) this.owner;
                Task featuresTask = (Task) this.payload;
                Task lastChange = (Task) this.extra;
                Task result;
                // Activation happens when the fetch succeeded with a non-null config and the
                // active-config task either failed, holds null, or has different configData;
                // identical configData resolves to FALSE without writing anything.
                if (featuresTask.isSuccessful() && featuresTask.getResult() != null) {
                    FetchedConfig f1 = (FetchedConfig) featuresTask.getResult();
                    if (lastChange.isSuccessful()) {
                        FetchedConfig f2 = (FetchedConfig) lastChange.getResult();
                        if (f2 == null || !f1.configData.equals(f2.configData)) {
                            // The fetched config is written to activeConfigs first, and
                            // ActivationCallback runs on the facade's executor only after that
                            // write completes.
                            Task fetched = inner.activeConfigs.put(f1);
                            ActivationCallback activationCallback = new ActivationCallback(inner);
                            result = fetched.continueWith(inner.executor, activationCallback);
                        } else {
                            result = Tasks.forResult(Boolean.FALSE);
                        }
                    } else {
                        Task fetched2 = inner.activeConfigs.put(f1);
                        ActivationCallback activationCallback2 = new ActivationCallback(inner);
                        result = fetched2.continueWith(inner.executor, activationCallback2);
                    }
                } else {
                    result = Tasks.forResult(Boolean.FALSE);
                }
                return result;
            }
            case 5: {
                // payload must resolve to an AuthTokenResult and extra to the installation id
                // string; the first check wins, so when both tasks failed the error names the auth
                // token.
                RealtimeConnectionClient owner = (RealtimeConnectionClient) this.owner;
                Task configTask = (Task) this.payload;
                Task tokenTask = (Task) this.extra;
                Task countParameterTask;
                if (!configTask.isSuccessful()) {
                    Exception configError = configTask.getException();
                    String message = "Firebase Installations failed to get installation auth token for config update listener connection.";
                    FirebaseRemoteConfigClientException ex =
                            new FirebaseRemoteConfigClientException(
                                    message,
                                    configError);
                    countParameterTask = Tasks.<HttpURLConnection>forException(ex);
                } else if (tokenTask.isSuccessful()) {
                    HttpURLConnection httpsUrlConnection;
                    try {
                        String namespace = owner.namespace;
                        // The connection is opened on the URL built from the namespace, then given
                        // the installation id and auth token by configureConnection; an
                        // IOException while opening or configuring becomes a failed task.
                        String url = owner.buildUrl(namespace);
                        URL u = null;

                        try {
                            u = new URL(url);
                        } catch (MalformedURLException me) {
                            Log.e("FirebaseRemoteConfig", "URL is malformed");
                        }

                        URLConnection urlConnection = u.openConnection();
                        httpsUrlConnection = (HttpURLConnection) urlConnection;

                        AuthTokenResult idToken = (AuthTokenResult) configTask.getResult();
                        String authToken = idToken.token;
                        String installationId = (String) tokenTask.getResult();

                        owner.configureConnection(httpsUrlConnection, installationId, authToken);
                    } catch (IOException ie) {
                        IOException ioException = ie;
                        return Tasks.forException(new FirebaseRemoteConfigClientException("Failed to open HTTP stream connection", ioException));
                    }

                    countParameterTask = Tasks.<HttpURLConnection>forResult(httpsUrlConnection);
                } else {
                    countParameterTask = Tasks.<HttpURLConnection>forException(
                            new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation ID for config update listener connection.", tokenTask.getException()));
                }
                return countParameterTask;
            }
            default: {
                // Several tasks can feed the same completion source; with trySet only the first
                // outcome sticks and later ones are ignored.
                TaskCompletionSource completionSource = (TaskCompletionSource) this.owner;
                AtomicBoolean completed = (AtomicBoolean) this.payload;
                CancellationTokenSource cancellationTokenSource = (CancellationTokenSource) this.extra;

                if (task.isSuccessful()) {
                    Object result = task.getResult();
                    completionSource.trySetResult(result);
                } else if (task.getException() != null) {
                    Exception exception = task.getException();
                    completionSource.trySetException(exception);
                } else if (completed.getAndSet(true)) {
                    cancellationTokenSource.cancel();
                }
                // Returns a task that has already completed with null, whatever the outcome.
                Task empty = Tasks.forResult((Object) null);
                return empty;
            }
        }
    }
}
