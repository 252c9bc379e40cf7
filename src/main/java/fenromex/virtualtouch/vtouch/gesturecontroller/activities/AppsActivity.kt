/*
 * Lists supported apps and opens the one chosen, sometimes after a rewarded ad. Each view's tap
 * goes to an AppsClickListener with its own index. launch stores the chosen index in selectedApp,
 * and launchSelectedApp maps that index to a package or URL. For non-VIP users, setupViews loads a
 * native ad and preloads the GROUP_C standard rewarded ad; launch shows that ad when one is ready
 * and continues to the app from the ad callback.
 */
package fenromex.virtualtouch.vtouch.gesturecontroller.activities

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.view.View
import android.widget.Toast
import app.broadcast.core.TimeProvider
import app.clicks.AppsClickListener
import app.dispatch3.ToastHelper
import app.layout.bindings.ItemRvAppBinding
import app.core.AdConfig
import base.BaseActivity
import ads.center.AdCenterManager
import fenromex.virtualtouch.vtouch.gesturecontroller.R
import fenromex.virtualtouch.vtouch.gesturecontroller.ad.AdPlaceType
import fenromex.virtualtouch.vtouch.gesturecontroller.ad.AdRewardedType
import fenromex.virtualtouch.vtouch.gesturecontroller.service.FloatingCameraXService

class AppsActivity : BaseActivity<ItemRvAppBinding>() {
    /**
     * Index of the chosen app, kept in a field so launchSelectedApp can read it after an ad
     * closes; null until launch runs.
     */
    var selectedApp: Int? = null

    override fun getLayoutId(): Int =
        R.layout.activity_supported_apps

    override fun setupViews() {
        binding.titleView.setOnClickListener(AppsClickListener(this, 0))
        binding.rightIcon.setOnClickListener(AppsClickListener(this, 2))
        binding.imageView.setOnClickListener(AppsClickListener(this, 3))
        binding.leftIcon.setOnClickListener(AppsClickListener(this, 4))
        binding.rootLayout.setOnClickListener(AppsClickListener(this, 5))
        binding.moreItem.setOnClickListener(AppsClickListener(this, 6))
        binding.youtubeItem.setOnClickListener(AppsClickListener(this, 1))
        // Unlike the gesture page, the native ad here loads without a time gate; only a failed
        // load hides the container.
        if( !getSharedPreferences("VIP", 0).getBoolean("vip", false) ) {
            AdCenterManager.getInstance()
            AdCenterManager.setGlobalAdListener(this)
            AdCenterManager.getInstance()
                .loadNativeAd(AdPlaceType.support_apps.key, binding.adContainer) { istrue: Boolean, message: String? ->
                    if (!istrue) {
                        binding.adContainer.setVisibility(View.GONE)
                    }
                    false
                }
            if( !getSharedPreferences("VIP", 0).getBoolean("vip", false) ) {
                // check reward ad
                AdConfig.getInstance()
                // Shares its key and default with launch: -1 disables the gate, otherwise 10
                // minutes means 600000. Standard and spone positions are both requested only if no
                // GROUP_C standard ad is ready.
                val rewardedMinutes = AdConfig.preferences.getLong("AdManager_SupportedPage_OpenApp", 10L)
                if (rewardedMinutes != -1L &&
                    TimeProvider.sinceFirstLaunch(System.currentTimeMillis()) >= rewardedMinutes * 60 * 1000
                ) {
                    val type: AdRewardedType = AdRewardedType.GROUP_C
                    if (!AdCenterManager.getInstance().isRewardedStandardAvailable(type.key)) {
                        AdCenterManager.getInstance().loadRewardedStandardPosition(type.key)
                        AdCenterManager.getInstance().loadRewardedSponePosition(type.key)
                    }
                }
            }
        }
    }

    /**
     * For non-VIP users past the gate, registers standardCallback and, if an ad is ready, shows it
     * after 100 ms and returns. The app then opens from onAdClosed, itself delayed 100 ms, or from
     * onAdFailedToShow. In every other case control falls through to launchSelectedApp at once.
     */
    fun launch(i: Int) {
        selectedApp = i
        if( !getSharedPreferences("VIP", 0).getBoolean("vip", false) ) {
            AdConfig.getInstance()
            val rewardedMinutes = AdConfig.preferences.getLong("AdManager_SupportedPage_OpenApp", 10L)
            if (rewardedMinutes != -1L &&
                TimeProvider.sinceFirstLaunch(System.currentTimeMillis()) >= rewardedMinutes * 60 * 1000
            ) {
                AdCenterManager.getInstance().standardCallback = object : AdCenterManager.Callback {
                    override fun onAdClosed() {
                        Handler().postDelayed({ launchSelectedApp() }, 100)
                    }

                    override fun onAdFailedToShow() {
                        launchSelectedApp()
                    }
                }

                if (AdCenterManager.getInstance()
                        .isRewardedStandardAvailable(AdRewardedType.GROUP_C.key)
                ) {
                    Handler().postDelayed(
                        Runnable {
                            AdCenterManager.getInstance().showRewardedStandardAd(
                                AdRewardedType.GROUP_C.key
                            )
                        }, 100)
                    return
                }
            }
        }
        launchSelectedApp()
    }

    /**
     * Traced through the branches: 0 opens the first package's launcher, and 1 checks that the
     * same package is installed, then opens the shorts URL through a VIEW intent. 2 and 3 both
     * open the second package, and 4 opens the third. Null or any other number passes every test
     * and nothing opens and no message shows.
     */
    fun launchSelectedApp() {
        if (selectedApp == null || selectedApp != 0) {
            if (selectedApp != null && selectedApp == 1) {
                // A missing package here shows a long Toast directly, while the other branches use
                // ToastHelper with the same string.
                if (packageManager.getLaunchIntentForPackage("com.google.android.youtube") != null) {
                    startActivity(
                        Intent(
                            "android.intent.action.VIEW",
                            Uri.parse("https://www.youtube.com/shorts")
                        )
                    )
                } else Toast.makeText(
                    this,
                    getString(R.string.failed_to_diplay),
                    Toast.LENGTH_LONG
                ).show()
            } else if (selectedApp != null && selectedApp == 2) {
                val intent = packageManager.getLaunchIntentForPackage("com.instagram.android")
                if (intent != null) startActivity(intent) else ToastHelper.show(
                    getString(R.string.failed_to_diplay)
                )
            } else if (selectedApp == null || selectedApp != 3) {
                if (selectedApp != null && selectedApp == 4) {
                    val intent = packageManager.getLaunchIntentForPackage("com.zhiliaoapp.musically")
                    if (intent != null) startActivity(intent) else ToastHelper.show(
                        getString(R.string.failed_to_diplay)
                    )
                }
            } else {
                // Only index 3 reaches this branch.
                val intent = packageManager.getLaunchIntentForPackage("com.instagram.android")
                if (intent != null) startActivity(intent) else ToastHelper.show(
                    getString(R.string.failed_to_diplay)
                )
            }
        } else {
            val intent = packageManager.getLaunchIntentForPackage("com.google.android.youtube")
            if (intent != null) startActivity(intent) else ToastHelper.show(
                getString(R.string.failed_to_diplay)
            )
        }
    }

    override fun onResume() {
        super.onResume()
        stopService(Intent(this@AppsActivity, FloatingCameraXService::class.java))
    }
}
