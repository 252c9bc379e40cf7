/*
 * Runs one deferred action per instance: taskId picks the action and the three untyped arguments
 * are cast to the types that action expects, so a wrong type throws ClassCastException at the
 * cast. The actions load emoji font metadata, pick one of two runnables by readiness, hand a
 * surface request to a SurfaceView preview, query purchase history through billing clients reached
 * by reflection and dynamic proxies, swap a LiveData observer, and register a camera capture
 * callback with its executor. Throwables raised inside the billing actions' try blocks go to
 * CrashShield.handleThrowable instead of leaving run.
 */
package app.tasks

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.util.ArrayMap
import android.util.Size
import android.view.View
import android.widget.ImageView

import androidx.lifecycle.Observer

import com.facebook.appevents.iap.InAppPurchaseUtils.BillingClientVersion
import com.facebook.appevents.iap.InAppPurchaseUtils.IAPProductType

import java.lang.reflect.Proxy
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor

import kotlin.jvm.internal.Ref

import camera.DispatchTask
import camera.RequestListener
import camera2.CameraImpl
import safety.CrashGuard as CrashShield
import emoji.LoaderCallback
import executor.DispatchSession
import fontrequest.FontConfigFactory
import iap.BillingClientWrapper
import iap.LegacyBillingClient
import iap.ModernBillingClient
import iap.PurchaseAutoLogger
import iap.PurchaseHistoryHandler
import iap.PurchaseLoggingTask
import iap.ReflectionUtils
import iap.ResponseListenerHandler
import logging.ErrorLogger
import preview.SurfaceViewImplementation
import startup.EmojiLoader
import state.ObserverSwap
import surface.SurfaceRequest

/**
 * Runs one of several deferred actions; [taskId] selects the action and
 * [arg1], [arg2] and [arg3] carry its inputs.
 */
class SwitchRunnable(val arg1: Any?, val arg2: Any?, val arg3: Any?, val taskId: Int) : Runnable {
    override fun run() {
        when (taskId) {
            0 -> {
                val loader = arg1 as EmojiLoader
                val callback = arg2 as LoaderCallback
                val executor = arg3 as ThreadPoolExecutor
                try {
                    // A null config throws here on purpose, so the missing-provider case reaches
                    // the same catch as any other failure below.
                    val config = FontConfigFactory.create(loader.context as Context)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val metadataLoader = config.loader as FontMetadataLoader
                    // The executor is stored under the loader's lock before load starts, so a load
                    // reading the executor under that lock sees it set.
                    synchronized(metadataLoader.lock) {
                        metadataLoader.executor = executor
                    }
                    (config.loader as MetadataLoader).load(ExecutorLoadCallback(callback, executor))
                } catch (e: Throwable) {
                    // Every failure, including a failed cast of config.loader, reports to the
                    // callback once and then shuts down the executor.
                    callback.onFailed(e)
                    executor.shutdown()
                }
            }

            1 -> {
                val task = arg1 as DispatchTask
                val successTask = arg2 as Runnable
                val failureTask = arg3 as Runnable
                // Exactly one of the two runnables runs, chosen by isReady at the moment run is
                // called.
                if (task.isReady) successTask.run() else failureTask.run()
            }

            3 -> {
                val dispatch = arg1 as DispatchSession
                val onReady = arg2 as Runnable
                val onNotReady = arg3 as Runnable
                // Same pattern as task 1: one of the two runnables runs, chosen by
                // dispatch.isReady at call time.
                if (dispatch.isReady) onReady.run() else onNotReady.run()
            }

            4 -> {
                val implementation = arg1 as SurfaceViewImplementation
                val request = arg2 as SurfaceRequest
                val listener = arg3 as RequestListener?
                val callback = implementation.surfaceCallback
                // The earlier request is cancelled first, so at most one request is pending on the
                // callback when the new one is stored or declined.
                callback.cancelPreviousRequest()
                if (callback.invalidated) {
                    // The surface was invalidated meanwhile: drop this request.
                    callback.invalidated = false
                    request.willNotProvideSurface()
                    request.completer.complete(null)
                } else {
                    callback.surfaceRequest = request
                    callback.requestListener = listener
                    val resolution: Size = request.resolution
                    callback.resolution = resolution
                    // surfaceProvided is reset so tryToComplete treats the stored request as not
                    // yet served.
                    callback.surfaceProvided = false
                    // When tryToComplete returns false, the holder is sized to the request, e.g.
                    // 1920x1080 gives setFixedSize(1920, 1080), and the request stays stored on
                    // the callback.
                    if (!callback.tryToComplete()) {
                        ErrorLogger.log("SurfaceViewImpl", "Wait for new Surface creation.")
                        callback.owner.surfaceView.holder.setFixedSize(resolution.width, resolution.height)
                    }
                }
            }

            5 -> {
                val wrapperRef = arg1 as Ref.ObjectRef<*>
                val billingClientVersion = arg2 as BillingClientVersion
                val context = arg3 as Context
                // All work is skipped while CrashShield.isCrashing reports PurchaseAutoLogger; the
                // casts above run before this check.
                if (!CrashShield.isCrashing(PurchaseAutoLogger::class.java)) {
                    try {
                        (wrapperRef.element as BillingClientWrapper).queryPurchaseHistory(
                            IAPProductType.SUBS,
                            PurchaseLoggingTask(billingClientVersion, context, 1)
                        )
                    } catch (e: Throwable) {
                        // A throwable from the query is handed to CrashShield under
                        // PurchaseAutoLogger instead of leaving run.
                        CrashShield.handleThrowable(PurchaseAutoLogger::class.java, e)
                    }
                }
            }

            6 -> {
                val client = arg1 as LegacyBillingClient
                val listenerClass: Class<*> = client.purchasesListenerClass
                val productType = arg2 as IAPProductType
                val completionHandler = arg3 as Runnable
                if (!CrashShield.isCrashing(LegacyBillingClient::class.java)) {
                    try {
                        // The proxy implements the listener interface loaded at runtime, so
                        // purchase callbacks reach PurchaseHistoryHandler along with the product
                        // type and completion runnable.
                        val listener = Proxy.newProxyInstance(
                            listenerClass.classLoader,
                            arrayOf(listenerClass),
                            PurchaseHistoryHandler(client, productType, completionHandler)
                        )
                        val billingClientClass = client.billingClientClass
                        val queryMethod = client.queryPurchasesMethod
                        var billingClient: Any? = null
                        // This check is keyed on the client instance, not its class; if it is set
                        // or the read throws, billingClient stays null.
                        if (!CrashShield.isCrashing(client)) {
                            try {
                                billingClient = client.billingClient
                            } catch (e: Throwable) {
                                CrashShield.handleThrowable(client, e)
                            }
                        }
                        // The query is invoked reflectively with the product type string and the
                        // proxy listener as its arguments.
                        ReflectionUtils.invoke(billingClientClass, queryMethod, billingClient, productType.type, listener)
                    } catch (e: Throwable) {
                        CrashShield.handleThrowable(LegacyBillingClient::class.java, e)
                    }
                }
            }

            7 -> {
                val client = arg1 as ModernBillingClient
                val listenerClass: Class<*> = client.responseListenerClass
                val productType = arg2 as IAPProductType
                val completionHandler = arg3 as Runnable
                if (!CrashShield.isCrashing(ModernBillingClient::class.java)) {
                    try {
                        // The listener proxy here routes responses to ResponseListenerHandler,
                        // which receives the product type and completion runnable as an array.
                        val listener = Proxy.newProxyInstance(
                            listenerClass.classLoader,
                            arrayOf(listenerClass),
                            ResponseListenerHandler(client, arrayOf<Any?>(productType, completionHandler))
                        )
                        val billingClientClass = client.billingClientClass
                        val queryMethod = client.queryMethod
                        var params: Any? = null
                        var billingClient: Any? = null
                        if (!CrashShield.isCrashing(client)) {
                            try {
                                billingClient = client.billingClient
                            } catch (e: Throwable) {
                                CrashShield.handleThrowable(client, e)
                                billingClient = null
                            }
                        }
                        val builderClass = client.paramsBuilderClass
                        // The guard is checked again before building params, after the billing
                        // client read above may have ended in handleThrowable.
                        if (!CrashShield.isCrashing(client)) {
                            try {
                                // Builds the query parameters for the product type by reflection.
                                val builder = ReflectionUtils.invoke(client.paramsClass, client.newBuilderMethod, null)
                                val typedBuilder = ReflectionUtils.invoke(
                                    builderClass,
                                    client.setProductTypeMethod,
                                    builder,
                                    productType.type
                                )
                                params = ReflectionUtils.invoke(builderClass, client.buildMethod, typedBuilder)
                            } catch (e: Throwable) {
                                CrashShield.handleThrowable(client, e)
                            }
                        }
                        // The query receives the params built above and the proxy listener; either
                        // billingClient or params may be null at this point.
                        ReflectionUtils.invoke(billingClientClass, queryMethod, billingClient, params, listener)
                    } catch (e: Throwable) {
                        CrashShield.handleThrowable(ModernBillingClient::class.java, e)
                    }
                }
            }

            9 -> {
                val swap = arg1 as ObserverSwap
                val oldObserver = arg2 as Observer<Any?>?
                val newObserver = arg3 as Observer<Any?>
                val liveData: androidx.lifecycle.LiveData<Any?> = swap.liveData as androidx.lifecycle.MutableLiveData<Any?>
                // The old observer is removed before the new one is added, so the two are never
                // attached together; a null oldObserver only adds.
                if (oldObserver != null) {
                    liveData.removeObserver(oldObserver)
                }
                // observeForever needs no lifecycle owner, so the new observer stays attached
                // until removed.
                liveData.observeForever(newObserver)
            }

            else -> {
                // Every taskId not matched above ends here and registers a capture callback on the
                // camera.
                val camera = arg1 as CameraImpl
                // A callback already in the set is not added twice, while put replaces its
                // executor, so a repeat registration updates only the executor.
                val executor = arg2 as Executor?
                val callback = arg3 as androidx.camera.core.impl.CameraCaptureCallback?
                val registry = camera.callbackRegistry
                (registry.callbacks as HashSet<Any?>).add(callback)
                (registry.executors as ArrayMap<Any?, Any?>).put(callback, executor)
            }
        }
    }
}
