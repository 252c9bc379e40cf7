/*
 * Sets up the process at start-up: reporting, a first-open timestamp stored once, per-process
 * WebView storage, lifecycle observers, ad SDK initialisation and the ad-center configuration.
 * After a JSON config is loaded from assets, each configured native entity becomes a list of
 * platform-specific loaders stored under the entity's type. Global ad-center options are set last.
 * All steps run in the order written inside onCreate.
 */
package fenromex.virtualtouch.vtouch.gesturecontroller

import android.app.Application
import android.os.Build
import android.webkit.WebView
import app.broadcast.core.TimeProvider
import app.ads.ApplovinBannerAd
import app.ads.ApplovinMrecAd
import app.rewarded.AdaptiveBannerData
import ads.center.AdMobInitListener
import ads.center.AdCenterManager
import ads.center.ActivityTracker
import app.core.LifecycleLogger
import com.applovin.sdk.AppLovinPrivacySettings
import com.facebook.appevents.g_2
import com.facebook.appevents.i
import com.google.android.gms.ads.MobileAds
import com.vt.lib.adcenter.admob.NativeAdLoader
import com.vt.lib.adcenter.applovin.ApplovinNativeAdLoader
import com.vt.lib.adcenter.base.BaseAdLoader
import com.vt.lib.adcenter.entity.AppOpenNativeData
import com.vt.lib.adcenter.facebook.FacebookNativeAdLoader
import com.vt.lib.adcenter.enumeration.PlatformType as AdPlatformType
import app.core.AdConfig
import fakegps.vt.lib.reporter.ReportManager
import fakegps.vt.lib.reporter.enumeration.PlatformType
import core.AppContext
import logging.ErrorLogger
import observers.AppProcessObserver
import startup.StartupInitializer
import androidx.lifecycle.ProcessLifecycleOwner
import java.util.ArrayList

class MyApp : Application() {

    companion object {
        /**
         * Assigned in onCreate only after the reporting and startup initializers run, so it is
         * still null during those two calls.
         */
        var instance: MyApp? = null
    }
    var initialized = false

    override fun onCreate() {
        super.onCreate()
        ReportManager.getInstance().initReport(this, PlatformType.PLATFORM_FIREBASE, PlatformType.PLATFORM_ALIPAY)
        StartupInitializer.initialize(this)
        instance = this
        AdConfig.getInstance()
        // -1 from getFirstOpenTime means no time is stored yet, so FirstOpenTime is written only
        // on the first run. commit writes synchronously, so the value is saved before onCreate
        // continues.
        if (AdConfig.getFirstOpenTime() == -1L) {
            AdConfig.getInstance()
            val currentTimeMillis = System.currentTimeMillis()
            AdConfig.preferences.edit().putLong("FirstOpenTime", currentTimeMillis).commit()
        }
        // From API 28 each process other than the main one must use its own WebView data
        // directory, so a secondary process adds its process name as a suffix. The main process,
        // whose name equals the package name, keeps the default. A failure here is only printed.
        if (Build.VERSION.SDK_INT >= 28) {
            val processName = Application.getProcessName()
            if (!packageName.equals(processName)) {
                try {
                    WebView.setDataDirectorySuffix(processName)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        val manager = AdCenterManager.getInstance()
        val lifecycleHandler = i(8)
        registerActivityLifecycleCallbacks(ActivityTracker(manager, lifecycleHandler))
        ProcessLifecycleOwner.get().lifecycle.addObserver(LifecycleLogger())
        // AppLovin privacy flags are fixed to consent given and do-not-sell before any AppLovin
        // loaders are built below.
        AppLovinPrivacySettings.setHasUserConsent(true)
        AppLovinPrivacySettings.setDoNotSell(true)

        // A NullPointerException during AdMob setup is reported as a RuntimeException named
        // initAdMob instead of crashing start-up; other exceptions still propagate.
        try {
            val adCenterManager = AdCenterManager.getInstance()
            g_2.k("centermanager initAdMob")
            adCenterManager.app = this
            MobileAds.initialize(this, AdMobInitListener())
            AdCenterManager.getInstance()
        } catch (e: NullPointerException) {
            ErrorLogger.report(RuntimeException("initAdMob"))
        }

        // boom
        AdConfig.getInstance()
        // Default -1 keeps adcenter.json. A stored value N picks adcenter-boom.json once the
        // elapsed value reaches N * 60 * 1000, e.g. 30 gives 1800000.
        val boomMinutes = AdConfig.preferences.getLong("AdManager_ConfigFile_Boom", -1L)
        if (boomMinutes != -1L &&
            TimeProvider.sinceFirstLaunch(System.currentTimeMillis()) >= boomMinutes * 60 * 1000
        ) {
            AdCenterManager.getInstance().loadConfig(AppContext.readAsset(this, "adcenter-boom.json"))
        } else {
            AdCenterManager.getInstance().loadConfig(AppContext.readAsset(this, "adcenter.json"))
        }

        // register native ad
        val nativeManager = AdCenterManager.getInstance()
        // Reads nativeEntities after loadConfig above. Each entity yields one list with a loader
        // for every ad info whose type matches a known platform. Unmatched types are dropped, so
        // an entity can end up with an empty list.
        for (entity in nativeManager.nativeEntities) {
            val list = ArrayList<BaseAdLoader>()
            for (info in entity.getList()) {
                // Only the AdMob native loader gets a style type, and only the AppLovin kinds get
                // the info's placement.
                if (info.getType() == AdPlatformType.ADMOB.value) {
                    val loader = NativeAdLoader(info.getAdId())
                    loader.setType(entity.getType())
                    loader.setHeight(nativeManager.convertHeight(entity.getHeight()))
                    loader.setStyleType(entity.getStyleType())
                    list.add(loader)
                } else if (info.getType() == AdPlatformType.FACEBOOK.value) {
                    val loader2 = FacebookNativeAdLoader(info.getAdId())
                    loader2.setType(entity.getType())
                    loader2.setHeight(nativeManager.convertHeight(entity.getHeight()))
                    list.add(loader2)
                } else if (info.getType() == AdPlatformType.APPLOVIN.value) {
                    val loader3 = ApplovinNativeAdLoader(info.getAdId())
                    loader3.setType(entity.getType())
                    loader3.setHeight(nativeManager.convertHeight(entity.getHeight()))
                    loader3.setPlacement(info.getPlacement())
                    list.add(loader3)
                } else if (info.getType() == AdPlatformType.ADMOB_BANNER.value) {
                    // Banner and MREC entries share the same list; for them the entity type goes
                    // into placementId or adUnitId instead of a setType call.
                    val ad4 = AdaptiveBannerData()
                    ad4.adUnitId = info.getAdId()
                    ad4.placementId = entity.getType()
                    list.add(ad4)
                } else if (info.getType() == AdPlatformType.APPLOVIN_BANNER.value) {
                    val ad5 = ApplovinBannerAd()
                    ad5.adId = info.getAdId()
                    ad5.adUnitId = entity.getType()
                    ad5.adPlacement = info.getPlacement()
                    list.add(ad5)
                } else if (info.getType() == AdPlatformType.APPLOVIN_MREC.value) {
                    val ad6 = ApplovinMrecAd()
                    ad6.adId = info.getAdId()
                    ad6.adUnitId = entity.getType()
                    ad6.adPlacement = info.getPlacement()
                    list.add(ad6)
                }
            }
            // Keyed by entity type, so a later entity with the same type replaces the earlier
            // list.
            nativeManager.nativeLoaders.put(entity.getType(), list)
        }

        AdCenterManager.getInstance().nativeAdSkipping = true
        AdCenterManager.getInstance().nativeAdSkipCount = 3
        val appOpenNativeData = AppOpenNativeData()
        appOpenNativeData.setLogo(R.drawable.ic_logoo)
        appOpenNativeData.setAppName(getString(R.string.app_name))
        AdCenterManager.getInstance().appOpenNativeData = appOpenNativeData
        AdCenterManager.getInstance().useRewardPrepare = true
        AdCenterManager.getInstance()
        AdCenterManager.getInstance().maxLoadCount = 3
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppProcessObserver(this, 5))
    }
}
