/*
 * Runs one of several unrelated jobs, chosen by the integer taskType given at construction, each
 * time the runnable executes. The jobs fall into three groups: Facebook SDK housekeeping
 * (attribution-gated matching rules, session restore from shared preferences, model cache refresh,
 * and feature and initializer startup), logging of in-app purchases and subscriptions, and showing
 * rewarded or interstitial ads through AdCenterManager and the per-network managers. Most SDK jobs
 * first ask HandlerErrorReporter whether the owning class is disabled. They then send any
 * Throwable to handleThrowable for that class or object, so it does not escape run. Results go
 * only to shared singletons, shared preferences or the ad SDKs, since run returns nothing.
 */
package app.mirevel

import ads.center.AdCenterManager
import app.rewarded.InterstitialPreloaderH as AdmobInterstitialManager
import app.rewarded.RewardedAdManager
import app.rewarded.RewardedInterstitialStandardManager
import android.app.ActivityManager
import android.content.Intent
import android.preference.PreferenceManager
import android.text.TextUtils
import android.util.Log
import app.ads.InterstitialAdManagerI as ApplovinInterstitialManager
import app.ads.StandardRewardedAdManager as ApplovinRewardedManager
import appinfo.SourceApplicationInfo
import billing.BillingHelper
import billing.PurchaseEventLogger
import billing.PurchaseManager
import callbacks.AdResultCallback
import com.facebook.FacebookSdk
import com.facebook.appevents.aam.MetadataRule as MatchingRules
import com.facebook.internal.AttributionIdentifiers
import com.facebook.internal.FeatureManager
import com.facebook.internal.FeatureManager.Feature
import com.facebook.internal.FetchedAppGateKeepersManager
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.appevents.g_2
import com.vt.lib.adcenter.activity.RewardedPrepareActivity
import com.vt.lib.adcenter.entity.AdEntity
import com.vt.lib.adcenter.entity.AdmobAdEntity
import com.vt.lib.adcenter.entity.AdmobInterstitialAdEntity
import com.vt.lib.adcenter.entity.AdmobInterstitialNativeAdEntity
import com.vt.lib.adcenter.entity.AdmobNormalInterstitialAdEntity
import com.vt.lib.adcenter.entity.ApplovinInterstitialAdEntity
import com.vt.lib.adcenter.entity.ApplovinRewardedAdEntity
import com.vt.lib.adcenter.entity.FacebookAdEntity
import diagnostics.ActivityManagerHelper
import errors.HandlerErrorReporter
import integrity.FeatureIntegrityHelper
import app.billing.model.ActivityActionListener as RewardEarnedHandler
import models.ModelStore
import nativeads.InterstitialNativeActivity
import org.json.JSONException
import org.json.JSONObject
import session.SessionHolder
import session.SessionInfo
import startup.SDKInitializer
import fenromex.virtualtouch.vtouch.gesturecontroller.ad.AdPlacementType
import fenromex.virtualtouch.vtouch.gesturecontroller.ad.AdRewardedType
import java.util.UUID

/**
 * taskType is the only state kept, and run reads it once to pick a branch.
 */
class ActionTask(val taskType: Int) : Runnable {

    private fun releaseResources() {
    }

    private fun reportError() {
    }

    override fun run() {
        when (taskType) {
            // The outer guard and catch use the tracker's class as the key. The inner ones use the
            // tracker object itself, so the two levels can be disabled or reported separately.
            0 -> if (!HandlerErrorReporter.isDisabled(ActivityFocusTracker::class.java)) {
                try {
                    val context = FacebookSdk.getApplicationContext()
                    val appIdentifiers = AttributionIdentifiers.getAttributionIdentifiers(context)
                    // A null identifier set counts as not limited. When the device reports limited
                    // tracking, the whole step is skipped and initialized stays false.
                    if (appIdentifiers == null || !appIdentifiers.isTrackingLimited) {
                        val tracker = ActivityFocusTracker
                        if (!HandlerErrorReporter.isDisabled(tracker)) {
                            try {
                                // A null settings result skips the rules step, but the tracker is
                                // still marked initialized below.
                                val settings = FetchedAppSettingsManager.queryAppSettings(FacebookSdk.getApplicationId(), false)
                                if (settings != null) {
                                    val rulesFromServer = settings.rawAamRules
                                    if (rulesFromServer != null) {
                                        try {
                                            // The stored rule collection is emptied only when the
                                            // server settings carry raw rules. Otherwise it is
                                            // left as it was.
                                            MatchingRules.getRules().clear()
                                        } catch (e: JSONException) {
                                            // Malformed rules are ignored
                                        }
                                    }
                                }
                            } catch (e: Throwable) {
                                HandlerErrorReporter.handleThrowable(tracker, e)
                            }
                        }
                        // This is reached even when the settings lookup threw, because that
                        // failure is caught above. So initialized depends only on the tracking
                        // check.
                        ActivityFocusTracker.initialized = true
                    }
                } catch (e: Throwable) {
                    HandlerErrorReporter.handleThrowable(ActivityFocusTracker::class.java, e)
                }
            }
            // Type 1 logs one-time in-app purchases. When the current query returns an empty list,
            // it falls back to the purchase history instead.
            1 -> {
                val context = FacebookSdk.getApplicationContext()
                var purchases: ArrayList<String>? = BillingHelper.queryInAppPurchases(context, PurchaseEventLogger.billingService)
                if (purchases!!.isEmpty()) {
                    val service = PurchaseEventLogger.billingService
                    var history: ArrayList<String>? = null
                    if (!HandlerErrorReporter.isDisabled(BillingHelper::class.java)) {
                        try {
                            val emptyHistory = ArrayList<String>()
                            if (service != null) {
                                val helper = BillingHelper
                                val billingClass = helper.findClass(context, "com.android.vending.billing.IInAppBillingService")
                                // History is queried only if the billing interface class can be
                                // found and exposes getPurchaseHistory. Otherwise, or when there
                                // is no billing service, an empty list is used.
                                if (billingClass != null && helper.findMethod(billingClass, "getPurchaseHistory") != null) {
                                    history = helper.filterPurchases(helper.queryPurchaseHistory(context, service))
                                } else {
                                    history = emptyHistory
                                }
                            } else {
                                history = emptyHistory
                            }
                        } catch (e: Throwable) {
                            // On failure history stays null, so logPurchases receives null rather
                            // than an empty list.
                            HandlerErrorReporter.handleThrowable(BillingHelper::class.java, e)
                        }
                    }
                    // If BillingHelper is disabled, history was never assigned, so purchases also
                    // becomes null here.
                    purchases = history
                }
                // Here false goes with the in-app list, while type 2 passes true only with the
                // "subs" query results.
                PurchaseEventLogger.logPurchases(context, purchases, false)
            }
            // Type 2 logs current in-app purchases with no history fallback, then the "subs"
            // purchases as a separate call.
            2 -> {
                val context = FacebookSdk.getApplicationContext()
                PurchaseEventLogger.logPurchases(context, BillingHelper.queryInAppPurchases(context, PurchaseEventLogger.billingService), false)
                val service = PurchaseEventLogger.billingService
                var subscriptions: ArrayList<String>? = null
                if (!HandlerErrorReporter.isDisabled(BillingHelper::class.java)) {
                    try {
                        val helper = BillingHelper
                        subscriptions = helper.filterPurchases(helper.queryPurchases(context, service, "subs"))
                    } catch (e: Throwable) {
                        HandlerErrorReporter.handleThrowable(BillingHelper::class.java, e)
                    }
                }
                // subscriptions is null when BillingHelper is disabled or the query threw.
                PurchaseEventLogger.logPurchases(context, subscriptions, true)
            }
            3 -> PurchaseManager.startTracking()
            // Type 4 runs only while no session is held, so an existing session is never replaced.
            4 -> if (SessionHolder.currentSession == null) {
                // Restores the last stored session, if any
                val preferences = PreferenceManager.getDefaultSharedPreferences(FacebookSdk.getApplicationContext())
                val startTime = preferences.getLong("com.facebook.appevents.SessionInfo.sessionStartTime", 0L)
                val endTime = preferences.getLong("com.facebook.appevents.SessionInfo.sessionEndTime", 0L)
                val sessionId = preferences.getString("com.facebook.appevents.SessionInfo.sessionId", null)
                var restored: SessionInfo? = null
                // A session is rebuilt only when both timestamps are non-zero and an id is stored.
                // Otherwise currentSession is set to null, which it already was.
                if (startTime != 0L && endTime != 0L && sessionId != null) {
                    val session = SessionInfo(startTime, endTime)
                    session.interruptionCount = preferences.getInt("com.facebook.appevents.SessionInfo.interruptionCount", 0)
                    val sourcePreferences = PreferenceManager.getDefaultSharedPreferences(FacebookSdk.getApplicationContext())
                    var sourceInfo: SourceApplicationInfo? = null
                    // Source info is attached only when the calling-package key exists. A missing
                    // openedByApplink defaults to false.
                    if (sourcePreferences.contains("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage")) {
                        val callingPackage = sourcePreferences.getString("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage", null)
                        val openedByApplink = sourcePreferences.getBoolean("com.facebook.appevents.SourceApplicationInfo.openedByApplink", false)
                        sourceInfo = SourceApplicationInfo(callingPackage, openedByApplink)
                    }
                    session.sourceApplicationInfo = sourceInfo
                    // loadTime is the moment of restore, not a stored value.
                    session.loadTime = System.currentTimeMillis()
                    // A malformed stored id makes UUID.fromString throw IllegalArgumentException
                    // out of run, and currentSession is left unset.
                    session.sessionId = UUID.fromString(sessionId)
                    restored = session
                }
                SessionHolder.currentSession = restored
            }
            5 -> {
                val store = ModelStore
                if (!HandlerErrorReporter.isDisabled(ModelStore::class.java)) {
                    try {
                        val preferences = FacebookSdk.getApplicationContext().getSharedPreferences("com.facebook.internal.MODEL_STORE", 0)
                        val cached = preferences.getString("models", null)
                        // A missing or empty cache string yields an empty JSONObject. That fails
                        // the length check below and forces a fetch.
                        var models = if (cached != null && cached.length != 0) {
                            JSONObject(cached)
                        } else {
                            JSONObject()
                        }
                        val requestTime = preferences.getLong("model_request_timestamp", 0L)
                        run cache@{
                            // The cache is reused only if model requests are enabled, the cache is
                            // non-empty, the store is not disabled and a request time was
                            // recorded. Any failing condition falls through to a fetch.
                            if (FeatureManager.isEnabled(Feature.ModelRequest) && models.length() != 0 && !HandlerErrorReporter.isDisabled(store)
                                && requestTime != 0L) {
                                // For example, with requestTime 1,000,000, a run at 260,199,999
                                // reuses the cache. A run at 260,200,000 fetches again.
                                try {
                                    // Stored models are reused for three days
                                    if (System.currentTimeMillis() - requestTime < 259200000L) {
                                        return@cache
                                    }
                                } catch (e: Throwable) {
                                    HandlerErrorReporter.handleThrowable(store, e)
                                }
                            }
                            // A null fetch returns from run entirely, so stale cached models are
                            // neither added nor enabled.
                            models = store.fetchModels() ?: return
                            // Saving the timestamp together with the fresh models lets the next
                            // run inside the window skip the fetch.
                            preferences.edit().putString("models", models.toString())
                                .putLong("model_request_timestamp", System.currentTimeMillis()).apply()
                        }
                        // Both the reused and the fetched paths end here, with models added before
                        // they are enabled.
                        store.addModels(models)
                        store.enableModels()
                    } catch (e: Exception) {
                    } catch (e: Throwable) {
                        // Only non-Exception throwables reach this handler, because the preceding
                        // catch takes every Exception silently.
                        HandlerErrorReporter.handleThrowable(ModelStore::class.java, e)
                    }
                }
            }
            // Types 6 and 7 are both gated and reported under ModelStore, even though they act on
            // SDKInitializer and FeatureIntegrityHelper.
            6 -> if (!HandlerErrorReporter.isDisabled(ModelStore::class.java)) {
                try {
                    SDKInitializer.initialize()
                } catch (e: Throwable) {
                    HandlerErrorReporter.handleThrowable(ModelStore::class.java, e)
                }
            }
            7 -> if (!HandlerErrorReporter.isDisabled(ModelStore::class.java)) {
                try {
                    if (!HandlerErrorReporter.isDisabled(FeatureIntegrityHelper::class.java)) {
                        try {
                            // enabled is set before the gatekeeper read, so it stays true even if
                            // that read throws.
                            FeatureIntegrityHelper.enabled = true
                            // Sampling follows the FBSDKFeatureIntegritySample gatekeeper for the
                            // current app id.
                            FeatureIntegrityHelper.isSampleEnabled = FetchedAppGateKeepersManager.getGateKeeperForKey("FBSDKFeatureIntegritySample", FacebookSdk.getApplicationId(), false)
                        } catch (e: Throwable) {
                            HandlerErrorReporter.handleThrowable(FeatureIntegrityHelper::class.java, e)
                        }
                    }
                } catch (e: Throwable) {
                    HandlerErrorReporter.handleThrowable(ModelStore::class.java, e)
                }
            }
            8 -> if (!HandlerErrorReporter.isDisabled(SDKInitializer::class.java)) {
                try {
                    val initStarted = SDKInitializer.initStarted
                    // initStarted is set before start is called, so later type-8 runs skip start
                    // even if it throws.
                    if (!initStarted.get()) {
                        initStarted.set(true)
                        SDKInitializer.start()
                    }
                } catch (e: Throwable) {
                    HandlerErrorReporter.handleThrowable(SDKInitializer::class.java, e)
                }
            }
            // Types 9, 12 and 14 make this same GROUP_A call. Types 11 and 13 show GROUP_B and
            // differ only in the callback argument.
            9 -> AdCenterManager.getInstance().showRewardedAd(AdRewardedType.GROUP_A.getValue(), AdPlacementType.COMMON_PLACEMENT_TYPE.getValue())
            // Type 10 does not make a single manager call. It takes the cached GROUP_C standard
            // entity and dispatches on its concrete class.
            10 -> {
                val manager = AdCenterManager.getInstance()
                val rewardType = AdRewardedType.GROUP_C.getValue()
                val placement = AdPlacementType.COMMON_PLACEMENT_TYPE.getValue()
                g_2.k("centermanager showRewardedStandardAdWithPlacementAndType call: " + rewardType)
                var adEntity: AdEntity? = null
                val cache = manager.rewardStandardCache
                if (cache.containsKey(rewardType)) {
                    g_2.k("rewareded Standard cache exist, rewardType = " + rewardType)
                    // remove consumes the cached entity, so each cached ad is handed out from here
                    // at most once.
                    adEntity = cache.remove(rewardType) as AdEntity?
                }
                // With nothing cached, it requests a reload and load for the reward type and shows
                // nothing on this run.
                if (adEntity == null) {
                    g_2.k("centermanager retryRewardedStandardAdLoad: " + rewardType)
                    manager.retryRewardedStandardAdLoad(rewardType)
                    manager.loadRewardedStandardPosition(rewardType)
                } else if (adEntity is AdmobAdEntity) {
                    g_2.k("centermanager  showRewardedStandardAdWithType  admob AdmobAdEntity")
                    val rewardedManager = RewardedAdManager.getInstance()
                    kotlin.text.g_2.t(StringBuilder("showRewardedAd, isShowingAd = "), rewardedManager.enabled, "RewardedAd")
                    // Nothing is shown while enabled is true. Otherwise pendingAd is preferred,
                    // with loadedAd as the fallback.
                    if (!rewardedManager.enabled) {
                        Log.i("RewardedAd", "showRewardedAd, rewardedAd1 = " + rewardedManager.pendingAd)
                        Log.i("RewardedAd", "showRewardedAd, rewardedAd2 = " + rewardedManager.loadedAd)
                        if (rewardedManager.pendingAd != null) {
                            AdCenterManager.getInstance()
                            rewardedManager.pendingAd!!.show(rewardedManager.activity, RewardEarnedHandler(rewardedManager, 18))
                        } else {
                            val secondaryRewardedAd = rewardedManager.loadedAd
                            if (secondaryRewardedAd != null) {
                                secondaryRewardedAd.show(rewardedManager.activity, RewardEarnedHandler(rewardedManager, 18))
                            }
                        }
                    }
                } else if (adEntity !is FacebookAdEntity) {
                    if (adEntity is AdmobInterstitialAdEntity) {
                        g_2.k("centermanager  showRewardedStandardAdWithType  AdmobInterstitialAdEntity")
                        val interstitialManager = RewardedInterstitialStandardManager.getInstance()
                        kotlin.text.g_2.s(StringBuilder("RewardedInterstitialStandardAd showRewardedAd isShowingAd = "),
                            interstitialManager.isRewarded)
                        // isRewarded true blocks showing. With useRewardPrepare set, the ad goes
                        // through RewardedPrepareActivity instead of being shown directly.
                        if (!interstitialManager.isRewarded) {
                            if (interstitialManager.rewardedAd != null) {
                                // Exceptions from either show path are logged and swallowed, so
                                // run still returns normally.
                                try {
                                    if (AdCenterManager.getInstance().useRewardPrepare) {
                                        RewardedPrepareActivity.start(interstitialManager.activity, 2)
                                    } else {
                                        interstitialManager.showRewardedAd()
                                    }
                                } catch (e: Exception) {
                                    g_2.k("RewardedInterstitialStandardAd  showRewardedAd  e =" + e.localizedMessage)
                                    e.printStackTrace()
                                }
                            } else {
                                g_2.k("RewardedInterstitialStandardAd  showRewardedAd  rewardedInterstitialAd is null")
                            }
                        }
                    } else if (adEntity is AdmobNormalInterstitialAdEntity) {
                        g_2.k("centermanager  showRewardedStandardAdWithType  AdmobNormalInterstitialAdEntity")
                        val admobInterstitial = AdmobInterstitialManager.getInstance()
                        g_2.k("InterstitialAd show, interstitialAd = " + admobInterstitial.interstitialAd)
                        g_2.k("InterstitialAd show, mainActivity = " + admobInterstitial.activity)
                        val interstitialAd = admobInterstitial.interstitialAd
                        if (interstitialAd != null) {
                            val mainActivity = admobInterstitial.activity
                            if (mainActivity != null) {
                                // A successful show returns at once and skips the failure log
                                // below. A missing ad or activity falls through to it.
                                interstitialAd.show(mainActivity)
                                g_2.k("admob interstitial show success")
                                return
                            }
                        }
                        g_2.k("admob interstitial show failed")
                    } else if (adEntity is ApplovinInterstitialAdEntity) {
                        g_2.k("centermanager  showRewardedStandardAdWithType  ApplovinInterstitialAdEntity")
                        val applovinInterstitial = ApplovinInterstitialManager.getInstance()
                        val interstitialAd = applovinInterstitial.interstitialAd
                        if (interstitialAd != null && interstitialAd.isReady) {
                            if (applovinInterstitial.interstitialAd!!.isReady) {
                                // A non-empty placement string is passed to showAd. An empty one
                                // falls back to the no-argument call.
                                if (!TextUtils.isEmpty(placement)) {
                                    applovinInterstitial.interstitialAd!!.showAd(placement)
                                    g_2.k("applovin interstitial show placement = " + placement)
                                } else {
                                    applovinInterstitial.interstitialAd!!.showAd()
                                    g_2.k("applovin interstitial show placement is null")
                                }
                            } else {
                                g_2.k("applovin interstitial show is not ready")
                            }
                            g_2.k("applovin interstitial show success finish")
                        } else {
                            g_2.k("applovin interstitial show failed")
                        }
                    } else if (adEntity is ApplovinRewardedAdEntity) {
                        g_2.k("centermanager  showRewardedStandardAdWithType  ApplovinRewardedAdEntity")
                        val applovinRewarded = ApplovinRewardedManager.getInstance()
                        Log.i("RewardedAd", "showRewardedAd, isShowingAd = false")
                        Log.i("RewardedAd", "showRewardedAd, rewardedAd = " + applovinRewarded.rewardedAd)
                        val rewardedAd = applovinRewarded.rewardedAd
                        // Unlike the interstitial branch, a missing or unready rewarded ad is
                        // skipped without a log line.
                        if (rewardedAd != null && rewardedAd.isReady) {
                            if (!TextUtils.isEmpty(placement)) {
                                applovinRewarded.rewardedAd!!.showAd(placement)
                                g_2.k("applovin interstitial show placement = " + placement)
                            } else {
                                applovinRewarded.rewardedAd!!.showAd()
                                g_2.k("applovin interstitial show placement is null")
                            }
                        }
                    } else if (adEntity is AdmobInterstitialNativeAdEntity) {
                        g_2.k("centermanager  showRewardedStandardAdWithType  InterstitialNativeActivity")
                        val activity = manager.activity
                        // The interstitial native ad opens in its own activity, started from the
                        // manager's activity with an int "type" extra.
                        val intent = Intent(activity, InterstitialNativeActivity::class.java)
                        intent.putExtra("type", 7)
                        activity.startActivity(intent)
                    }
                }
            }
            11 -> AdCenterManager.getInstance().showRewardedAdWithCallback(AdRewardedType.GROUP_B.getValue(), AdPlacementType.COMMON_PLACEMENT_TYPE.getValue(), AdResultCallback(21))
            12 -> AdCenterManager.getInstance().showRewardedAd(AdRewardedType.GROUP_A.getValue(), AdPlacementType.COMMON_PLACEMENT_TYPE.getValue())
            13 -> AdCenterManager.getInstance().showRewardedAdWithCallback(AdRewardedType.GROUP_B.getValue(), AdPlacementType.COMMON_PLACEMENT_TYPE.getValue(), AdResultCallback(22))
            14 -> AdCenterManager.getInstance().showRewardedAd(AdRewardedType.GROUP_A.getValue(), AdPlacementType.COMMON_PLACEMENT_TYPE.getValue())
            // Type 21 passes the system ActivityManager to ActivityManagerHelper.check. Exceptions
            // are dropped silently and only other throwables are reported.
            21 -> if (!HandlerErrorReporter.isDisabled(ActivityManagerHelper::class.java)) {
                try {
                    val systemService = FacebookSdk.getApplicationContext().getSystemService("activity")
                    ActivityManagerHelper.check(systemService as ActivityManager)
                } catch (e: Exception) {
                } catch (e: Throwable) {
                    HandlerErrorReporter.handleThrowable(ActivityManagerHelper::class.java, e)
                }
            }
            // Type 22 shows the VIP-unlock rewarded type, with no placement or callback argument.
            22 -> AdCenterManager.getInstance().showRewardedAdByType(AdRewardedType.UNLOCK_VIP_FEATURE.getValue())
            // Types 23 and 24, like any unlisted value, do nothing.
            23, 24 -> {
            }
            else -> {
            }
        }
    }
}
