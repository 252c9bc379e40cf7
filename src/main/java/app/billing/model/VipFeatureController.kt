/*
 * Decides whether the VIP feature is unlocked and drives the rewarded-ad flow that can unlock it.
 * preloadVipAds and canShowRewardedAd both apply the same preference-controlled delay since first
 * launch, and tryRewarded either reports an unlock at once or replaces any open popup with a new
 * PopupDialog wired to `unlockPopup` as its reward listener. The untyped fields take different
 * types depending on the constructor, and the crash-collection and override-cache methods reuse
 * `popup`, `host` and `context` as a Boolean flag, a class map, a key builder and a crash
 * component. Each method casts fields to the type it needs, so it only works on an instance built
 * for that role.
 */
package app.billing.model

import android.app.Activity
import android.content.Context
import android.util.Log
import app.broadcast.core.CompositeHandler
import app.broadcast.core.TimeProvider
import ads.center.AdCenterManager
import collection.DataCollectionState
import crash.CrashReportComponent
import options.PopupOptions
import app.core.AdConfig as PrefsManager
import fenromex.virtualtouch.vtouch.gesturecontroller.MyApp
import fenromex.virtualtouch.vtouch.gesturecontroller.ad.AdRewardedType
import fenromex.virtualtouch.vtouch.gesturecontroller.vip.VipRewardListener
import fenromex.virtualtouch.vtouch.gesturecontroller.vip.VipUnlockCallback
import app.popup.PopupDialog
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.HashMap

class VipFeatureController {
    var context: Any? = null
    /**
     * This in-memory flag counts as unlocked alongside the stored preference, and in
     * logCollectionState it selects the manifest-flag cause.
     */
    var rewarded: Boolean = false
    var host: Any? = null
    var listener: Any? = null
    var popup: Any? = null
    var unlockPopup: Any? = null

    constructor()

    /**
     * Two StateCallback objects are created, one with true as `popup` and one with false as
     * `unlockPopup`.
     */
    constructor(context: Context, listener: PermissionsBinding, host: CompositeHandler) {
        this.context = context
        this.listener = listener
        this.host = host
        this.popup = StateCallback(this, true)
        this.unlockPopup = StateCallback(this, false)
    }

    fun preloadVipAds() {
        println("[FENROMEX_LOG]: adcenter-log, VIPFeatureController preloadVIPAds")
        if (!this.isVipUnlocked()) {
            PrefsManager.getInstance()
            // The value is in minutes, defaulting to 30 when unset; -1 turns preloading off.
            val minute = PrefsManager.preferences.getLong("AdManager_MainPage_StartService", 30)
            if (minute != -1L) {
                val now = System.currentTimeMillis()
                val elapsed = TimeProvider.sinceFirstLaunch(now)
                // With the default of 30, loading waits until 30 × 60 × 1000 = 1,800,000 ms have
                // passed since first launch.
                if (elapsed >= minute * 60 * 1000) {
                    val adCenterManager = AdCenterManager.getInstance()
                    val adPositionType = AdRewardedType.UNLOCK_VIP_FEATURE
                    // The ad list is only reset and reloaded when no ad for the unlock position is
                    // cached, so an ad that is already loaded is kept.
                    if (!adCenterManager.isRewardedSpecificAvailable(adPositionType.key)) {
                        println("[FENROMEX_LOG]: adcenter-log, VIPFeatureController preloadVIPAds loaded")
                        AdCenterManager.getInstance().resetRewardSpecificList(adPositionType.key)
                        AdCenterManager.getInstance().loadRewardedSpecificPosition(adPositionType.key)
                    }
                }
            }
        }
    }

    fun canShowRewardedAd(): Boolean {
        val adCenterManager = AdCenterManager.getInstance()
        val adPositionType = AdRewardedType.UNLOCK_VIP_FEATURE
        println(
            "[FENROMEX_LOG]: adcenter-log, VIPFeatureController canShowRewardedAdInCoreFunc, adcache="
                    + adCenterManager.isRewardedSpecificAvailable(adPositionType.key) + ", isRewardrd=" + rewarded
        )
        PrefsManager.getInstance()
        val rewardMinuteStart = PrefsManager.preferences
            .getLong("AdManager_MainPage_StartService", 30)
        // This uses the same minute gate as preloadVipAds, and additionally needs a cached ad and
        // a feature that is still locked; any failing condition gives false.
        return rewardMinuteStart != -1L
                && TimeProvider.sinceFirstLaunch(System.currentTimeMillis()) >= rewardMinuteStart * 60 * 1000
                && AdCenterManager.getInstance().isRewardedSpecificAvailable(adPositionType.key)
                && !this.isVipUnlocked()
    }

    fun dismissPopup() {
        // Any exception while dismissing is swallowed, so callers such as tryRewarded and the ad
        // failure callback carry on.
        try {
            val popup = this.popup as PopupDialog?
            if (popup != null) {
                // The ad center's callback is cleared even when the activity is already finishing;
                // only the dismiss call itself depends on a live activity.
                AdCenterManager.getInstance().adCallback = null
                if (popup.activity != null && !popup.activity.isFinishing) {
                    popup.dismiss()
                }
                this.popup = null
            }
        } catch (e: Exception) {
        }
    }

    fun tryRewarded(activity: Activity, listener: VipUnlockCallback) {
        println("[FENROMEX_LOG]: adcenter-log, VIPFeatureController tryRewarded")
        this.host = activity
        this.listener = listener
        // `host`, `listener` and `context` are overwritten on every call, so later callbacks reach
        // the most recent activity and listener.
        this.context = "MOCKLOCATION"
        if (this.isVipUnlocked()) {
            listener.onUnlocked()
        } else {
            // Any previous popup is closed before `popup` is replaced by the new dialog, so only
            // one remains referenced.
            this.dismissPopup()
            println("[FENROMEX_LOG]: adcenter-log, VIPFeatureController tryRewarded, show RewardAdUnlockVIPPopup")
            // The dialog's reward listener is `unlockPopup`, which must be a VipRewardListener;
            // the int constructor with 3 creates one.
            val rewardListener = this.unlockPopup as VipRewardListener?
            val dialog = PopupDialog(activity)
            dialog.rewardListener = rewardListener
            this.popup = dialog
            val options = PopupOptions(1)
            options.dismissOnBackPressed = true
            options.dismissOnTouchOutside = false
            dialog.popupOptions = options
            dialog.show()
        }
    }

    fun isVipUnlocked(): Boolean {
        val preferences = MyApp.instance!!.applicationContext.getSharedPreferences("VIP", 0)
        val booleanSave: Boolean = preferences.getBoolean("vip", false)
        println("[FENROMEX_LOG]: adcenter-log, VIPFeatureController, checkVIPFeature, isRewarded=" + this.rewarded + ", isVIP=" + booleanSave)
        // The stored "vip" flag and the in-memory `rewarded` flag are ORed, so either one unlocks
        // the feature.
        return booleanSave || this.rewarded
    }

    constructor(i: Int) {
        // With 3, the instance serves the VIP role; any other value sets up the collections used
        // by recordOverride (`host` as a class map, `popup` as a reusable key builder).
        when (i) {
            3 -> {
                this.context = "vip_feature_controller"
                this.rewarded = false
                this.unlockPopup = VipRewardListener(this)
            }

            else -> {
                this.context = ArrayList<Any>()
                this.listener = HashMap<Any, Any>()
                this.host = HashMap<String, Class<*>>()
                this.popup = StringBuilder(128)
            }
        }
    }

    @Synchronized
    fun isCrashReportingEnabled(): Boolean {
        val isEnabled: Boolean
        // A non-null Boolean in `popup` is an explicit override; only when it is null is the crash
        // component queried.
        val flag = this.popup as Boolean?
        if (flag != null) {
            isEnabled = flag
        } else {
            // If the component's activity check throws IllegalStateException, collection is
            // reported as disabled.
            isEnabled = try {
                val crash: CrashReportComponent = this.context as CrashReportComponent
                crash.ensureActive()
                val dataCollectionState = crash.dataCollectionProvider.get() as DataCollectionState
                // The state is read while holding its own lock, inside this method's lock on the
                // controller.
                synchronized(dataCollectionState) {
                    dataCollectionState.enabled
                }
            } catch (e: IllegalStateException) {
                false
            }
        }
        logCollectionState(isEnabled)
        return isEnabled
    }

    fun logCollectionState(isEnabled: Boolean) {
        val status = if (isEnabled) "ENABLED" else "DISABLED"
        // The cause is picked in order: a null `popup` means the global setting, otherwise
        // `rewarded` means the manifest flag, and otherwise the API.
        val cause = if (this.popup == null) "global Firebase setting"
        else if (this.rewarded) "firebase_crashlytics_collection_enabled manifest flag"
        else "API"
        val msg = ("Crashlytics automatic data collection " + status + " by " + cause) + "."
        // The message is only written when the tag is loggable at debug level.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", msg, null as Throwable?)
        }
    }

    fun recordOverride(method: Method, clazz: Class<*>): Boolean {
        val overriddenClass: Class<*>
        val builder = popup as StringBuilder
        // The shared builder is cleared first so that it holds only this key,
        // "methodName>className".
        builder.setLength(0)
        val key = builder.append(method.getName()).append('>').append(clazz.getName()).toString()
        overriddenClass = method.getDeclaringClass()
        val map =
            this.host as HashMap<String, Class<*>?>
        val currentCached = map.put(key, overriddenClass)
        // A cached class is kept only if it is the new declaring class or a superclass of it. For
        // example, with Base cached, storing Sub (which extends Base) keeps Sub and returns true;
        // with Sub cached, storing Base restores Sub and returns false.
        if (currentCached != null && !currentCached.isAssignableFrom(overriddenClass)) {
            map.put(key, currentCached)
            return false
        }
        return true
    }
}
