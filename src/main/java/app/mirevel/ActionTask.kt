package app.mirevel

import ads.center.AdCenterManager
import admob.AdmobInterstitialManager
import app.rewarded.RewardedAdManager
import admob.RewardedInterstitialStandardManager
import android.app.ActivityManager
import android.content.Intent
import android.preference.PreferenceManager
import android.text.TextUtils
import android.util.Log
import appinfo.SourceApplicationInfo
import applovin.ApplovinInterstitialManager
import applovin.ApplovinRewardedManager
import billing.BillingHelper
import billing.PurchaseEventLogger
import billing.PurchaseManager
import callbacks.AdResultCallback
import com.applovin.impl.a7
import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.AppEventsLogger.FlushBehavior
import com.facebook.appevents.FlushReason
import com.facebook.appevents.g_2
import com.facebook.internal.FeatureManager.Feature
import com.facebook.internal.f_2
import com.facebook.internal.p_2
import com.facebook.internal.r_2
import com.facebook.internal.u_2
import com.facebook.internal.x
import com.facebook.internal.y_2
import com.facebook.l_2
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
import events.EventStore
import integrity.FeatureIntegrityHelper
import listeners.RewardEarnedHandler
import logging.FlushConfig
import models.ModelStore
import nativeads.InterstitialNativeActivity
import org.json.JSONException
import org.json.JSONObject
import rewards.EarnedRewardListener
import session.SessionHolder
import session.SessionInfo
import startup.SDKInitializer
import fenromex.virtualtouch.vtouch.gesturecontroller.ad.AdPlacementType
import fenromex.virtualtouch.vtouch.gesturecontroller.ad.AdRewardedType
import java.util.UUID

/**
 * Runs one of several unrelated jobs chosen by taskType. The values 23, 24 and any value not
 * listed do nothing.
 */
class ActionTask(val taskType: Int) : Runnable {

    private fun releaseResources() {
    }

    private fun reportError() {
    }

    /**
     * A branch guarded by HandlerErrorReporter.isDisabled skips its work when that class is
     * disabled. Any Throwable thrown inside the guard goes to handleThrowable and does not leave
     * run().
     */
    override fun run() {
        when (taskType) {
            0 -> if (!HandlerErrorReporter.isDisabled(ActivityFocusTracker::class.java)) {
                try {
                    val context = l_2.a()
                    val appIdentifiers = f_2.b(context)
                    // Rules are refreshed only when f_2.b gave null or its e flag is false.
                    if (appIdentifiers == null || !appIdentifiers.e) {
                        val tracker = ActivityFocusTracker
                        if (!HandlerErrorReporter.isDisabled(tracker)) {
                            try {
                                val settings = u_2.k(l_2.b(), false)
                                if (settings != null) {
                                    val rulesFromServer = settings.j
                                    if (rulesFromServer != null) {
                                        try {
                                            // The rules are cleared before parsing, so malformed
                                            // JSON leaves the rule set empty rather than keeping
                                            // the previous rules.
                                            MatchingRules.getRules().clear()
                                            com.facebook.appevents.k_2.b(JSONObject(rulesFromServer))
                                        } catch (e: JSONException) {
                                            // Malformed rules are ignored
                                        }
                                    }
                                }
                            } catch (e: Throwable) {
                                HandlerErrorReporter.handleThrowable(tracker, e)
                            }
                        }
                        // This is set even when settings or rules were absent or failed to parse.
                        // It marks that the attempt ran, not that rules were loaded.
                        ActivityFocusTracker.initialized = true
                    }
                } catch (e: Throwable) {
                    HandlerErrorReporter.handleThrowable(ActivityFocusTracker::class.java, e)
                }
            }
            1 -> {
                val context = l_2.a()
                var purchases: ArrayList<String>? = BillingHelper.queryInAppPurchases(context, PurchaseEventLogger.billingService)
                // Purchase history is queried only when the in-app purchase query returned an
                // empty list.
                if (purchases!!.isEmpty()) {
                    val service = PurchaseEventLogger.billingService
                    var history: ArrayList<String>? = null
                    if (!HandlerErrorReporter.isDisabled(BillingHelper::class.java)) {
                        try {
                            val emptyHistory = ArrayList<String>()
                            if (service != null) {
                                val helper = BillingHelper
                                // History is read only when the billing service is present and its
                                // interface class exposes getPurchaseHistory. Otherwise an empty
                                // list is logged.
                                val billingClass = helper.findClass(context, "com.android.vending.billing.IInAppBillingService")
                                if (billingClass != null && helper.findMethod(billingClass, "getPurchaseHistory") != null) {
                                    history = helper.filterPurchases(helper.queryPurchaseHistory(context, service))
                                } else {
                                    history = emptyHistory
                                }
                            } else {
                                history = emptyHistory
                            }
                        } catch (e: Throwable) {
                            HandlerErrorReporter.handleThrowable(BillingHelper::class.java, e)
                        }
                    }
                    // If BillingHelper is disabled or the lookup throws, history is still null
                    // here and null is passed to logPurchases.
                    purchases = history
                }
                // The last argument is false for in-app purchases. Branch 2 passes true for
                // subscriptions.
                PurchaseEventLogger.logPurchases(context, purchases, false)
            }
            2 -> {
                val context = l_2.a()
                // In-app purchases are logged first, then subscriptions queried with the "subs"
                // type.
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
                PurchaseEventLogger.logPurchases(context, subscriptions, true)
            }
            3 -> PurchaseManager.startTracking()
            // A restore happens only when no session is held, so an existing session is never
            // replaced.
            4 -> if (SessionHolder.currentSession == null) {
                // Restores the last stored session, if any
                val preferences = PreferenceManager.getDefaultSharedPreferences(l_2.a())
                val startTime = preferences.getLong("com.facebook.appevents.SessionInfo.sessionStartTime", 0L)
                val endTime = preferences.getLong("com.facebook.appevents.SessionInfo.sessionEndTime", 0L)
                val sessionId = preferences.getString("com.facebook.appevents.SessionInfo.sessionId", null)
                var restored: SessionInfo? = null
                // The start time, end time and session id must all be stored. Otherwise no session
                // is restored and currentSession stays null.
                if (startTime != 0L && endTime != 0L && sessionId != null) {
                    val session = SessionInfo(startTime, endTime)
                    session.interruptionCount = preferences.getInt("com.facebook.appevents.SessionInfo.interruptionCount", 0)
                    val sourcePreferences = PreferenceManager.getDefaultSharedPreferences(l_2.a())
                    var sourceInfo: SourceApplicationInfo? = null
                    // Source info is attached only when a calling package was stored. Otherwise
                    // sourceApplicationInfo is null.
                    if (sourcePreferences.contains("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage")) {
                        val callingPackage = sourcePreferences.getString("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage", null)
                        val openedByApplink = sourcePreferences.getBoolean("com.facebook.appevents.SourceApplicationInfo.openedByApplink", false)
                        sourceInfo = SourceApplicationInfo(callingPackage, openedByApplink)
                    }
                    session.sourceApplicationInfo = sourceInfo
                    // loadTime is the current time, not a stored value.
                    session.loadTime = System.currentTimeMillis()
                    // A stored id that is not in UUID form makes fromString throw, and nothing in
                    // this branch catches it.
                    session.sessionId = UUID.fromString(sessionId)
                    restored = session
                }
                SessionHolder.currentSession = restored
            }
            5 -> {
                val store = ModelStore
                if (!HandlerErrorReporter.isDisabled(ModelStore::class.java)) {
                    try {
                        val preferences = l_2.a().getSharedPreferences("com.facebook.internal.MODEL_STORE", 0)
                        val cached = preferences.getString("models", null)
                        // A missing or empty cached string becomes an empty JSONObject, whose
                        // length() of 0 forces a fetch below.
                        var models = if (cached != null && cached.length != 0) {
                            JSONObject(cached)
                        } else {
                            JSONObject()
                        }
                        val requestTime = preferences.getLong("model_request_timestamp", 0L)
                        run cache@{
                            // The cache is reused only if the ModelRequest feature is on, the
                            // cache is non-empty and a request timestamp was stored. Otherwise
                            // models are fetched.
                            if (p_2.b(Feature.ModelRequest) && models.length() != 0 && !HandlerErrorReporter.isDisabled(store)
                                && requestTime != 0L) {
                                try {
                                    // Stored models are reused for three days
                                    if (System.currentTimeMillis() - requestTime < 259200000L) {
                                        return@cache
                                    }
                                } catch (e: Throwable) {
                                    HandlerErrorReporter.handleThrowable(store, e)
                                }
                            }
                            // A null from fetchModels returns from run() itself, so addModels and
                            // enableModels are skipped and the stored cache and timestamp stay as
                            // they were.
                            models = store.fetchModels() ?: return
                            // The timestamp is written only after a successful fetch, so a failed
                            // fetch is tried again on the next run.
                            preferences.edit().putString("models", models.toString())
                                .putLong("model_request_timestamp", System.currentTimeMillis()).apply()
                        }
                        store.addModels(models)
                        store.enableModels()
                    } catch (e: Exception) {
                    } catch (e: Throwable) {
                        HandlerErrorReporter.handleThrowable(ModelStore::class.java, e)
                    }
                }
            }
            6 -> if (!HandlerErrorReporter.isDisabled(ModelStore::class.java)) {
                try {
                    SDKInitializer.initialize()
                } catch (e: Throwable) {
                    HandlerErrorReporter.handleThrowable(ModelStore::class.java, e)
                }
            }
            // Disabling either ModelStore or FeatureIntegrityHelper skips this branch.
            7 -> if (!HandlerErrorReporter.isDisabled(ModelStore::class.java)) {
                try {
                    if (!HandlerErrorReporter.isDisabled(FeatureIntegrityHelper::class.java)) {
                        try {
                            FeatureIntegrityHelper.enabled = true
                            // enabled is set before this read, so it stays true even if r_2.b
                            // throws.
                            FeatureIntegrityHelper.isSampleEnabled = r_2.b("FBSDKFeatureIntegritySample", l_2.b(), false)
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
                    // start runs only while initStarted is false. It is set to true before start,
                    // so later runs do nothing.
                    if (!initStarted.get()) {
                        initStarted.set(true)
                        SDKInitializer.start()
                    }
                } catch (e: Throwable) {
                    HandlerErrorReporter.handleThrowable(SDKInitializer::class.java, e)
                }
            }
            // Branches 9, 12 and 14 do the same thing.
            9 -> AdCenterManager.getInstance().showRewardedAd(AdRewardedType.GROUP_A.getValue(), AdPlacementType.COMMON_PLACEMENT_TYPE.getValue())
            10 -> {
                val manager = AdCenterManager.getInstance()
                val rewardType = AdRewardedType.GROUP_C.getValue()
                val placement = AdPlacementType.COMMON_PLACEMENT_TYPE.getValue()
                g_2.k("centermanager showRewardedStandardAdWithPlacementAndType call: " + rewardType)
                var adEntity: AdEntity? = null
                // The cached entry is removed before it is shown, so each cached ad is used at
                // most once.
                val cache = manager.rewardedStandardCache
                if (cache.containsKey(rewardType)) {
                    g_2.k("rewareded Standard cache exist, rewardType = " + rewardType)
                    adEntity = cache.remove(rewardType) as AdEntity?
                }
                // With no cached ad, both retry and load are requested and nothing is shown in
                // this run.
                if (adEntity == null) {
                    g_2.k("centermanager retryRewardedStandardAdLoad: " + rewardType)
                    manager.retryRewardedStandardAdLoad(rewardType)
                    manager.loadRewardedStandardAd(rewardType)
                } else if (adEntity is AdmobAdEntity) {
                    g_2.k("centermanager  showRewardedStandardAdWithType  admob AdmobAdEntity")
                    val rewardedManager = RewardedAdManager.getInstance()
                    kotlin.text.g_2.t(StringBuilder("showRewardedAd, isShowingAd = "), rewardedManager.isShowingAd, "RewardedAd")
                    // Nothing is shown while an ad is already showing.
                    if (!rewardedManager.isShowingAd) {
                        Log.i("RewardedAd", "showRewardedAd, rewardedAd1 = " + rewardedManager.primaryRewardedAd)
                        Log.i("RewardedAd", "showRewardedAd, rewardedAd2 = " + rewardedManager.secondaryRewardedAd)
                        // The primary ad is preferred. The secondary ad is shown only when the
                        // primary is null, and with neither ad nothing is shown.
                        if (rewardedManager.primaryRewardedAd != null) {
                            AdCenterManager.getInstance()
                            rewardedManager.primaryRewardedAd!!.show(rewardedManager.activity, EarnedRewardListener(rewardedManager, 27))
                        } else {
                            val secondaryRewardedAd = rewardedManager.secondaryRewardedAd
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
                            interstitialManager.isShowingAd)
                        if (!interstitialManager.isShowingAd) {
                            if (interstitialManager.rewardedInterstitialAd != null) {
                                try {
                                    // When showPrepareScreen is set, the ad goes through
                                    // RewardedPrepareActivity instead of being shown directly.
                                    if (AdCenterManager.getInstance().showPrepareScreen) {
                                        RewardedPrepareActivity.start(interstitialManager.activity, 2)
                                    } else {
                                        interstitialManager.showAd()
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
                        g_2.k("InterstitialAd show, mainActivity = " + admobInterstitial.mainActivity)
                        val interstitialAd = admobInterstitial.interstitialAd
                        if (interstitialAd != null) {
                            val mainActivity = admobInterstitial.mainActivity
                            if (mainActivity != null) {
                                interstitialAd.show(mainActivity)
                                g_2.k("admob interstitial show success")
                                // This return leaves run(). Reaching the failure log means the ad
                                // or mainActivity was null.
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
                                // An empty placement shows the ad without a placement argument.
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
                            // This is logged whether or not the second readiness check passed.
                            g_2.k("applovin interstitial show success finish")
                        } else {
                            g_2.k("applovin interstitial show failed")
                        }
                    } else if (adEntity is ApplovinRewardedAdEntity) {
                        g_2.k("centermanager  showRewardedStandardAdWithType  ApplovinRewardedAdEntity")
                        val applovinRewarded = ApplovinRewardedManager.getInstance()
                        // This path does not check isShowingAd. The false in the log is a fixed
                        // string.
                        Log.i("RewardedAd", "showRewardedAd, isShowingAd = false")
                        Log.i("RewardedAd", "showRewardedAd, rewardedAd = " + applovinRewarded.rewardedAd)
                        val rewardedAd = applovinRewarded.rewardedAd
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
                        val intent = Intent(activity, InterstitialNativeActivity::class.java)
                        intent.putExtra("type", 7)
                        activity.startActivity(intent)
                    }
                }
            }
            // Branches 11 and 13 differ only in the AdResultCallback argument.
            11 -> AdCenterManager.getInstance().showRewardedAdWithCallback(AdRewardedType.GROUP_B.getValue(), AdPlacementType.COMMON_PLACEMENT_TYPE.getValue(), AdResultCallback(21))
            12 -> AdCenterManager.getInstance().showRewardedAd(AdRewardedType.GROUP_A.getValue(), AdPlacementType.COMMON_PLACEMENT_TYPE.getValue())
            13 -> AdCenterManager.getInstance().showRewardedAdWithCallback(AdRewardedType.GROUP_B.getValue(), AdPlacementType.COMMON_PLACEMENT_TYPE.getValue(), AdResultCallback(22))
            14 -> AdCenterManager.getInstance().showRewardedAd(AdRewardedType.GROUP_A.getValue(), AdPlacementType.COMMON_PLACEMENT_TYPE.getValue())
            15 -> a7.c()
            16 -> com.facebook.appevents.a_2.a()
            17 -> if (!HandlerErrorReporter.isDisabled(com.facebook.appevents.f_2::class.java)) {
                try {
                    com.facebook.appevents.f_2.c = null
                    // The flush happens only when the flush behavior is not EXPLICIT_ONLY. c is
                    // cleared either way.
                    if (FlushConfig.getFlushBehavior() != FlushBehavior.EXPLICIT_ONLY) {
                        com.facebook.appevents.f_2.d(FlushReason.TIMER)
                    }
                } catch (e: Throwable) {
                    HandlerErrorReporter.handleThrowable(com.facebook.appevents.f_2::class.java, e)
                }
            }
            18 -> if (!HandlerErrorReporter.isDisabled(com.facebook.appevents.f_2::class.java)) {
                try {
                    // The current store is passed to g_2.n before it is replaced, so events
                    // recorded afterwards go into the new EventStore.
                    g_2.n(com.facebook.appevents.f_2.a)
                    com.facebook.appevents.f_2.a = EventStore(10)
                } catch (e: Throwable) {
                    HandlerErrorReporter.handleThrowable(com.facebook.appevents.f_2::class.java, e)
                }
            }
            19 -> {
                val applicationIds = HashSet<String>()
                var pairs: Set<AccessTokenAppIdPair>? = null
                if (!HandlerErrorReporter.isDisabled(com.facebook.appevents.f_2::class.java)) {
                    try {
                        pairs = com.facebook.appevents.f_2.a.keys()
                    } catch (e: Throwable) {
                        HandlerErrorReporter.handleThrowable(com.facebook.appevents.f_2::class.java, e)
                    }
                }
                // Ids are collected into a HashSet, so u_2.k runs once per distinct id even when
                // several pairs share one.
                for (pair in pairs!!) {
                    applicationIds.add(pair.b())
                }
                for (applicationId in applicationIds) {
                    u_2.k(applicationId, true)
                }
            }
            20 -> {
                val running = y_2.c
                if (!HandlerErrorReporter.isDisabled(y_2::class.java)) {
                    try {
                        // The finally block resets the running flag even if a callback throws.
                        try {
                            val callbacks = y_2.b
                            val size = callbacks.size
                            var i = 0
                            // The size is read once, and each callback gets true in list order.
                            while (i < size) {
                                val callback = callbacks[i]
                                i++
                                (callback as x).a(true)
                            }
                        } finally {
                            running.set(false)
                        }
                    } catch (e: Throwable) {
                        HandlerErrorReporter.handleThrowable(y_2::class.java, e)
                    }
                }
            }
            21 -> if (!HandlerErrorReporter.isDisabled(ActivityManagerHelper::class.java)) {
                try {
                    // "activity" is the ActivityManager system service name.
                    val systemService = l_2.a().getSystemService("activity")
                    ActivityManagerHelper.check(systemService as ActivityManager)
                } catch (e: Exception) {
                } catch (e: Throwable) {
                    HandlerErrorReporter.handleThrowable(ActivityManagerHelper::class.java, e)
                }
            }
            22 -> AdCenterManager.getInstance().showRewardedAdByType(AdRewardedType.UNLOCK_VIP_FEATURE.getValue())
            23, 24 -> {
            }
            else -> {
            }
        }
    }
}
