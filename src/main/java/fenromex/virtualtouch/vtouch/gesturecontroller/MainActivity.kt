/*
 * Shows the gesture-practice menu: each gesture tile calls startGuiding with its gesture, which
 * ends in GuidingActivity receiving that gesture as the "source" extra, and the extra tile closes
 * the screen. For users without the "vip" flag in the "VIP" preferences, setupViews loads a native
 * ad and preloads a rewarded ad. For those users startGuiding may show that rewarded ad first and
 * continue the launch from the ad callback. The launched flag lets launchGuidingActivity start the
 * next screen at most once until onResume clears it. onResume also ticks off practised gestures
 * and stops the floating camera service.
 */
package fenromex.virtualtouch.vtouch.gesturecontroller

import android.content.Intent
import android.content.SharedPreferences
import android.os.Handler
import android.provider.Settings
import android.view.View
import app.broadcast.core.TimeProvider
import app.layout.bindings.RelativeBaseBinding
import ads.center.AdCenterManager
import app.core.AdConfig
import base.BaseActivity
import settings.AppSettings
import com.facebook.appevents.g_2
import fenromex.virtualtouch.vtouch.gesturecontroller.activities.GuidingActivity
import fenromex.virtualtouch.vtouch.gesturecontroller.ad.AdPlaceType
import fenromex.virtualtouch.vtouch.gesturecontroller.ad.AdPlacementType
import fenromex.virtualtouch.vtouch.gesturecontroller.ad.AdRewardedType
import fenromex.virtualtouch.vtouch.gesturecontroller.service.FloatingCameraXService

class MainActivity : BaseActivity<RelativeBaseBinding>() {
    /**
     * Request code that onActivityResult compares incoming results against.
     */
    val overlayRequestCode = 101
    /**
     * Gesture chosen by the last tap, kept in a field because the launch may happen later from an
     * ad callback rather than inside startGuiding.
     */
    var source: String? = null
    /**
     * Guard against starting GuidingActivity twice; set by launchGuidingActivity and cleared in
     * onResume.
     */
    var launched = false
    
    override fun getLayoutId(): Int =
        R.layout.activity_main

    override fun setupViews() {
        g_2.q("EnterGestureExercise")
        (binding as RelativeBaseBinding).likeItem.setOnClickListener { view -> startGuiding(Constant.I_LIKE) }
        (binding as RelativeBaseBinding).volumeItem.setOnClickListener { view -> startGuiding(Constant.VOLUME) }
        (binding as RelativeBaseBinding).extraItem.setOnClickListener { view -> finish() }
        (binding as RelativeBaseBinding).swipeItem.setOnClickListener { view -> startGuiding(Constant.SWIPE) }
        (binding as RelativeBaseBinding).playItem.setOnClickListener { view -> startGuiding(Constant.PLAY_PAUSE) }
        // Ads are set up only when the "vip" flag in the "VIP" preferences is false or absent.
        if( !getSharedPreferences("VIP", 0).getBoolean("vip", false) )
        {
            AdCenterManager.getInstance()
            AdCenterManager.setGlobalAdListener(this)
            AdConfig.getInstance()
            // Minutes after first launch before the native ad loads; -1 turns it off and the
            // default is 3. With 3, the elapsed value must reach 3 * 60 * 1000 = 180000 before
            // loading; otherwise the container is hidden so no empty slot remains.
            val nativeMinutes = AdConfig.preferences.getLong("AdManager_GesturePage_Native", 3L)
            if (nativeMinutes != -1L &&
                TimeProvider.sinceFirstLaunch(System.currentTimeMillis()) >= nativeMinutes * 60 * 1000)
            {
                // If loading fails, the ad container is collapsed with GONE.
                AdCenterManager.getInstance().loadNativeAd(AdPlaceType.gesture_sel.key, (binding as RelativeBaseBinding).adContainer) { isSuccess: Boolean, message: String? ->
                    if (!isSuccess) {
                        (binding as RelativeBaseBinding).adContainer.setVisibility(View.GONE)
                    }
                    false
                }
            } else {
                (binding as RelativeBaseBinding).adContainer.setVisibility(View.GONE)
            }

            if( !getSharedPreferences("VIP", 0).getBoolean("vip", false) ) {
                // check reward ad
                AdConfig.getInstance()
                // Same key and default (10 minutes, 600000) as the gate in startGuiding, so a
                // rewarded ad is preloaded only when startGuiding would try to show one.
                val rewardedMinutes = AdConfig.preferences.getLong("AdManager_GesturePage_Entrances", 10L)
                if (rewardedMinutes != -1L &&
                    TimeProvider.sinceFirstLaunch(System.currentTimeMillis()) >= rewardedMinutes * 60 * 1000
                ) {
                    val manager = AdCenterManager.getInstance()
                    val type = AdRewardedType.GROUP_A
                    val key = type.key
                    // Preload only when no GROUP_A entry sits in the solid cache, requesting both
                    // the rewarded and the solid position under the same key.
                    val available = manager.rewardSolidCache.containsKey(key)
                    g_2.k("centermanager, isRewardedSolidAvaliable: " + key + ": " + available)
                    if (!available) {
                        AdCenterManager.getInstance().loadRewardedAdPosition(type.key)
                        AdCenterManager.getInstance().loadRewardedSolidAdPosition(type.key)
                    }
                }
            }
        }
    }

    /**
     * VIP users and users below the time gate go straight to the guide screen. Otherwise the
     * manager's showCallback is set before anything is shown, so the launch resumes when the ad
     * closes or fails to show.
     */
    fun startGuiding(source: String?) {
        this.source = source
        if( getSharedPreferences("VIP", 0).getBoolean("vip", false) )
            launchGuidingActivity()
        else {
            AdConfig.getInstance()
            val rewardedMinutes = AdConfig.preferences.getLong("AdManager_GesturePage_Entrances", 10L)
            if (rewardedMinutes != -1L &&
                TimeProvider.sinceFirstLaunch(System.currentTimeMillis()) >= rewardedMinutes * 60 * 1000
            ) {
                val adStatus: AdCenterManager.Callback = object : AdCenterManager.Callback {
                    override fun onAdClosed() {
                        // The 100 ms delay lets the ad's screen finish closing before the next
                        // activity starts.
                        Handler().postDelayed(Runnable {

                            launchGuidingActivity()

                        }, 100)
                    }

                    override fun onAdFailedToShow() {
                        launchGuidingActivity()
                    }
                }
                AdCenterManager.getInstance().showCallback = adStatus
                // Showing is deferred 100 ms; if no ad is ready, the callback is cleared so a
                // later ad event cannot trigger this launch, and navigation happens at once.
                if (AdCenterManager.getInstance().isRewardedAvailable(AdRewardedType.GROUP_A.key)) {
                    Handler().postDelayed(Runnable {
                        AdCenterManager.getInstance()
                            .showRewardedAd(AdRewardedType.GROUP_A.key, AdPlacementType.COMMON_PLACEMENT_TYPE.getValue())
                    }, 100)
                } else {
                    AdCenterManager.getInstance().showCallback = null
                    launchGuidingActivity()
                }
            } else {
                launchGuidingActivity()
            }
        }
    }

    /**
     * Sends the current source along; while launched is already true, for example when an ad
     * callback arrives after an earlier launch, the call does nothing.
     */
    fun launchGuidingActivity() {
        if( !launched ) {
            launched = true
            startActivity(Intent(
                this@MainActivity,
                GuidingActivity::class.java
            ).putExtra("source", source))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == overlayRequestCode) {
            Settings.canDrawOverlays(this)
        }
    }

    override fun onResume() {
        super.onResume()
        val preferences = AppSettings.gestureActions.prefs
        // A tick appears only when every key of its pair is true, e.g. swipe needs both
        // KEY_GESTURE_SWIPE_UP and KEY_GESTURE_SWIPE_DOWN, while like needs one key. Ticks are
        // only ever made visible here, never hidden again.
        if (preferences.getBoolean("KEY_GESTURE_SWIPE_UP", false) && preferences.getBoolean("KEY_GESTURE_SWIPE_DOWN", false)) {
            (binding as RelativeBaseBinding).swipeDone.setVisibility(View.VISIBLE)
        }
        if (preferences.getBoolean("KEY_GESTURE_VOLUME_UP", false) && preferences.getBoolean("KEY_GESTURE_VOLUME_DOWN", false)) {
            (binding as RelativeBaseBinding).volumeDone.setVisibility(View.VISIBLE)
        }
        if (preferences.getBoolean("KEY_GESTURE_PLAY", false) && preferences.getBoolean("KEY_GESTURE_PAUSE", false)) {
            (binding as RelativeBaseBinding).playDone.setVisibility(View.VISIBLE)
        }
        if (preferences.getBoolean("KEY_GESTURE_LIKE", false)) {
            (binding as RelativeBaseBinding).likeDone.setVisibility(View.VISIBLE)
        }
        // Stopping the camera service and clearing launched on every return lets the user pick
        // another gesture.
        stopService(Intent(this@MainActivity, FloatingCameraXService::class.java))
        launched = false
    }
}
