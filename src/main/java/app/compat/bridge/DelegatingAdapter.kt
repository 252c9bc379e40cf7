package app.compat.bridge

import actionbar.ToolbarActionBridge

import ads.center.BannerListener
import ads.RewardCallback
import ads.RewardListener

import analytics.AnalyticsEventListener

import android.content.ClipData
import android.content.ClipDescription
import android.content.Context
import android.content.res.Configuration
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.TotalCaptureResult
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.ContentInfo
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout

import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk
import androidx.camera.core.impl.D_2
import androidx.camera.core.impl.g0_2

import app.layout.bindings.LinearPanelBinding
import app.layout.bindings.ListItemBaseBinding
import app.layout.bindings.RelativeBaseBinding

import boundary.BoundaryCasts

import breadcrumbs.BreadcrumbHandlerRegistry

import com.facebook.ads.AdView
import com.facebook.ads.internal.api.AdViewParentApi
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.common.base.E_2
import com.google.common.base.Preconditions
import com.google.common.reflect.z_2
import com.google.firebase.sessions.P_2

import compat.CameraCharacteristicsWrapper
import compat.TripleRoleAdapter

import crash.BreadcrumbConsumer
import crash.BreadcrumbWriteTask

import di.CachingProvider

import encoders.JsonEncoderConfig
import encoders.JsonEncoderContext

import factories.ServiceFactory

import flows.SourceFlow

import futures.CompleterResolver

import handlers.TargetHandler

import holders.ValueHolder

import inputcontent.PlatformInputContentInfo

import java.io.IOException
import java.io.StringWriter
import java.util.concurrent.ConcurrentHashMap
import java.util.regex.Matcher

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import menu.MenuCallback
import menu.OptionsMenu

import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.json.JSONException
import org.json.JSONObject

import providers.LazyValueProvider
import providers.ValueProvider

import quirks.DeviceQuirkRegistry

import relay.TargetRelay

import request.RequestOptionsBuilder

import resources.CloseableHandle

import app.rewarded.RewardedAdManagerB
import app.rewarded.RewardedInterstitialFourthManager
import app.rewarded.RewardedInterstitialManager2

import roles.AdapterRole

import schedulers.SchedulerFactory

import settings.AppSettings

import fenromex.virtualtouch.vtouch.gesturecontroller.MainActivity
import fenromex.virtualtouch.vtouch.gesturecontroller.activities.HomeActivity
import fenromex.virtualtouch.vtouch.gesturecontroller.activities.Settings

import transport.ExecutorFactory
import transport.RuntimeComponent

import viewcompat.ContentInfoSource
import viewcompat.DualTargetAdapter
import viewcompat.ViewRegistry

import webkitcompat.WebViewFactoryApi

import widget.ViewCommand

import workers.WorkerFactory

import zoom.ZoomStrategy

/**
 * One class that fans out interface calls to whichever target was wired in.
 * The `kind` field decides which branch runs.
 */
class DelegatingAdapter : AdapterRole, WebViewFactoryApi, Flow<Any?>, BannerListener,
    AdViewParentApi, ValueProvider,
    CompleterResolver, ViewCommand, MenuCallback, ContentInfoSource,
    ZoomStrategy, BreadcrumbHandlerRegistry, AnalyticsEventListener, SuccessContinuation<Any?, Void?>,
    OnUserEarnedRewardListener, g0_2,
    FutureResultCallback {

    /** Which role this adapter is playing. */
    @JvmField
    val kind: Int

    @JvmField
    var target: Any? = null

    /**
     * The flag is accepted but not stored, and the target starts out null.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            // Kind 21 looks up an optional device quirk, and the target stays null when the device
            // does not have it. Any other kind gets an empty concurrent map.
            21 -> target = DeviceQuirkRegistry.quirks.find(ExtraSupportedSurfaceCombinationsQuirk::class.java) as ExtraSupportedSurfaceCombinationsQuirk?
            else -> target = ConcurrentHashMap<Any, Any>(16)
        }
    }

    constructor(matcher: Matcher?) {
        this.kind = 9
        // The matcher must be non-null; a null argument throws at construction time.
        this.target = Preconditions.checkNotNull(matcher)
    }

    constructor(uri: Uri?, description: ClipDescription?, linkUri: Uri?) {
        this.kind = 19
        // API 25 and above wraps the platform input content type; older releases use the compat
        // holder with the same three values.
        if (Build.VERSION.SDK_INT >= 25) {
            target = PlatformInputContentInfo(uri, description, linkUri)
        } else {
            target = TripleRoleAdapter(uri, description, linkUri)
        }
    }

    constructor(info: ContentInfo) {
        this.kind = 15
        this.target = info
    }

    // ---- menus -----------------------------------------------------------

    override fun onMenuItemClick(menu: OptionsMenu, item: MenuItem): Boolean {
        // With no listener on the menu view the click is reported as unhandled.
        val listener = (target as ActionMenuView).A
        if (listener != null) {
            val toolbar = (listener as TargetRelay).target as Toolbar
            val handled: Boolean
            // The toolbar's own menu handling runs first; the window callback is asked only when
            // that declines, and it receives feature id 0.
            if (toolbar.G.a(item)) {
                handled = true
            } else {
                val clickListener = toolbar.I
                handled = if (clickListener != null) {
                    ((clickListener as TargetHandler).target as ToolbarActionBridge).windowCallback
                        .onMenuItemSelected(0, item)
                } else {
                    false
                }
            }
            if (handled) {
                return true
            }
        }
        return false
    }

    override fun onMenuModeChange(menu: OptionsMenu) {
        val callback = (target as ActionMenuView).v
        if (callback != null) {
            callback.onMenuModeChange(menu)
        }
    }

    // ---- coroutines ------------------------------------------------------

    override suspend fun collect(collector: FlowCollector<Any?>) {
        (target as SourceFlow<Any?>).collect(androidx.datastore.core.k_2(collector))
    }

    // ---- banner container ------------------------------------------------

    override fun addBannerView(panel: LinearLayout) {
        // Kind 5 targets MainActivity and kind 6 targets HomeActivity; every other kind is treated
        // as Settings, so a wrong kind fails at the cast.
        when (kind) {
            5 -> {
                val a = target as MainActivity
                val prefs = a.getSharedPreferences("VIP", Context.MODE_PRIVATE)
                // The banner is shown only for users without the "vip" flag, and a missing flag
                // counts as non-VIP. Removal below hides it regardless of that flag.
                if (!prefs.getBoolean("vip", false)) {
                    (a.binding as RelativeBaseBinding).bannerContainer.setVisibility(View.VISIBLE)
                }
            }
            6 -> {
                val a = target as HomeActivity
                val prefs = a.getSharedPreferences("VIP", Context.MODE_PRIVATE)
                if (!prefs.getBoolean("vip", false)) {
                    (a.binding as ListItemBaseBinding).bannerContainer.setVisibility(View.VISIBLE)
                }
            }
            else -> {
                val a = target as Settings
                val prefs = a.getSharedPreferences("VIP", Context.MODE_PRIVATE)
                if (!prefs.getBoolean("vip", false)) {
                    (a.binding as LinearPanelBinding).firstRow.setVisibility(View.VISIBLE)
                }
            }
        }
    }

    override fun removeBannerView(panel: LinearLayout) {
        when (kind) {
            5 -> {
                val a = target as MainActivity
                (a.binding as RelativeBaseBinding).bannerContainer.setVisibility(View.GONE)
            }
            6 -> {
                val a = target as HomeActivity
                (a.binding as ListItemBaseBinding).bannerContainer.setVisibility(View.GONE)
            }
            else -> {
                val a = target as Settings
                (a.binding as LinearPanelBinding).firstRow.setVisibility(View.GONE)
            }
        }
    }

    // ---- swipe to dismiss ------------------------------------------------

    override fun swipeOut(child: View): Boolean {
        val behavior = target as SwipeDismissBehavior<*>
        // Returns false and leaves the view untouched when the behavior refuses to dismiss it.
        if (!behavior.canSwipeDismissView(child)) {
            return false
        }
        val dir = child.getLayoutDirection()
        // Layout direction 1 is right-to-left, matching View.LAYOUT_DIRECTION_RTL.
        val rtl = dir == 1
        val direction = behavior.d
        // The view slides off the far edge in the configured direction. Direction 0 or 1 flips the
        // sign depending on layout direction, so in a left-to-right layout direction 0 keeps the
        // positive width and direction 1 uses the negative width; right-to-left reverses both.
        val offset = if (direction == 0 && rtl || direction == 1 && !rtl) {
            -child.getWidth()
        } else {
            child.getWidth()
        }
        val trackedViews = ViewRegistry.views
        // The child is moved a full width sideways and made fully transparent, so it disappears at
        // once with no animation.
        child.offsetLeftAndRight(offset)
        child.setAlpha(0f)
        return true
    }

    // ---- breadcrumbs -----------------------------------------------------

    override fun registerBreadcrumbHandler(handler: BreadcrumbConsumer?) {
        // A later registration replaces the earlier handler; only one receiver is kept.
        target = handler
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null)
        }
    }

    override fun onEvent(name: String, params: Bundle) {
        // Events that arrive before a handler is registered are silently ignored.
        val handler = target as BreadcrumbConsumer?
        if (handler != null) {
            try {
                // The "$A$:" prefix marks the breadcrumb as an analytics event, and the escaped
                // dollars keep Kotlin from treating them as templates. An event "open" with no
                // params becomes $A$:{"name":"open","parameters":{}}.
                val breadcrumb = "\$A\$:" + eventToJson(params, name)
                val core = handler.core
                // The timestamp is stored relative to the session start, so a core that started at
                // 1000 ms produces an elapsed value of 500 for an event at 1500 ms.
                val elapsed = System.currentTimeMillis() - core.startTime
                // The write goes onto the common worker, so this callback does not block on disk.
                core.workers.common.submit(BreadcrumbWriteTask(core, elapsed, breadcrumb, 0))
                return
            } catch (e: JSONException) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null)
                return
            }
        }
    }

    // ---- camera ----------------------------------------------------------

    override fun n(): D_2 {
        return target as D_2
    }

    override fun resetZoom() {}

    override fun onCaptureResult(result: TotalCaptureResult) {}

    override fun addRequestOption(builder: RequestOptionsBuilder) {}

    override val maxDigitalZoom: Float
        get() {
            val max = (target as CameraCharacteristicsWrapper).get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM) as Float?
            if (max == null) {
                return 1f
            }
            // Values below 1 are clamped up, so callers always get a maximum of at least 1, the
            // same as minZoom. A missing value also falls back to 1, meaning no digital zoom.
            if (max < 1f) {
                return 1f
            }
            return max
        }

    override val minZoom: Float
        get() = 1f

    // ---- WebView provider ------------------------------------------------

    override fun getStatics(): StaticsBoundaryInterface {
        return BoundaryCasts.castTo(
            StaticsBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).getStatics(),
        ) as StaticsBoundaryInterface
    }

    override fun createWebView(webView: WebView): WebViewProviderBoundaryInterface {
        return BoundaryCasts.castTo(
            WebViewProviderBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).createWebView(webView),
        ) as WebViewProviderBoundaryInterface
    }

    override fun getSupportedFeatures2(): Array<String> {
        return (target as WebViewProviderFactoryBoundaryInterface).getSupportedFeatures()
    }

    // ---- misc ------------------------------------------------------------

    override fun get(): Any {
        val sessionDependency = (target as LazyValueProvider).get() as P_2
        return com.google.firebase.sessions.O_2(sessionDependency)
    }

    override fun then(arg: Any?): Task<Void?> {
        val state = arg as AppSettings?
        val owner = target as DualTargetAdapter
        // Without settings the cached reports stay unsent, yet the task still succeeds so the
        // startup chain continues.
        if (state == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null)
            return Tasks.forResult(null)
        }
        val controller = owner.secondTarget as com.google.firebase.crashlytics.internal.common.a_2
        val sameController = owner.secondTarget as com.google.firebase.crashlytics.internal.common.a_2
        com.google.firebase.crashlytics.internal.common.a_2.a(controller)
        sameController.m.g(null, sameController.e.a)
        // Completing this task signals that startup handling is finished; trySetResult tolerates
        // it having been set already.
        sameController.q.trySetResult(null)
        return Tasks.forResult(null)
    }

    override fun describeChain(completer: androidx.concurrent.futures.b_2<Any?>): Any {
        val chain = target as ChainedFuture

        // The completer must not already be set.
        com.facebook.appevents.d_2.o(chain.completer == null, "The result can only set once!")
        chain.completer = completer
        return "FutureChain[" + chain + "]"
    }

    fun buildComponent(): RuntimeComponent {
        val context = target as Context?
        if (context == null) {
            // The context has to be wired in before building, because every provider below depends
            // on it.
            throw IllegalStateException(Context::class.java.getCanonicalName() + " must be set")
        }
        val component = RuntimeComponent()
        // Each CachingProvider wrap makes its provider produce a single shared instance, so the
        // store, backend and executor are reused across the service, worker and scheduler
        // factories rather than rebuilt per use.
        component.executorProvider = CachingProvider.wrap(ExecutorFactory.instance)
        val contextHolder = ValueHolder(context, 20)
        component.contextProvider = contextHolder
        val relay = TargetRelay(contextHolder, 13)
        component.backendRegistryProvider = CachingProvider.wrap(DualTargetAdapter(4, contextHolder, relay))
        val holder = component.contextProvider
        component.schemaProvider = TargetHandler(holder, 29)
        val storeSource = CachingProvider.wrap(TargetRelay(holder, 20))
        val schema = component.schemaProvider
        // Both the store and the schema derive from the same context holder, so they always refer
        // to one context.
        val store = CachingProvider.wrap(DualTargetAdapter(18, schema, storeSource))
        component.storeProvider = store
        val guard = E_2()
        val sameHolder = component.contextProvider
        val triple = TripleRoleAdapter(sameHolder, store, guard)
        val executor = component.executorProvider
        val backend = component.backendRegistryProvider
        val serviceFactory = ServiceFactory(executor, backend, triple, store, store, 12)
        val workerFactory = WorkerFactory(sameHolder, backend, store, triple, executor, store, store, 2)
        val schedulerFactory = SchedulerFactory(16, executor, store, triple, store)
        // The runtime is built last because it needs the executor, backend, store and the
        // triple-role adapter to exist first.
        component.runtimeProvider = CachingProvider.wrap(z_2(serviceFactory, workerFactory, schedulerFactory, false, 26))
        return component
    }

    fun encode(value: Any?): String {
        val writer = StringWriter()
        // An IOException ends encoding early; the method never throws it and returns whatever text
        // reached the writer.
        try {
            val config = target as JsonEncoderConfig
            val context = JsonEncoderContext(
                writer,
                config.objectEncoders,
                config.valueEncoders,
                config.fallbackEncoder,
                config.ignoreNullValues,
            )
            context.add(value)
            // Closing the context before flushing ensures open JSON structures are terminated
            // before the text is read.
            context.close()
            context.jsonWriter.flush()
        } catch (e: IOException) {
            // ignored; whatever was written so far is returned
        }
        return writer.toString()
    }

    override fun onConfigurationChanged(configuration: Configuration?) {
        AdView.`access$001`(target as AdView, configuration)
    }

    // ---- future callback -------------------------------------------------

    override fun onSuccess(result: Any?) {
        // nothing to do on success
    }

    /**
     * A failed future releases the handle; a success keeps it open.
     */
    override fun onFailure(throwable: Throwable) {
        (target as CloseableHandle).close()
    }

    // ---- rewarded ads ----------------------------------------------------

    override fun onUserEarnedReward(reward: RewardItem) {
        // Kind 22 reports through the manager's listener with its rewarded type, kind 23 uses the
        // ad callback with the ad id, and every other kind goes to the placement listener. In each
        // case nothing is sent when no listener is set.
        when (kind) {
            22 -> {
                Log.i("RewardedAd", "rewardedAd2, onUserEarnedReward.")
                val owner = target as RewardedAdManagerB
                val amount = reward.amount
                Log.i("RewardedAd", "onEarnedReward.")
                val listener: RewardListener? = owner.listener
                if (listener != null) {
                    listener.onRewardEarned(amount, owner.rewardedType)
                }
                return
            }
            23 -> {
                com.facebook.appevents.g_2.k(
                    "RewardedInterstitialAd  showRewardedAd  onUserEarnedReward  amount=" + reward.amount,
                )
                val owner = target as RewardedInterstitialManager2
                val amount = reward.amount
                com.facebook.appevents.g_2.k("RewardedInterstitialAd onEarnedReward")
                val callback: RewardListener? = owner.adCallback
                if (callback != null) {
                    callback.onRewardEarned(amount, owner.adId)
                }
                return
            }
            else -> {
                com.facebook.appevents.g_2.k(
                    "RewardedInterstitialAd  showRewardedAd  onUserEarnedReward  amount=" + reward.amount,
                )
                val owner = target as RewardedInterstitialFourthManager
                val amount = reward.amount
                com.facebook.appevents.g_2.k("RewardedInterstitialAd onEarnedReward")
                val listener: RewardCallback? = owner.listener
                if (listener != null) {
                    listener.onRewardEarned(amount, owner.placement)
                }
                return
            }
        }
    }

    // ---- content info ----------------------------------------------------

    override fun getContentInfo(): ContentInfo {
        return target as ContentInfo
    }

    override fun getSource2(): Int {
        return (target as ContentInfo).getSource()
    }

    override fun getClip2(): ClipData {
        return (target as ContentInfo).getClip()
    }

    override fun getFlags(): Int {
        return (target as ContentInfo).getFlags()
    }

    override fun toString(): String {
        return when (kind) {
            // Only kind 15 wraps a ContentInfo, so it alone gets the compat-style description.
            15 -> "ContentInfoCompat{" + (target as ContentInfo) + "}"
            else -> super.toString()
        }
    }

    companion object {
        @JvmStatic
        @Throws(JSONException::class)
        fun eventToJson(event: Bundle, message: String): String {
            val jsonObject: JSONObject = JSONObject()
            val jsonParams: JSONObject = JSONObject()
            // Construct key value pair from the bundle
            for (eventKey in event.keySet()) {
                // Each bundle value is copied as-is under its own key, so a bundle with key "a" =
                // 1 gives parameters {"a":1}.
                jsonParams.put(eventKey, event.get(eventKey))
            }
            // {"name":"event_name", }
            jsonObject.put("name", message)
            // Parameter names and values of event
            jsonObject.put("parameters", jsonParams)
            // String representation
            return jsonObject.toString()
        }
    }
}
