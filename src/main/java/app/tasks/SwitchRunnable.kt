package app.tasks

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.util.ArrayMap
import android.util.Size
import android.view.View
import android.widget.ImageView

import com.facebook.appevents.iap.InAppPurchaseUtils.BillingClientVersion
import com.facebook.appevents.iap.InAppPurchaseUtils.IAPProductType

import java.lang.reflect.Proxy
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor

import kotlin.jvm.internal.Ref

import camera.DispatchTask
import camera.RequestListener
import safety.CrashGuard as CrashShield
import emoji.LoaderCallback
import executor.DispatchSession
import fontrequest.FontConfigFactory
import iap.BillingClientWrapper
import iap.PurchaseAutoLogger
import iap.PurchaseLoggingTask
import logging.ErrorLogger
import preview.SurfaceViewImplementation
import startup.EmojiLoader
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
        }
    }
}
