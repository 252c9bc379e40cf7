package app.tasks

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.util.ArrayMap
import android.util.Size
import android.view.View
import android.widget.ImageView

import androidx.camera.core.impl.Q_2

import com.applovin.impl.a1_2
import com.applovin.impl.d5
import com.applovin.impl.g4
import com.applovin.impl.l2_2
import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.q0_2
import com.applovin.impl.q4_2
import com.applovin.impl.r1
import com.applovin.impl.r4
import com.applovin.impl.s3_2
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.impl.u0_2
import com.applovin.impl.x6
import com.applovin.impl.y1_2
import com.applovin.impl.y7
import com.applovin.impl.z1_2
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdReviewListener
import com.applovin.mediation.MaxError
import com.applovin.sdk.AppLovinPostbackListener
import com.facebook.FacebookException
import com.facebook.FacebookServiceException
import com.facebook.appevents.iap.InAppPurchaseUtils.BillingClientVersion
import com.facebook.appevents.iap.InAppPurchaseUtils.IAPProductType
import com.google.android.gms.common.util.BiConsumer

import java.lang.reflect.Proxy
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor

import kotlin.jvm.internal.Ref

import camera.DispatchEvent
import camera.DispatchTask
import camera.RequestListener
import camera2.CameraImpl
import crashshield.CrashShield
import display.AdDisplayCallback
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
import payload.Payload
import preview.SurfaceViewImplementation
import startup.EmojiLoader
import state.ObserverSwap
import surface.SurfaceRequest

/**
 * Runs one of several deferred actions; [taskId] selects the action and
 * [arg1], [arg2] and [arg3] carry its inputs.
 */
class SwitchRunnable(val arg1: Any?, val arg2: Any?, val arg3: Any?, val taskId: Int) : Runnable {
    /**
     * Each branch casts arg1, arg2 and arg3 to the types that branch expects; a task id paired
     * with arguments of other types fails with ClassCastException when the task runs.
     */
    override fun run() {
        when (taskId) {
            0 -> {
                val loader = arg1 as EmojiLoader
                val callback = arg2 as LoaderCallback
                val executor = arg3 as ThreadPoolExecutor
                try {
                    val config = FontConfigFactory.create(loader.context as Context)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val metadataLoader = config.loader as FontMetadataLoader
                    synchronized(metadataLoader.lock) {
                        metadataLoader.executor = executor
                    }
                    (config.loader as MetadataLoader).load(ExecutorLoadCallback(callback, executor))
                } catch (e: Throwable) {
                    // Any failure, including a missing font provider, reaches the callback once
                    // and then stops the executor, which nothing else will use after a failed
                    // start.
                    callback.onFailed(e)
                    executor.shutdown()
                }
            }

            1 -> {
                val task = arg1 as DispatchTask
                val successTask = arg2 as Runnable
                val failureTask = arg3 as Runnable
                if (task.isReady) successTask.run() else failureTask.run()
            }

            2 -> (arg1 as com.google.common.reflect.z_2).d(
                arg2 as DispatchEvent?,
                arg3 as Map.Entry<Nothing, Nothing>?
            )

            3 -> {
                val dispatch = arg1 as DispatchSession
                val onReady = arg2 as Runnable
                val onNotReady = arg3 as Runnable
                if (dispatch.isReady) onReady.run() else onNotReady.run()
            }

            4 -> {
                val implementation = arg1 as SurfaceViewImplementation
                val request = arg2 as SurfaceRequest
                val listener = arg3 as RequestListener?
                val callback = implementation.surfaceCallback
                // The previous request is cancelled first so that at most one surface request is
                // held by the callback at a time.
                callback.cancelPreviousRequest()
                if (callback.invalidated) {
                    // The surface was invalidated meanwhile: drop this request.
                    callback.invalidated = false
                    request.willNotProvideSurface()
                    // The completer is completed even though no surface is provided, so whoever
                    // waits on the request is released.
                    request.completer.complete(null)
                } else {
                    callback.surfaceRequest = request
                    callback.requestListener = listener
                    val resolution: Size = request.resolution
                    callback.resolution = resolution
                    // The surface counts as not yet provided for this new request until
                    // tryToComplete hands it over.
                    callback.surfaceProvided = false
                    if (!callback.tryToComplete()) {
                        ErrorLogger.log("SurfaceViewImpl", "Wait for new Surface creation.")
                        // Setting the fixed size to the requested resolution makes the holder
                        // create a surface of that size; completion then happens when the new
                        // surface arrives.
                        callback.owner.surfaceView.holder.setFixedSize(resolution.width, resolution.height)
                    }
                }
            }

            5 -> {
                val wrapperRef = arg1 as Ref.ObjectRef<*>
                val billingClientVersion = arg2 as BillingClientVersion
                val context = arg3 as Context
                // When this class is already flagged as crashing, the query is skipped entirely,
                // and any throwable from the query is passed to CrashShield instead of
                // propagating.
                if (!CrashShield.isCrashing(PurchaseAutoLogger::class.java)) {
                    try {
                        (wrapperRef.element as BillingClientWrapper).queryPurchaseHistory(
                            IAPProductType.SUBS,
                            PurchaseLoggingTask(billingClientVersion, context, 1)
                        )
                    } catch (e: Throwable) {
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
                        // The listener interface is only known at run time, so a dynamic proxy
                        // implements it and routes callbacks to PurchaseHistoryHandler with the
                        // product type and completion runnable.
                        val listener = Proxy.newProxyInstance(
                            listenerClass.classLoader,
                            arrayOf(listenerClass),
                            PurchaseHistoryHandler(client, productType, completionHandler)
                        )
                        val billingClientClass = client.billingClientClass
                        val queryMethod = client.queryPurchasesMethod
                        var billingClient: Any? = null
                        // The instance is fetched under its own crash guard; if that fails or is
                        // skipped, billingClient stays null and the query is still attempted with
                        // a null receiver.
                        if (!CrashShield.isCrashing(client)) {
                            try {
                                billingClient = client.billingClient
                            } catch (e: Throwable) {
                                CrashShield.handleThrowable(client, e)
                            }
                        }
                        // Failures of this reflective call are caught by the outer handler and
                        // attributed to LegacyBillingClient.
                        ReflectionUtils.invoke(billingClientClass, queryMethod, billingClient, productType.a(), listener)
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
                        // The response listener is likewise a proxy; its handler receives the
                        // product type and completion runnable as an array.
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
                        // If building the params fails or is skipped, params stays null and the
                        // query is still invoked with null params.
                        if (!CrashShield.isCrashing(client)) {
                            try {
                                // Builds the query parameters for the product type by reflection.
                                val builder = ReflectionUtils.invoke(client.paramsClass, client.newBuilderMethod, null)
                                val typedBuilder = ReflectionUtils.invoke(
                                    builderClass,
                                    client.setProductTypeMethod,
                                    builder,
                                    productType.a()
                                )
                                params = ReflectionUtils.invoke(builderClass, client.buildMethod, typedBuilder)
                            } catch (e: Throwable) {
                                CrashShield.handleThrowable(client, e)
                            }
                        }
                        ReflectionUtils.invoke(billingClientClass, queryMethod, billingClient, params, listener)
                    } catch (e: Throwable) {
                        CrashShield.handleThrowable(ModernBillingClient::class.java, e)
                    }
                }
            }

            8 -> (arg1 as BiConsumer<String?, Payload?>).accept(arg2 as String?, arg3 as Payload?)

            9 -> {
                val swap = arg1 as ObserverSwap
                val oldObserver = arg2 as Q_2?
                val newObserver = arg3 as Q_2?
                val liveData: androidx.lifecycle.z_2 = swap.liveData as androidx.lifecycle.B_2
                // Removing the old observer first keeps both observers from being registered at
                // the same time; a null old observer means there is nothing to remove.
                if (oldObserver != null) {
                    liveData.i(oldObserver)
                }
                liveData.f(newObserver)
            }

            10 -> a1_2.c(
                arg1 as a1_2?,
                arg2 as com.applovin.impl.sdk.ad.b_2?,
                arg3 as AdDisplayCallback?
            )

            11 -> a1_2.a(arg1 as a1_2?, arg2 as List<Nothing>?, arg3 as AdDisplayCallback?)

            12 -> com.applovin.impl.adview.a_2.o(
                arg1 as com.applovin.impl.adview.a_2?,
                arg2 as String?,
                arg3 as String?
            )

            13 -> d5.e(arg1 as d5?, arg2 as r4?, arg3 as q4_2.a_2?)

            14 -> g4.a(arg1 as g4?, arg2 as Executor?, arg3 as g4.b_2?)

            15 -> l2_2.B(arg1 as MaxAdReviewListener?, arg2 as String?, arg3 as MaxAd?)

            16 -> MaxAdViewImpl.m(
                arg1 as MaxAdViewImpl?,
                arg2 as com.applovin.impl.mediation.ads.a_2.a_3?,
                arg3 as com.applovin.impl.h?
            )

            17 -> MaxFullscreenAdImpl.b_2.a(
                arg1 as MaxFullscreenAdImpl.b_2?,
                arg2 as String?,
                arg3 as MaxError?
            )

            18 -> r1.o(arg1 as r1?, arg2 as com.applovin.impl.b_2?, arg3 as g4?)

            19 -> s3_2.d(arg1 as s3_2?, arg2 as String?, arg3 as Runnable?)

            20 -> s3_2.g(arg1 as s3_2?, arg2 as View?, arg3 as List<Nothing>?)

            21 -> com.applovin.impl.sdk.network.b_2.e(
                arg1 as com.applovin.impl.sdk.network.b_2?,
                arg2 as com.applovin.impl.sdk.network.d_2?,
                arg3 as AppLovinPostbackListener?
            )

            22 -> ImageViewUtils.g(
                arg1 as com.applovin.impl.sdk.k_2?,
                arg2 as Bitmap?,
                arg3 as ImageView?
            )

            23 -> u0_2.b(arg1 as u0_2?, arg2 as q0_2?, arg3 as Activity?)

            24 -> x6.b(
                arg1 as com.applovin.impl.sdk.k_2?,
                arg2 as String?,
                arg3 as com.applovin.impl.sdk.ad.b_2?
            )

            25 -> y7.f(
                arg1 as y7?,
                arg2 as com.applovin.impl.sdk.network.e_2?,
                arg3 as AppLovinPostbackListener?
            )

            26 -> z1_2.b(arg1 as z1_2?, arg2 as y1_2?, arg3 as List<Nothing>?)

            27 -> {
                val handler = arg1 as com.facebook.login.a_2
                val request = arg2 as com.facebook.login.n_2
                val values = arg3 as Bundle
                try {
                    // Success is reported only if the first call completes; a FacebookException
                    // from either call is reported as a failure with null values.
                    handler.i(request, values)
                    handler.q(request, values, null)
                } catch (e: FacebookException) {
                    handler.q(request, null, e)
                }
            }

            28 -> {
                val handler = arg1 as com.facebook.login.u_2
                val request = arg2 as com.facebook.login.n_2
                val extras = arg3 as Bundle
                try {
                    handler.i(request, extras)
                    // Success is reported only when the first call does not throw.
                    handler.p(request, extras)
                } catch (e: FacebookServiceException) {
                    // A service exception carries the request error, whose parts are passed on
                    // separately; the last one is sent as a string.
                    val requestError: com.facebook.j_2 = e.a()
                    handler.o(request, requestError.d, requestError.a(), requestError.b.toString())
                } catch (e: FacebookException) {
                    // Other Facebook exceptions pass only their message, with no code or detail.
                    handler.o(request, null, e.message, null)
                }
            }

            else -> {
                val camera = arg1 as CameraImpl
                val executor = arg2 as Executor?
                val callback = arg3 as androidx.camera.core.impl.j_2?
                val registry = camera.callbackRegistry
                (registry.callbacks as HashSet<Any?>).add(callback)
                (registry.executors as ArrayMap<Any?, Any?>).put(callback, executor)
            }
        }
    }
}
