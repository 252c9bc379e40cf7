/*
 * Implements several unrelated callback interfaces in one class and routes each call to the object
 * held in target. For banner and reward calls, kind picks the branch and the cast; the other
 * methods cast target directly. Constructors set kind and usually target, and
 * registerBreadcrumbHandler can replace target later. Each method expects target to be the type it
 * casts to, so a method called on an adapter built for another role throws a cast exception.
 */
package app.compat.bridge

import ads.center.BannerListener
import ads.center.RewardedAdListener as RewardCallback
import ads.center.AdStateCallback as RewardListener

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
import androidx.concurrent.futures.CallbackToFutureAdapter

import app.layout.bindings.LinearPanelBinding
import app.layout.bindings.ListItemBaseBinding
import app.layout.bindings.RelativeBaseBinding

import boundary.BoundaryCasts

import breadcrumbs.BreadcrumbHandlerRegistry

import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.common.base.Preconditions

import compat.CameraCharacteristicsWrapper
import compat.TripleRoleAdapter

import crash.BreadcrumbConsumer
import crash.BreadcrumbWriteTask

import futures.CompleterResolver

import inputcontent.PlatformInputContentInfo

import java.io.IOException
import java.io.StringWriter
import java.util.concurrent.ConcurrentHashMap
import java.util.regex.Matcher

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import menu.MenuCallback

import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.json.JSONException
import org.json.JSONObject

import quirks.DeviceQuirkRegistry

import request.RequestOptionsBuilder

import resources.CloseableHandle

import app.rewarded.RewardedAdManagerB
import app.rewarded.RewardedInterstitialFourthManager
import app.rewarded.RewardedInterstitialManager2

import roles.AdapterRole

import settings.AppSettings

import fenromex.virtualtouch.vtouch.gesturecontroller.MainActivity
import fenromex.virtualtouch.vtouch.gesturecontroller.activities.HomeActivity
import fenromex.virtualtouch.vtouch.gesturecontroller.activities.Settings

import viewcompat.ContentInfoSource

import webkitcompat.WebViewFactoryApi

import zoom.ZoomStrategy

/**
 * One class that fans out interface calls to whichever target was wired in.
 * The `kind` field decides which branch runs.
 */
class DelegatingAdapter : AdapterRole, WebViewFactoryApi, BannerListener,
    CompleterResolver, ContentInfoSource,
    ZoomStrategy, BreadcrumbHandlerRegistry, AnalyticsEventListener,
    OnUserEarnedRewardListener,
    FutureResultCallback {

    /** Which role this adapter is playing. */
    @JvmField
    val kind: Int

    /**
     * The wrapped object for the current role. It is null after the (kind, flag) constructor, when
     * a null was passed in, or after a quirk lookup that found nothing.
     */
    @JvmField
    var target: Any? = null

    /**
     * Only kind is stored here, so target stays null until registerBreadcrumbHandler assigns it;
     * flag changes no state.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Kind 21 stores the looked-up quirk, and the nullable cast keeps a null result when no such
     * quirk is registered. Any other kind gets an empty ConcurrentHashMap with initial capacity
     * 16.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            21 -> target = DeviceQuirkRegistry.quirks.find(ExtraSupportedSurfaceCombinationsQuirk::class.java) as ExtraSupportedSurfaceCombinationsQuirk?
            else -> target = ConcurrentHashMap<Any, Any>(16)
        }
    }

    /**
     * checkNotNull throws on a null matcher, so a kind 9 adapter never holds a null target.
     */
    constructor(matcher: Matcher?) {
        this.kind = 9
        this.target = Preconditions.checkNotNull(matcher)
    }

    /**
     * The branch depends on the running SDK, not on kind. At 25 or above the platform-backed
     * holder is used; below that, TripleRoleAdapter is used. Both receive the same three
     * arguments.
     */
    constructor(uri: Uri?, description: ClipDescription?, linkUri: Uri?) {
        this.kind = 19
        if (Build.VERSION.SDK_INT >= 25) {
            target = PlatformInputContentInfo(uri, description, linkUri)
        } else {
            target = TripleRoleAdapter(uri, description, linkUri)
        }
    }

    /**
     * Kind 15 is the only kind whose toString wraps the stored ContentInfo; the content getters
     * below cast target without checking kind.
     */
    constructor(info: ContentInfo) {
        this.kind = 15
        this.target = info
    }

    // ---- banner container ------------------------------------------------

    override fun addBannerView(panel: LinearLayout) {
        // Kind 5 casts to MainActivity, 6 to HomeActivity, and every other kind to Settings. The
        // container is shown only when the "vip" boolean in the private "VIP" preferences is false
        // or missing, since the default is false. For example, kind 6 with nothing stored makes
        // the ListItemBaseBinding container visible.
        when (kind) {
            5 -> {
                val a = target as MainActivity
                val prefs = a.getSharedPreferences("VIP", Context.MODE_PRIVATE)
                if (!prefs.getBoolean("vip", false)) {
                    (a.binding as RelativeBaseBinding).adContainer.setVisibility(View.VISIBLE)
                }
            }
            6 -> {
                val a = target as HomeActivity
                val prefs = a.getSharedPreferences("VIP", Context.MODE_PRIVATE)
                if (!prefs.getBoolean("vip", false)) {
                    (a.binding as ListItemBaseBinding).adContainer.setVisibility(View.VISIBLE)
                }
            }
            else -> {
                val a = target as Settings
                val prefs = a.getSharedPreferences("VIP", Context.MODE_PRIVATE)
                if (!prefs.getBoolean("vip", false)) {
                    (a.binding as LinearPanelBinding).adContainer.setVisibility(View.VISIBLE)
                }
            }
        }
    }

    /**
     * Uses the same kind-to-activity mapping as addBannerView, but hides the container without
     * reading preferences, so a remove always hides it whatever the stored flag.
     */
    override fun removeBannerView(panel: LinearLayout) {
        when (kind) {
            5 -> {
                val a = target as MainActivity
                (a.binding as RelativeBaseBinding).adContainer.setVisibility(View.GONE)
            }
            6 -> {
                val a = target as HomeActivity
                (a.binding as ListItemBaseBinding).adContainer.setVisibility(View.GONE)
            }
            else -> {
                val a = target as Settings
                (a.binding as LinearPanelBinding).adContainer.setVisibility(View.GONE)
            }
        }
    }

    // ---- breadcrumbs -----------------------------------------------------

    override fun registerBreadcrumbHandler(handler: BreadcrumbConsumer?) {
        // Overwrites whatever target held before, so any role that target served is lost; onEvent
        // reads this same field as the handler.
        target = handler
        // The debug line is written only when the tag is loggable at level 3.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null)
        }
    }

    /**
     * With no handler registered, the event is silently dropped. Otherwise it becomes the fixed
     * prefix plus the event JSON, and a write task is queued on the core's common worker.
     */
    override fun onEvent(name: String, params: Bundle) {
        val handler = target as BreadcrumbConsumer?
        if (handler != null) {
            try {
                val breadcrumb = "\$A\$:" + eventToJson(params, name)
                val core = handler.core
                // Elapsed time is measured from the core's startTime; a start of 1000 ms and a
                // current time of 1500 ms give 500.
                val elapsed = System.currentTimeMillis() - core.startTime
                core.workers.common.submit(BreadcrumbWriteTask(core, elapsed, breadcrumb, 0))
                return
            } catch (e: JSONException) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null)
                return
            }
        }
    }

    // ---- camera ----------------------------------------------------------

    override fun resetZoom() {}

    /**
     * Capture results and request options are ignored and resetZoom does nothing, so this strategy
     * keeps no zoom state of its own.
     */
    override fun onCaptureResult(result: TotalCaptureResult) {}

    override fun addRequestOption(builder: RequestOptionsBuilder) {}

    override val maxDigitalZoom: Float
        get() {
            // The value comes from the wrapped characteristics, and a missing or sub-1 value is
            // clamped. Null gives 1, 0.5 gives 1, and 4.0 stays 4.0, so together with minZoom the
            // range always starts at 1.
            val max = (target as CameraCharacteristicsWrapper).get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM) as Float?
            if (max == null) {
                return 1f
            }
            if (max < 1f) {
                return 1f
            }
            return max
        }

    override val minZoom: Float
        get() = 1f

    // ---- WebView provider ------------------------------------------------

    override fun getStatics(): StaticsBoundaryInterface {
        // The factory's statics object is passed through BoundaryCasts.castTo before the result is
        // cast to the interface type.
        return BoundaryCasts.castTo(
            StaticsBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).getStatics(),
        ) as StaticsBoundaryInterface
    }

    /**
     * Each call asks the factory for a provider for the given WebView and converts it with the
     * same castTo step as getStatics.
     */
    override fun createWebView(webView: WebView): WebViewProviderBoundaryInterface {
        return BoundaryCasts.castTo(
            WebViewProviderBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).createWebView(webView),
        ) as WebViewProviderBoundaryInterface
    }

    override fun getSupportedFeatures2(): Array<String> {
        // The feature array is returned as the factory gives it, with no castTo step.
        return (target as WebViewProviderFactoryBoundaryInterface).getSupportedFeatures()
    }

    // ---- misc ------------------------------------------------------------

    override fun describeChain(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        val chain = target as ChainedFuture

        // The completer must not already be set.
        com.facebook.appevents.d_2.o(chain.completer == null, "The result can only set once!")
        // The completer is assigned only after the one-time check, so the chain keeps the first
        // completer it was given.
        chain.completer = completer
        // The returned text embeds the chain's own toString inside "FutureChain[...]".
        return "FutureChain[" + chain + "]"
    }

    // ---- future callback -------------------------------------------------

    override fun onSuccess(result: Any?) {
        // nothing to do on success
    }

    /**
     * Success does nothing, so the handle stored in target is closed only on the failure path.
     */
    override fun onFailure(throwable: Throwable) {
        (target as CloseableHandle).close()
    }

    // ---- rewarded ads ----------------------------------------------------

    override fun onUserEarnedReward(reward: RewardItem) {
        // Kind 22 reports through RewardedAdManagerB with its rewardedType, and kind 23 through
        // RewardedInterstitialManager2 with its adId. Every other kind goes through
        // RewardedInterstitialFourthManager with its placement. When the owner has no listener,
        // the reward is only logged.
        when (kind) {
            22 -> {
                Log.i("RewardedAd", "rewardedAd2, onUserEarnedReward.")
                val owner = target as RewardedAdManagerB
                val amount = reward.amount
                Log.i("RewardedAd", "onEarnedReward.")
                // RewardListener is the import alias for AdStateCallback, and RewardCallback in
                // the last branch is the alias for RewardedAdListener.
                val listener: RewardListener? = owner.listener
                if (listener != null) {
                    listener.onEarnedReward(amount, owner.rewardedType)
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
                    callback.onEarnedReward(amount, owner.adId)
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
                    listener.onEarnedReward(amount, owner.placement)
                }
                return
            }
        }
    }

    // ---- content info ----------------------------------------------------

    override fun getContentInfo(): ContentInfo {
        // Returns the stored object itself, not a copy made here.
        return target as ContentInfo
    }

    /**
     * These getters forward straight to the ContentInfo held in target, so they work only on an
     * adapter whose target is a ContentInfo.
     */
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
        // Kind 15 prints the wrapped ContentInfo inside "ContentInfoCompat{...}"; other kinds fall
        // back to the default identity string.
        return when (kind) {
            15 -> "ContentInfoCompat{" + (target as ContentInfo) + "}"
            else -> super.toString()
        }
    }

    companion object {
        @JvmStatic
        @Throws(JSONException::class)
        fun eventToJson(event: Bundle, message: String): String {
            // Builds an object with "name" set to message and "parameters" holding every bundle
            // entry. For example, message "click" with a bundle holding id=7 gives
            // {"name":"click","parameters":{"id":7}}.
            val jsonObject: JSONObject = JSONObject()
            val jsonParams: JSONObject = JSONObject()
            // Construct key value pair from the bundle
            for (eventKey in event.keySet()) {
                // JSONObject.put removes the key when the value is null, so bundle entries with
                // null values are left out of the parameters.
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
