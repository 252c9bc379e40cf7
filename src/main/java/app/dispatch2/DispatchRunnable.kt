/*
 * A single Runnable carries an integer kind and four untyped arguments, and run() switches on kind
 * to cast those arguments back to the types that branch expects and perform one deferred job. The
 * jobs are: submitting a capture config and completing a future, releasing a preview surface,
 * querying billing products through reflection, running an on-device view prediction, forwarding a
 * camera capture callback, scheduling an event through a backend, or persisting user metadata for
 * a session. Callers must put arguments in the positions their kind expects, because a mismatch
 * only shows up as a ClassCastException once run() executes. Any kind without its own branch falls
 * through to the user-metadata branch.
 */
package app.dispatch2

import android.app.Activity
import android.content.Context
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureFailure
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.net.Uri
import android.util.Log
import android.view.Surface
import android.view.ViewGroup
import android.widget.ImageView
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer
import backends.DefaultEventBackend
import billing.ListenerInvocationHandler
import billing.ProductBillingClient
import billing.ReflectionHelper
import billing.SkuBillingClient
import callbacks.ScheduleCallback
import camera.CaptureConfig
import camera.RewardedInterstitialManagerThree
import capture.SessionForwarder
import com.facebook.FacebookSdk
import com.facebook.appevents.iap.InAppPurchaseUtils.IAPProductType
import com.facebook.appevents.ml.ModelManager.Task
import com.facebook.internal.Utility
import com.google.android.ump.FormError
import common.CloseUtils
import eventstore.LocalEventStore
import events.EventContext
import events.PendingEvent
import futures.ReleaseFuture
import logging.DebugLog
import metadata.UserMetadataHolder
import ml.ModelRunner
import persistence.UserDataJson
import persistence.UserMetadataStore
import prediction.PredictionStore
import prediction.ViewFeatures
import prediction.ViewPredictor
import preview.TextureViewController
import safety.CrashGuard
import scheduling.EventScheduler
import session.CaptureCallbackRelay
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.lang.reflect.Proxy
import java.util.Locale
import java.util.concurrent.atomic.AtomicMarkableReference
import org.json.JSONObject

/**
 * The kind selects the branch in run(), and the meaning of each of the four argument slots depends
 * entirely on that kind; the third slot is filled but never read by kinds 0 and 1.
 */
class DispatchRunnable(
    val kind: Int,
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val fourthArg: Any?,
) : Runnable {
    /**
     * Fixes kind 0 so a RequestForwarder submission always has its forwarder, config and completer
     * in the first, second and fourth slots; the empty map only fills the unused third slot.
     */
    constructor(forwarder: RequestForwarder, config: CaptureConfig, completer: Completer<Any?>) :
        this(0, forwarder, config, emptyMap<Any, Any>(), completer)

    /**
     * Same layout as the kind 0 constructor, but for a SessionForwarder, selecting kind 1.
     */
    constructor(forwarder: SessionForwarder, config: CaptureConfig, completer: Completer<Any?>) :
        this(1, forwarder, config, emptyMap<Any, Any>(), completer)

    /**
     * Nothing is returned; each branch reports its outcome through a completer, callback, store or
     * CrashGuard, on whatever thread executes this runnable.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val forwarder = firstArg as RequestForwarder
                val config = secondArg as CaptureConfig
                emptyMap<Any, Any>()
                val completer = fourthArg as Completer<Any?>
                // The completer gets null on success or the RuntimeException on failure; a
                // Throwable that is not a RuntimeException escapes run() and leaves the completer
                // unset.
                try {
                    forwarder.target.submit(config)
                    completer.set(null)
                } catch (e: RuntimeException) {
                    completer.setException(e)
                }
            }
            1 -> {
                val forwarder = firstArg as SessionForwarder
                val config = secondArg as CaptureConfig
                emptyMap<Any, Any>()
                val completer = fourthArg as Completer<Any?>
                // Identical handling to kind 0, differing only in the forwarder type whose target
                // receives the config.
                try {
                    forwarder.target.submit(config)
                    completer.set(null)
                } catch (e: RuntimeException) {
                    completer.setException(e)
                }
            }
            2 -> {
                val controller = firstArg as TextureViewController
                val surface = secondArg as Surface
                val releaseFuture = thirdArg as ReleaseFuture
                val request = fourthArg as RewardedInterstitialManagerThree
                DebugLog.debug("TextureViewImpl", "Safe to release surface.")
                // The pending stream is released and then cleared, so a later release through the
                // same controller does not touch it a second time.
                val pendingRelease = controller.pendingRelease
                if (pendingRelease != null) {
                    pendingRelease.releaseStream()
                    controller.pendingRelease = null
                }
                surface.release()
                // The identity checks clear the controller's fields only if they still point at
                // the objects this release was created for; if a newer future or request replaced
                // them in the meantime, those newer values are kept.
                if (controller.releaseFuture === releaseFuture) {
                    controller.releaseFuture = null
                }
                if (controller.surfaceRequest === request) {
                    controller.surfaceRequest = null
                }
            }
            3 -> {
                val billing = firstArg as SkuBillingClient
                val listenerClass = billing.listenerClass
                val runnable = secondArg as Runnable
                val type = thirdArg as IAPProductType
                val list = fourthArg as ArrayList<*>
                // When CrashGuard has disabled this class, the whole query is skipped and the
                // runnable is handed to nobody.
                if (!CrashGuard.isDisabled(SkuBillingClient::class.java)) {
                    try {
                        // The listener interface is only known at runtime as a Class, so a dynamic
                        // proxy implements it and routes its calls to ListenerInvocationHandler
                        // together with the billing client and the runnable.
                        val listener = Proxy.newProxyInstance(
                            listenerClass.classLoader,
                            arrayOf(listenerClass),
                            ListenerInvocationHandler(billing, runnable),
                        )
                        val params = billing.paramsBuilder.build(type, list)
                        val clientClass = billing.clientClass
                        val queryMethod = billing.queryMethod
                        // The instance stays null when the billing object is disabled or reading
                        // billingClient throws; the reflective call is still made with that null
                        // receiver.
                        var instance: Any? = null
                        if (!CrashGuard.isDisabled(billing)) {
                            try {
                                instance = billing.billingClient
                            } catch (e: Throwable) {
                                CrashGuard.handle(billing, e)
                            }
                        }
                        ReflectionHelper.invokeMethod(clientClass, queryMethod, instance, params, listener)
                    } catch (e: Throwable) {
                        CrashGuard.handle(SkuBillingClient::class.java, e)
                    }
                }
            }
            4 -> {
                val billing = firstArg as ProductBillingClient
                val listenerClass = billing.listenerClass
                val runnable = secondArg as Runnable
                val type = thirdArg as IAPProductType
                val list = fourthArg as ArrayList<*>
                if (!CrashGuard.isDisabled(ProductBillingClient::class.java)) {
                    try {
                        val listener = Proxy.newProxyInstance(
                            listenerClass.classLoader,
                            arrayOf(listenerClass),
                            ListenerInvocationHandler(billing, arrayOf<Any?>(runnable)),
                        )
                        val params = billing.buildParams(type, list)
                        // A null from buildParams means no query is issued and the proxy just
                        // built goes unused.
                        if (params != null) {
                            val clientClass = billing.clientClass
                            val queryMethod = billing.queryMethod
                            var instance: Any? = null
                            if (!CrashGuard.isDisabled(billing)) {
                                try {
                                    instance = billing.billingClient
                                } catch (e: Throwable) {
                                    CrashGuard.handle(billing, e)
                                }
                            }
                            ReflectionHelper.invokeMethod(clientClass, queryMethod, instance, params, listener)
                        }
                    } catch (e: Throwable) {
                        CrashGuard.handle(ProductBillingClient::class.java, e)
                    }
                }
            }
            5 -> {
                val viewData = firstArg as JSONObject
                val buttonText = secondArg as String
                val predictor = thirdArg as ViewPredictor
                val pathId = fourthArg as String
                if (!CrashGuard.isDisabled(ViewPredictor::class.java)) {
                    try {
                        // The inner catch silently drops ordinary Exceptions from feature
                        // extraction or the model, while the outer catch still hands Errors and
                        // other Throwables to CrashGuard.
                        try {
                            // The lowercased app name feeds both the dense and the text features,
                            // so the same app always yields the same name in both inputs.
                            val appName = Utility.getAppName(FacebookSdk.getApplicationContext()).lowercase(Locale.getDefault())
                            val dense = ViewFeatures.denseFeatures(appName, viewData)
                            val text = ViewFeatures.textFeatures(buttonText, predictor.screenName, appName)
                            // If dense features cannot be built, or the model returns null,
                            // nothing is saved for this path id.
                            if (dense != null) {
                                val predictions = ModelRunner.predict(
                                    Task.MTML_APP_EVENT_PREDICTION,
                                    arrayOf(dense),
                                    arrayOf(text),
                                )
                                if (predictions != null) {
                                    // The first prediction is saved under the path id whatever its
                                    // value, but only a label other than "other" is also recorded
                                    // together with the button text and the dense features.
                                    val label = predictions[0]
                                    PredictionStore.save(pathId, label)
                                    if (label != "other") {
                                        val processedIds = ViewPredictor.processedIds
                                        ViewFeatures.recordPrediction(label, buttonText, dense)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // Prediction failures are ignored.
                        }
                    } catch (e: Throwable) {
                        CrashGuard.handle(ViewPredictor::class.java, e)
                    }
                }
            }
            17 -> {
                // Kinds 17 to 19 replay a camera capture event on the wrapped callback, so it runs
                // on the thread executing this runnable rather than the camera's callback thread.
                val relay = firstArg as CaptureCallbackRelay
                val session = secondArg as CameraCaptureSession
                val request = thirdArg as CaptureRequest
                val result = fourthArg as TotalCaptureResult
                (relay.callback as CameraCaptureSession.CaptureCallback).onCaptureCompleted(
                    session,
                    request,
                    result,
                )
            }
            18 -> {
                val relay = firstArg as CaptureCallbackRelay
                val session = secondArg as CameraCaptureSession
                val request = thirdArg as CaptureRequest
                val result = fourthArg as CaptureResult
                (relay.callback as CameraCaptureSession.CaptureCallback).onCaptureProgressed(
                    session,
                    request,
                    result,
                )
            }
            19 -> {
                val relay = firstArg as CaptureCallbackRelay
                val session = secondArg as CameraCaptureSession
                val request = thirdArg as CaptureRequest
                val failure = fourthArg as CaptureFailure
                (relay.callback as CameraCaptureSession.CaptureCallback).onCaptureFailed(
                    session,
                    request,
                    failure,
                )
            }
            20 -> {
                val scheduler = firstArg as EventScheduler
                val context = secondArg as EventContext
                val backendName = context.backendName
                val callback = thirdArg as ScheduleCallback
                val event = fourthArg as PendingEvent
                val logger = EventScheduler.LOGGER
                try {
                    // A backend name with no registered backend is not thrown; an
                    // IllegalArgumentException carrying the name is logged and delivered to the
                    // callback.
                    val backend = scheduler.backendRegistry.get(backendName)
                    if (backend == null) {
                        val message = "Transport backend '" + backendName + "' is not registered"
                        logger.warning(message)
                        callback.onSchedule(IllegalArgumentException(message))
                    } else {
                        // The event is decorated by the backend before being stored, and the store
                        // runs the resulting task through runGuarded.
                        val decorated = (backend as DefaultEventBackend).decorate(event)
                        val guard = scheduler.guard
                        val task = MultiTaskCallback(scheduler, context, decorated, 12)
                        (guard as LocalEventStore).runGuarded(task)
                        // Success is signalled with null only after runGuarded returns; an
                        // exception from the lookup, decoration or storage reaches the catch below
                        // and is logged and passed to the callback.
                        callback.onSchedule(null)
                    }
                } catch (e: Exception) {
                    logger.warning("Error scheduling event " + e.message)
                    callback.onSchedule(e)
                }
            }
            else -> {
                // The user id, custom keys and log entries are each persisted for the session
                // given in the second slot.
                val holder = firstArg as UserMetadataHolder
                val sessionId = secondArg as String
                val map = thirdArg as Map<*, *>
                val list = fourthArg as List<*>
                val store = holder.store as UserMetadataStore
                val userId = holder.userIdReference as AtomicMarkableReference<*>
                val reference = userId.reference as String?
                if (reference != null) {
                    val file = store.fileStore.sessionFile(sessionId, "user-data")
                    var writer: BufferedWriter? = null
                    try {
                        // The file content is a JSON object holding the single userId key.
                        val userData = UserDataJson()
                        userData.put("userId", reference)
                        val json = userData.toString()
                        val output = BufferedWriter(
                            OutputStreamWriter(FileOutputStream(file), UserMetadataStore.CHARSET),
                        )
                        writer = output
                        output.write(json)
                        output.flush()
                        // The writer is closed on the success path here, on a caught Exception
                        // after logging, and on any other Throwable just before it is rethrown.
                        CloseUtils.closeOrLog(output, "Failed to close user metadata file.")
                    } catch (e: Exception) {
                        Log.w(
                            "FirebaseCrashlytics",
                            "Error serializing user metadata.",
                            e,
                        )
                        // The writer is still null if opening the file stream failed before the
                        // BufferedWriter was built.
                        CloseUtils.closeOrLog(writer, "Failed to close user metadata file.")
                    } catch (e: Throwable) {
                        CloseUtils.closeOrLog(writer, "Failed to close user metadata file.")
                        throw e
                    }
                }
                // Key data and entries are written independently of the user id, and only when
                // there is something to write, so empty inputs leave their files untouched.
                if (!map.isEmpty()) {
                    store.writeKeyData(sessionId, map, false)
                }
                if (!list.isEmpty()) {
                    store.writeEntries(sessionId, list)
                }
            }
        }
    }
}
