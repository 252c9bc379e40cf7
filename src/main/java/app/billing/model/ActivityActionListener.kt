/*
 * Adapts one wrapped object to many unrelated callback interfaces: each instance keeps that object
 * in target and an integer mode, and most methods cast target to the type their caller expects,
 * with mode choosing the branch where a method serves more than one caller. The secondary
 * constructors set target and mode together, so an instance must be built with the constructor
 * that matches the callback it is registered for; a mismatched pairing fails with a
 * ClassCastException on the first call that casts. The menu, popup, banner, reward and
 * capture-failure handlers are driven by their frameworks, while the plane accessors, logEvent and
 * setGestureSwitch are called directly.
 */
package app.billing.model

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.hardware.camera2.CameraCaptureSession
import android.media.Image
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk
import androidx.camera.core.impl.DeferrableSurface
import app.ads.ProfileCallbacks
import app.callback.EventCallback
import app.capture.ManagedCaptureSession
import app.delegate.CompatDelegate
import app.format.TextFormatter
import app.future.FutureResultListener
import app.inject.ValueSource
import app.layout.bindings.ProgressItemBinding
import app.menu.MenuCallback
import app.menu.OptionsMenu
import app.options.PopupOptions
import app.popup.PopupHost
import app.prefs.PreferenceStore
import app.provider.InstanceProvider
import app.quirk.DeviceQuirkRegistry
import app.rewarded.RewardedAdManager
import app.rewarded.RewardedInterstitialAdQueue
import app.session.HandlerWrapper
import app.session.SessionCompatApi28
import ads.center.AdCenterManager
import ads.center.BannerListener
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.facebook.FacebookSdk
import com.facebook.appevents.g_2
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.common.base.Splitter
import com.google.gson.internal.ObjectConstructor
import fakegps.vt.lib.reporter.ReportManager
import org.json.JSONArray
import org.json.JSONObject
import fenromex.virtualtouch.vtouch.gesturecontroller.activities.AccessibilityServiceAPIActivity
import fenromex.virtualtouch.vtouch.gesturecontroller.activities.HomeActivity
import fenromex.virtualtouch.vtouch.gesturecontroller.activities.SplashActivity
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.nio.ByteBuffer

/** Shared implementation of several callbacks; [mode] selects the behaviour and [target] holds the wrapped object. */
class ActivityActionListener(
    @JvmField var target: Any?,
    @JvmField var mode: Int,
) : PopupHost, BannerListener, ObjectConstructor<Any?>, MenuCallback,
    EventCallback, ValueSource, FutureResultListener, OnUserEarnedRewardListener {

    /**
     * Closing is always resolved against the root menu, so the lookup finds the panel that owns
     * the whole menu tree even when only a submenu closed.
     */
    override fun onCloseMenu(menu: OptionsMenu, allMenusAreClosing: Boolean) {
        val target = target as CompatDelegate
        val rootMenu = menu.getRootMenu()
        // A menu whose root is another object is a submenu; for example, closing a submenu of a
        // panel's menu gives subMenuDecor true and closedMenu set to that panel's root menu.
        val subMenuDecor = rootMenu !== menu
        val closedMenu = if (subMenuDecor) rootMenu else menu
        // Null slots are skipped and the match uses identity (===), so only the panel holding this
        // exact menu object is found; with no match nothing is closed.
        val panel = target.panels?.firstOrNull {
            it != null && it.menu === closedMenu
        }
        if (panel != null) {
            if (subMenuDecor) {
                // Only the submenu path reports the panel as closed before closing it, and it
                // always closes with true; a root menu passes the caller's allMenusAreClosing flag
                // through unchanged.
                target.callOnPanelClosed(panel.featureId, panel, rootMenu)
                target.closePanel(panel, true)
            } else {
                target.closePanel(panel, allMenusAreClosing)
            }
        }
    }

    /**
     * Only a root menu sends onMenuOpened, and only when the delegate has an action bar, its
     * window has a callback and the delegate is not destroyed; a submenu skips the notification,
     * and true is returned in every case.
     */
    override fun onOpenSubMenu(subMenu: OptionsMenu): Boolean {
        val target = target as CompatDelegate
        if (subMenu === subMenu.getRootMenu()) {
            if (target.hasActionBar) {
                val cb = target.window.callback
                if (cb != null && !target.isDestroyed) {
                    // 108 is the feature id of the support action bar
                    cb.onMenuOpened(108, subMenu)
                }
            }
        }
        return true
    }

    /**
     * These three accessors read straight from the wrapped Image.Plane and keep no state of their
     * own; target must be an Image.Plane.
     */
    fun getBuffer(): ByteBuffer? {
        val target = target as Image.Plane
        val buffer = target.buffer

        return buffer
    }

    fun getPixelStride(): Int {
        val target = target as Image.Plane
        return target.pixelStride
    }

    fun getRowStride(): Int {
        val target = target as Image.Plane
        return target.rowStride
    }


    /**
     * Every mode takes the single else branch: the provider must supply a Context, and a null
     * package name raises NullPointerException rather than being returned.
     */
    override fun get(): Any {
        return when (mode) {

            else -> {
                val target = target as InstanceProvider
                val packageName = (target.get() as Context).packageName
                    ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                packageName
            }
        }
    }

    /**
     * The event is forwarded only while automatic app-event logging is enabled in the SDK;
     * otherwise the call does nothing.
     */
    fun logEvent(parameters: Bundle?, eventName: String?) {
        if (FacebookSdk.getAutoLogAppEventsEnabled()) {
            val target = target as com.facebook.appevents.h
            target.g(parameters, eventName)
        }
    }

    /** The preferences this holder writes in its settings role (settings.AppSettings.gestureActions). */
    val prefs: SharedPreferences
        get() = target as SharedPreferences

    /**
     * apply() commits to memory at once and writes to disk in the background, so a read right
     * after this sees the new value even before the write finishes.
     */
    fun setGestureSwitch(invoked: Boolean) {
        val target = target as SharedPreferences
        target.edit().putBoolean("KEY_GESTURE_SWITCH", invoked).apply()
    }

    /**
     * Both branches report the grant click first and then open the overlay-permission settings
     * screen for this app; mode 3 expects the accessibility activity and also finishes it, while
     * any other mode expects the home activity and leaves it open.
     */
    override fun onConfirm() {
        when (mode) {

            3 -> {
                ReportManager.getInstance().reportAllPlatform(
                    "ClickFloatingWindowPermissionsPopupGrant",
                    JSONObject()
                )

                val target = target as AccessibilityServiceAPIActivity
                // The package: scheme limits the settings screen to this one app, e.g. package:
                // followed by the activity's package name.
                val uri = Uri.parse("package:${target.packageName}")
                val intent = Intent(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION, uri)
                target.startActivity(intent)
                target.finish()
            }

            else -> {
                ReportManager.getInstance().reportAllPlatform(
                    "ClickFloatingWindowPermissionsPopupGrant",
                    JSONObject()
                )

                val target = target as HomeActivity
                val uri = Uri.parse("package:${target.packageName}")
                val intent = Intent(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION, uri)
                target.startActivity(intent)
            }
        }
    }

    /**
     * The deny click is reported in every mode; only mode 3 also finishes its activity.
     */
    override fun onCancel() {
        when (mode) {

            3 -> {
                ReportManager.getInstance().reportAllPlatform(
                    "ClickFloatingWindowPermissionsPopupDeny",
                    JSONObject()
                )

                val target = target as AccessibilityServiceAPIActivity
                target.finish()
            }

            else -> {
                ReportManager.getInstance().reportAllPlatform(
                    "ClickFloatingWindowPermissionsPopupDeny",
                    JSONObject()
                )
            }
        }
    }

    /**
     * Builds an instance through a no-argument constructor. Instantiation failures become
     * RuntimeException; for an exception thrown inside the constructor, its targetException is the
     * cause rather than the reflection wrapper, and an access failure becomes an AssertionError.
     */
    override fun construct(): Any? {
        val target = target as Constructor<*>
        try {
            return target.newInstance()
        } catch (e: InstantiationException) {
            throw RuntimeException("Failed to invoke ${target} with no args", e)
        } catch (e: InvocationTargetException) {
            throw RuntimeException("Failed to invoke ${target} with no args", e.targetException)
        } catch (e: IllegalAccessException) {
            throw AssertionError(e)
        }
    }
    /**
     * On a failed load the splash screen drops the pending ad: adPending is cleared, the ad
     * container is hidden and the progress indicator and label are shown again.
     */
    override fun removeBannerView(linearLayout: LinearLayout) {
        g_2.k("splash page native ad, loadFail")
        val target = target as SplashActivity
        target.adPending = false
        (target.binding as ProgressItemBinding).container.visibility = View.GONE
        (target.binding as ProgressItemBinding).progress.visibility = View.VISIBLE
        (target.binding as ProgressItemBinding).label.visibility = View.VISIBLE
    }

    /**
     * A loaded ad is shown only if no guard applies: the activity is finishing or the app is
     * already in main, an open ad is already showing, or this is a hot start whose ad was already
     * shown; each guard hides the container and logs its reason.
     */
    override fun addBannerView(linearLayout: LinearLayout) {
        g_2.k("splash page native ad, loadSuccess")

        val target = target as SplashActivity

        if (target.isFinishing || AdCenterManager.getInstance().isInMain) {
            (target.binding as ProgressItemBinding).container.visibility = View.GONE
            g_2.k("splash page native ad, isFinishing or isInMain")
        } else if (AdCenterManager.getInstance().isOpenAdShowing) {

            (target.binding as ProgressItemBinding).container.visibility = View.GONE

            g_2.k("splash page native ad, not need to show, showedAppOpenAd is true")
        } else if (AdCenterManager.getInstance().isHotIn && AdCenterManager.getInstance()
                .isHotInAdShowed
        ) {
            (target.binding as ProgressItemBinding).container.visibility = View.GONE
            g_2.k("splash page native ad, not need to show, isHotIn=true, isHotInAdShowed=true")
        } else {

            // The showing flags are set before the container is revealed, so a later load that
            // arrives while they hold takes the second guard and stays hidden.
            target.adPending = true
            AdCenterManager.getInstance().setOpenAdShowing(true)


            // The hot-start flag is recorded only on a hot start, so later loads during the same
            // hot start are caught by the third guard.
            if (AdCenterManager.getInstance().isHotIn) {
                AdCenterManager.getInstance().setHotInAdShowed(true)
            }


            (target.binding as ProgressItemBinding).container.visibility = View.VISIBLE
            (target.binding as ProgressItemBinding).progress.visibility = View.GONE
            (target.binding as ProgressItemBinding).label.visibility = View.GONE

            g_2.k("splash page native ad, show")
        }
    }


    companion object {

        /**
         * Turns each array element into an OfferPhase and skips elements that are not JSON
         * objects; a null array gives an empty list, e.g. an array of an object, a number and
         * another object yields two phases.
         */
        private fun buildOfferPhases(json: JSONArray?): ArrayList<OfferPhase> {
            val res = ArrayList<OfferPhase>()
            if (json != null) {
                for (i in 0 until json.length()) {
                    val phase = json.optJSONObject(i)
                    if (phase != null) {
                        res.add(OfferPhase(phase))
                    }
                }
            }
            return res
        }

        /**
         * Picks the wrapped object for the mode-only constructor: mode 9 gets a formatter bound to
         * the main looper, 11 gets none, 17 gets whatever the quirk registry holds for
         * ExtraCroppingQuirk, and any other mode an empty HashMap.
         */
        private fun initialTarget(mode: Int): Any? {
            return when (mode) {
                9 -> TextFormatter.create(Looper.getMainLooper())
                11 -> null
                17 -> DeviceQuirkRegistry.quirks.get(ExtraCroppingQuirk::class.java)
                else -> HashMap<Any?, Any?>()
            }
        }
    }

    /**
     * The parsed offer phases become the target under mode 0.
     */
    constructor(json: JSONArray?) : this(buildOfferPhases(json), 0)

    constructor(mode: Int) : this(initialTarget(mode), mode)

    constructor(loggerImpl: com.facebook.appevents.h) : this(loggerImpl, 6)

    /**
     * Builds the logger from the context with a null second argument and hands it to the mode-6
     * constructor.
     */
    constructor(context: Context) : this(com.facebook.appevents.h(context, null))

    /**
     * On API 28 and above the session is wrapped in the API 28 compat class; below that it is
     * wrapped together with the handler. Both cases use mode 15.
     */
    constructor(session: CameraCaptureSession, handler: Handler) : this(
        if (Build.VERSION.SDK_INT >= 28) {
            SessionCompatApi28(session, null)
        } else {
            PopupOptions(session, HandlerWrapper(handler))
        },
        15
    )

    override fun onSuccess(result: Any?) {
        // Nothing to do once the operation succeeds.
    }

    /**
     * Mode 18 forwards the reward amount with the manager's rewarded type, any other mode with the
     * queue's ad id; when no listener or callback is set, the reward is only logged.
     */
    override fun onUserEarnedReward(item: RewardItem) {
        when (mode) {
            18 -> {
                Log.i("RewardedAd", "rewardedAd2, onUserEarnedReward.")

                val target = target as RewardedAdManager

                val rewardItem = item

                Log.i("RewardedAd", "onEarnedReward.")

                val listener = target.listener
                if (listener != null) {
                    listener.onEarnedReward(rewardItem.amount, target.rewardedType)
                }
            }
            else -> {
                g_2.k(
                    "RewardedInterstitialAd " +
                            " showRewardedAd " +
                            " onUserEarnedReward " +
                            " amount=" +
                            item.amount
                )
                val target = target as RewardedInterstitialAdQueue
                val rewardItem = item

                g_2.k("RewardedInterstitialAd onEarnedReward")
                val adCallback = target.adCallback
                if (adCallback != null) {
                    adCallback.onEarnedReward(
                        rewardItem.amount,
                        target.adId
                    )
                }
            }
        }
    }

    /**
     * After a capture session fails, the deferred surfaces each lose one use count under the
     * session lock and the list is cleared, so a repeat call finds null and decrements nothing
     * twice.
     */
    override fun onFailure(error: Throwable) {
        val target = target as ManagedCaptureSession

        synchronized(target.lock) {
            val deferredRequest = target.deferrableSurfaces
            if (deferredRequest != null) {
                (deferredRequest as List<DeferrableSurface>).forEach { it.decrementUseCount() }
                target.deferrableSurfaces = null
            }
        }

        // The closer runs and the repository is told of the failure before the session leaves the
        // creating set; that removal takes the repository's own lock, not the session lock
        // released above.
        target.sessionCloser.close()

        val repository = target.repository
        repository.onSessionFailed(target)
        synchronized(repository.lock) { repository.creatingSessions.remove(target) }
    }
}
