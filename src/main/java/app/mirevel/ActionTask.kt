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
import callbacks.AdResultCallback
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
import errors.HandlerErrorReporter
import app.billing.model.ActivityActionListener as RewardEarnedHandler
import nativeads.InterstitialNativeActivity
import org.json.JSONException
import org.json.JSONObject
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

    override fun run() {
        when (taskType) {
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
                val cache = manager.rewardStandardCache
                if (cache.containsKey(rewardType)) {
                    g_2.k("rewareded Standard cache exist, rewardType = " + rewardType)
                    adEntity = cache.remove(rewardType) as AdEntity?
                }
                // With no cached ad, both retry and load are requested and nothing is shown in
                // this run.
                if (adEntity == null) {
                    g_2.k("centermanager retryRewardedStandardAdLoad: " + rewardType)
                    manager.retryRewardedStandardAdLoad(rewardType)
                    manager.loadRewardedStandardPosition(rewardType)
                } else if (adEntity is AdmobAdEntity) {
                    g_2.k("centermanager  showRewardedStandardAdWithType  admob AdmobAdEntity")
                    val rewardedManager = RewardedAdManager.getInstance()
                    kotlin.text.g_2.t(StringBuilder("showRewardedAd, isShowingAd = "), rewardedManager.enabled, "RewardedAd")
                    // Nothing is shown while an ad is already showing.
                    if (!rewardedManager.enabled) {
                        Log.i("RewardedAd", "showRewardedAd, rewardedAd1 = " + rewardedManager.pendingAd)
                        Log.i("RewardedAd", "showRewardedAd, rewardedAd2 = " + rewardedManager.loadedAd)
                        // The primary ad is preferred. The secondary ad is shown only when the
                        // primary is null, and with neither ad nothing is shown.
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
                        if (!interstitialManager.isRewarded) {
                            if (interstitialManager.rewardedAd != null) {
                                try {
                                    // When showPrepareScreen is set, the ad goes through
                                    // RewardedPrepareActivity instead of being shown directly.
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
            22 -> AdCenterManager.getInstance().showRewardedAdByType(AdRewardedType.UNLOCK_VIP_FEATURE.getValue())
            23, 24 -> {
            }
            else -> {
            }
        }
    }
}
