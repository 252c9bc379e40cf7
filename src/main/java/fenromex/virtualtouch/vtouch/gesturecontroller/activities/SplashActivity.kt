/*
 * Launch screen that connects to billing, loads remote config defaults from an XML resource,
 * starts a fetch-and-activate chain and records the first start time. A VIP user goes on after 1
 * s; otherwise the splash ad flow runs. That flow loads a native ad into container, posts a
 * timeout of 5 or 8 seconds, and lets the first interstitial list entry pick the open ad path, an
 * immediate finish, or the open-ads native loader. navigateToHome leaves for HomeActivity unless
 * an open ad is showing without adPending, clearing the ad listeners first.
 */
package fenromex.virtualtouch.vtouch.gesturecontroller.activities

import ads.center.AdCenterManager
import ads.center.AdEventCallback
import ads.center.AppOpenTimeoutTask
import app.core.AdConfig
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import appcore.ConfigHolder
import base.BaseActivity
import com.android.billingclient.api.BillingClient
import app.layout.bindings.ProgressItemBinding
import bridge.FetchContinuation
import callbacks.SetupCallback
import app.clicks.AdCloseCallback
import app.clicks.DispatchRunnable
import app.clicks.LottieAnimatorListener
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.vt.lib.adcenter.admob.AppopenNativeAdLoader
import com.vt.lib.adcenter.entity.AdEntity
import com.vt.lib.adcenter.enumeration.PlatformType
import app.dispatch.CallbackDispatcher
import logging.ErrorLogger
import fetch.ConfigDefaults
import fetch.FetchConfig
import java.io.IOException
import app.rewarded.AppOpenAdManager
import app.rewarded.InterstitialOpenAdManager
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import app.prefs.PreferenceStore
import remoteconfig.ConfigActivator
import remoteconfig.ConfigFetchCallable
import remoteconfig.FetchSettings
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigComponent
import safety.CrashGuard as HandlerErrorReporter
import app.billing.model.ActivityActionListener
import com.android.billingclient.api.PendingPurchasesParams
import fenromex.virtualtouch.vtouch.gesturecontroller.R
import fenromex.virtualtouch.vtouch.gesturecontroller.ad.AdPlaceType
import fenromex.virtualtouch.vtouch.gesturecontroller.service.FloatingCameraXService

class SplashActivity : BaseActivity<ProgressItemBinding>() {
    companion object {
        const val defaultCode = 0
    }

    /**
     * This handler is bound to the main looper, so DispatchRunnable posted through it runs on the
     * UI thread whichever thread posts it.
     */
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * navigateToHome goes ahead while an open ad is showing only when this is true; the ad flow
     * resets it to false before it starts.
     */
    var adPending = false

    lateinit var mFirebaseRemoteConfig: RemoteConfig

    /**
     * The value is in seconds. It is checked to be non-negative and then used as the minimum fetch
     * interval.
     */
    val fetchIntervalSeconds = 60

    /**
     * Nullable so navigateToHome can drop the reference. It is handed to AdCenterManager as its
     * appOpenListener.
     */
    var appOpenListener: AdCloseCallback? = AdCloseCallback(this)

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun bindListeners() {
        // Pending one-time purchases are enabled and CallbackDispatcher(25) gets purchase updates.
        // startConnection works asynchronously and reports the setup result to SetupCallback.
        val builderTask = BillingClient.newBuilder(this)
        builderTask.enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        builderTask.setListener(CallbackDispatcher(25))
        val setupTask = builderTask.build()
        setupTask.startConnection(SetupCallback(15, setupTask, this))
        binding.animation.addAnimatorListener(
            LottieAnimatorListener(this)
        )


        //next remote config
        val instance = ConfigHolder.getInstance()
        // The holder is made active before its RemoteConfigComponent is asked for the default
        // config.
        instance.ensureActive()
        mFirebaseRemoteConfig = instance.components.get(
            RemoteConfigComponent::class.java
        ).getDefaultConfig()

        // Fetch settings with the minimum fetch interval
        val settingsBuilder = FetchSettings()
        settingsBuilder.minimumFetchIntervalSeconds = FetchConfig.DEFAULT_MINIMUM_FETCH_INTERVAL
        val interval = fetchIntervalSeconds.toLong()
        // With the constant 60 this never throws; it only matters if fetchIntervalSeconds becomes
        // negative.
        if (interval < 0L) {
            throw IllegalArgumentException(
                "Minimum interval between fetches has to be a non-negative number. " + interval
                        + " is an invalid argument"
            )
        }
        settingsBuilder.minimumFetchIntervalSeconds = interval
        val settings = FetchSettings()
        settings.minimumFetchIntervalSeconds = settingsBuilder.minimumFetchIntervalSeconds
        val settingsConfig = mFirebaseRemoteConfig
        // ConfigFetchCallable runs on the config's executor through Tasks.call, so applying the
        // settings does not block the main thread.
        Tasks.call(settingsConfig.executor, ConfigFetchCallable(0, settingsConfig, settings))

        // Defaults read from the XML resource
        val defaultsConfig = mFirebaseRemoteConfig
        val context = defaultsConfig.context
        val defaults = HashMap<String, String>()
        try {
            val resources = context.resources
            if (resources == null) {
                Log.e(
                    "FirebaseRemoteConfig",
                    "Could not find the resources of the current context while trying to set defaults from an XML."
                )
            } else {
                // Each entry element holds key and value child tags, and text is captured
                // according to the current tagName. For example, an entry with key a and value b
                // stores defaults["a"] = "b".
                val xml = resources.getXml(R.xml.remote_config_defaults)
                var eventType = xml.eventType
                var tagName: String? = null
                var key: String? = null
                var value: String? = null
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG) {
                        tagName = xml.name
                    } else if (eventType == XmlPullParser.END_TAG) {
                        if (xml.name == "entry") {
                            // A pair is stored only when both parts were seen. Key and value are
                            // then reset so that the next entry cannot reuse a part left over from
                            // this one.
                            if (key != null && value != null) {
                                defaults[key] = value
                            } else {
                                Log.w(
                                    "FirebaseRemoteConfig",
                                    "An entry in the defaults XML has an invalid key and/or value tag."
                                )
                            }
                            key = null
                            value = null
                        }
                        // tagName is cleared at every end tag, so whitespace text between tags is
                        // not taken as a key or value.
                        tagName = null
                    } else if (eventType == XmlPullParser.TEXT && tagName != null) {
                        when (tagName) {
                            "key" -> key = xml.text
                            "value" -> value = xml.text
                            else -> Log.w(
                                "FirebaseRemoteConfig",
                                "Encountered an unexpected tag while parsing the defaults XML."
                            )
                        }
                    }
                    eventType = xml.next()
                }
            }
        } catch (e: XmlPullParserException) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
        } catch (e: IOException) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
        }
        try {
            val defaultsBuilder = ConfigDefaults.newBuilder()
            // The parsed map becomes the JSON defaults. CallbackDispatcher(9) runs on the
            // completing thread, because of directExecutor, only if storing them succeeds.
            defaultsBuilder.configsJson = JSONObject(defaults)
            val configDefaults = defaultsBuilder.build()
            defaultsConfig.defaultsCache.put(configDefaults)
                .onSuccessTask(com.google.common.util.concurrent.MoreExecutors.directExecutor(), CallbackDispatcher(9))
        } catch (e: JSONException) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e)
            Tasks.forResult<Void?>(null)
        }

        // Fetch and activate
        val fetchRemoteConfig = mFirebaseRemoteConfig
        val fetchHandler = fetchRemoteConfig.fetchHandler
        // The interval comes from the handler's stored metadata preferences, falling back to the
        // library default when none is stored.
        val minimumInterval = fetchHandler.metadata.preferences.getLong(
            "minimum_fetch_interval_in_seconds",
            FetchConfig.DEFAULT_MINIMUM_FETCH_INTERVAL
        )
        // Copying the custom headers lets the fetch-type header be added without changing the
        // handler's own map.
        val headers = HashMap(fetchHandler.customHeaders)
        headers["X-Firebase-RC-Fetch-Type"] = ConfigFetchHandler.FetchType.BASE.getValue() + "/1"
        // The chain reads the cached fetched config, fetches, runs CallbackDispatcher(10), then
        // activates on the config executor. Each onSuccessTask step runs only if the step before
        // it succeeded, while AdCloseCallback is called on completion either way.
        fetchHandler.fetchedCache.get()
            .continueWithTask(fetchHandler.executor, FetchContinuation(fetchHandler, minimumInterval, headers))
            .onSuccessTask(com.google.common.util.concurrent.MoreExecutors.directExecutor(), CallbackDispatcher(10))
            .onSuccessTask(fetchRemoteConfig.executor, ConfigActivator(fetchRemoteConfig))
            .addOnCompleteListener(AdCloseCallback(this))


        //next jump
        if (PreferenceStore.getInstance().getLong("FIRST_START_TIME", -1L) == -1L) {
            PreferenceStore.getInstance().putLong("FIRST_START_TIME", System.currentTimeMillis())
        }
        PreferenceStore.getInstance().getBoolean("IS_FIRST_START", true)
        PreferenceStore.getInstance().putBoolean("IS_FIRST_START", false)
        if (getSharedPreferences("VIP", MODE_PRIVATE).getBoolean("vip", false)) {
            AdCenterManager.getInstance().setVip(true)
            //如果已经是vip, 无需广告,直接进入下一步
            mainHandler.postDelayed(DispatchRunnable(this, 1), 1000)
        } else if (getSharedPreferences("VIP", MODE_PRIVATE).getBoolean("vip", false)) {
            ErrorLogger.report(RuntimeException("Shouldn't come here, there is no next step"))
        } else {
            val hotStartInfo = AdCenterManager.getInstance()
            // These flags are reset before the flow starts, so state from an earlier splash run
            // cannot block this one.
            adPending = false
            AdCenterManager.getInstance().setOpenAdShowing(false)
            AdCenterManager.getInstance().setInMain(false)
            AdCenterManager.getInstance().setHotInAdShowed(false)
            // 跳转闪屏信息流广告（全部显示在 container）
            com.facebook.appevents.g_2.k("splash page native ad, load")
            AdCenterManager.getInstance().loadNativeAd(
                AdPlaceType.SPLASH.getValue(),
                binding.container,
                ActivityActionListener(this, 5)
            )
            // 异步多平台插屏调用处理
            val durationSeconds =
                if (hotStartInfo.isHotIn) AdConfig.preferences
                    .getLong("AdManager_SplashHotInDuration", 5) else AdConfig.preferences
                    .getLong("AdManager_SplashActDuration", 8)
            val duration = durationSeconds * 1000
            val manager = AdCenterManager.getInstance()
            val listener = appOpenListener
            val interstitialList = manager.interstitialList
            // The listener is set before the timeout is posted and before any ad starts, so both
            // the timeout and the ad paths report to AdCloseCallback.
            manager.appOpenListener = listener
            // The !! throws if the calling thread has no looper.
            Handler(Looper.myLooper()!!).postDelayed(AppOpenTimeoutTask(manager, duration), duration)
            manager.interstitialIndex = 0
            // Only the first entry decides the path; with none, the animation end or the timeout leads on.
            val entity = interstitialList.firstOrNull() ?: return
            com.facebook.appevents.g_2.k(
                "adcenterManager startInterOrOpenAdsForMultiple mInterstitialList.size="
                        + interstitialList.size + ", currentInterstitialIndex=" + manager.interstitialIndex
                        + ", id=" + entity.adId
            )
            // The ADMOB and APPLOVIN types finish the splash ads at once. OPENADS loads through
            // AppOpenAdManager and OPENADS_NATIVE through AppopenNativeAdLoader. Any other type
            // does nothing further here.
            if (entity.type == PlatformType.OPENADS.getValue()) {
                com.facebook.appevents.g_2.k("centermanager openadmulti optOpenAdsMultipleByType admob openad")
                val appOpenAdManager = AppOpenAdManager.getInstance()
                val app = manager.app
                appOpenAdManager.canShowAd = true
                appOpenAdManager.application = app
                val adId = entity.adId
                // loadedIds is replaced by the single id of this entry; it is copied into
                // loadIdList below before fetchAd(true) is called.
                val idList = appOpenAdManager.loadedIds
                idList.clear()
                idList.add(adId)
                val openAdManager = AppOpenAdManager.getInstance()
                val openAdListener = manager.appOpenListener
                val loadList = openAdManager.loadIdList
                com.facebook.appevents.g_2.k("adcenter  AppOpenAdsManager  startOpenAds  isNeedShow = true")
                val ids = openAdManager.loadedIds
                com.facebook.appevents.g_2.k("adcenter  AppOpenAdsManager  startOpenAds  idList size= " + ids.size)
                if (com.facebook.appevents.d_2.w(ids)) {
                    AdCenterManager.getInstance().finishSplashAds(true)
                } else {
                    com.facebook.appevents.g_2.k("adcenter  AppOpenAdsManager  startOpenAds  activity = " + this)
                    // The activity and the listener are set before fetchAd, so the loaded ad can
                    // show over this screen and report back.
                    openAdManager.currentActivity = this
                    openAdManager.listener = openAdListener
                    openAdManager.canShowAd = true
                    com.facebook.appevents.g_2.k("adcenter  AppOpenAdsManager  startOpenAds  start")
                    loadList.clear()
                    loadList.addAll(ids)
                    openAdManager.fetchAd(true)
                }
            } else if (entity.type == PlatformType.ADMOB.getValue()) {
                com.facebook.appevents.g_2.k("centermanager openadmulti optOpenAdsMultipleByType admob inter")
                AdCenterManager.getInstance().finishSplashAds(true)
            } else if (entity.type == PlatformType.APPLOVIN.getValue()) {
                com.facebook.appevents.g_2.k("centermanager openadmulti optOpenAdsMultipleByType applovin inter")
                AdCenterManager.getInstance().finishSplashAds(true)
            } else if (entity.type == PlatformType.OPENADS_NATIVE.getValue()) {
                AppopenNativeAdLoader(entity.adId).showOrLoad(AdEventCallback(manager, 0))
            }
        }
    }

    fun navigateToHome() {
        // After finish() isFinishing is true, so a second call does nothing and HomeActivity is
        // started only once, whichever route calls this.
        if (isFinishing || (AdCenterManager.getInstance().isOpenAdShowing && !adPending)) {
            return
        }
        // Clearing these listeners leaves the ad managers with no reference to this activity, so
        // later ad callbacks cannot reach a finished splash screen.
        AdCenterManager.getInstance().appOpenListener = null
        AppOpenAdManager.getInstance().listener = null
        InterstitialOpenAdManager.getInstance().mainActivityListener = null
        appOpenListener = null

        // 设置在主页面标志
        AdCenterManager.getInstance().setInMain(true)

        startActivity(Intent(this, HomeActivity::class.java).putExtra("start", false))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val logger = com.facebook.appevents.h(this, null)
        // When isCrashing is true the page-open event is skipped. A throwable from logging goes to
        // handleThrowable instead of breaking onCreate.
        if (HandlerErrorReporter.isCrashing(logger)) {
            return
        }
        try {
            logger.d(null, "SplashPageOpen")
        } catch (e: Throwable) {
            HandlerErrorReporter.handleThrowable(logger, e)
        }
    }

    override fun onResume() {
        super.onResume()
        // The floating camera service is stopped on every resume, so it never runs while this
        // screen is in front.
        stopService(Intent(this, FloatingCameraXService::class.java))
    }
}
