/*
 * Settings screen that routes nine clickable views through SettingsClickListener by index and
 * hands two result launchers to SettingsResultCallback. It also gates ad loading on the VIP flag
 * and on minutes since first launch. cooldownValue and slidingValue hold values chosen on child
 * screens. onBackPressed compares them with the "cooldown" and "sliding" ints in the "fenromex"
 * preferences, and shows a popup instead of closing when either differs. The activity is on the
 * default EventBus from onCreate to onDestroy, and billing events are pushed onto the UI thread.
 */
package fenromex.virtualtouch.vtouch.gesturecontroller.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import ads.center.AdCenterManager
import app.core.AdConfig
import base.BaseActivity
import app.layout.bindings.LinearPanelBinding
import app.compat.bridge.DelegatingAdapter
import app.clicks.BillingEvent
import app.clicks.DispatchRunnable
import app.clicks.SettingsClickListener
import app.clicks.SettingsResultCallback
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import options.PopupOptions
import app.popup.PopupDialog
import app.mainscreen.MainActivityRef
import app.mirevel.ActionTask
import app.broadcast.core.TimeProvider
import fenromex.virtualtouch.vtouch.gesturecontroller.R
import fenromex.virtualtouch.vtouch.gesturecontroller.ad.AdPlaceType
import fenromex.virtualtouch.vtouch.gesturecontroller.ad.AdRewardedType
import fenromex.virtualtouch.vtouch.gesturecontroller.service.FloatingCameraXService

class Settings : BaseActivity<LinearPanelBinding>() {
    companion object {
        const val defaultCode = 0
    }

    /**
     * Nothing in this class assigns it. onBackPressed treats null as "no change", so while it
     * stays null the cooldown check never blocks closing.
     */
    var cooldownValue: Int? = null

    var slidingValue: Int? = null

    /**
     * registerForActivityResult has to be called before the activity reaches STARTED, which is why
     * both launchers are property initialisers rather than being created in a click handler.
     */
    val firstResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        SettingsResultCallback(this, 0)
    )
    val secondResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        SettingsResultCallback(this, 1)
    )

    override fun getLayoutId(): Int {
        return R.layout.activity_setting
    }

    override fun bindListeners() {
        binding.image.setOnClickListener(SettingsClickListener(this, 0))
        binding.caption.setOnClickListener(SettingsClickListener(this, 1))
        binding.fullScreen.setOnClickListener(SettingsClickListener(this, 2))
        binding.boxes.setOnClickListener(SettingsClickListener(this, 3))
        binding.title.setOnClickListener(SettingsClickListener(this, 4))
        binding.header.setOnClickListener(SettingsClickListener(this, 5))
        binding.columns.setOnClickListener(SettingsClickListener(this, 6))
        binding.grid.setOnClickListener(SettingsClickListener(this, 7))
        binding.subTitle.setOnClickListener(SettingsClickListener(this, 8))
        // The "vip" flag in the "VIP" preferences file gates all ad work here: a VIP user gets
        // neither the native ad nor the rewarded preload, and adContainer keeps the visibility the
        // layout gives it.
        if (!getSharedPreferences("VIP", 0).getBoolean("vip", false)) {
            // Set global listener for Center Admob
            AdCenterManager.setGlobalAdListener(this)
            // The stored value is in minutes, and -1 turns the native ad off. With the default of
            // 2, the time since first launch must reach 2 * 60 * 1000 = 120000 ms before the ad
            // loads; until then the container is hidden.
            val settingsNative = AdConfig.preferences.getLong(
                "AdManager_Settings_Native",
                2
            )
            if (settingsNative != -1L && TimeProvider.sinceFirstLaunch(System.currentTimeMillis()) >= settingsNative * 60 * 1000) {
                AdCenterManager.getInstance().loadNativeAd(
                    AdPlaceType.setting.getValue(),
                    binding.adContainer,
                    DelegatingAdapter(this, 7)
                )
            } else {
                binding.adContainer.visibility = View.GONE
            }
            if (!getSharedPreferences("VIP", 0).getBoolean("vip", false)) {
                val settingChange = AdConfig.preferences.getLong(
                    "AdManager_Settings_Change",
                    15
                )
                // The default threshold of 15 minutes works out to 900000 ms. The group A rewarded
                // list is reset and reloaded only when no rewarded ad is available yet, so an ad
                // that is already loaded is kept.
                if (settingChange != -1L && TimeProvider.sinceFirstLaunch(System.currentTimeMillis()) >= settingChange * 60 * 1000) {
                    if (!AdCenterManager.getInstance().isRewardedAvailable(AdRewardedType.GROUP_A.getValue())) {
                        AdCenterManager.getInstance().resetRewardedList(AdRewardedType.GROUP_A.getValue())
                        AdCenterManager.getInstance()
                            .loadRewardedAdPosition(AdRewardedType.GROUP_A.getValue())
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This pairs with unregister in onDestroy. Without registration onEvent never fires, and
        // the unregister stops the bus from holding on to a destroyed activity.
        EventBus.getDefault().register(this)
    }

    /**
     * Uses the same VIP and 15 minute gate as bindListeners. Unlike bindListeners, it acts only
     * when a group A rewarded ad is already available, and then posts ActionTask(14) to run after
     * 100 ms.
     */
    fun maybeShowRewardedAd() {
        if (!getSharedPreferences("VIP", 0).getBoolean("vip", false)) {
            val settingChange = AdConfig.preferences.getLong(
                "AdManager_Settings_Change",
                15
            )
            if (settingChange != -1L && TimeProvider.sinceFirstLaunch(System.currentTimeMillis()) >= settingChange * 60 * 1000) {
                if (AdCenterManager.getInstance().isRewardedAvailable(AdRewardedType.GROUP_A.getValue())) {
                    Handler().postDelayed(ActionTask(14), 100)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onEvent(event: BillingEvent) {
        Log.e("Billing", "Event called 1")
        runOnUiThread(DispatchRunnable(this, 0))
    }

    override fun onBackPressed() {
        // Back closes the screen only when each value is null or equals its stored preference
        // (defaults 1 and 0). For example, slidingValue 2 against a stored sliding of 0 skips
        // super.onBackPressed and shows the popup instead.
        if (cooldownValue == null || getSharedPreferences("fenromex", MODE_PRIVATE).getInt(
                "cooldown",
                1
            ) == cooldownValue
        ) {
            if (slidingValue == null || getSharedPreferences("fenromex", MODE_PRIVATE).getInt(
                    "sliding",
                    0
                ) == slidingValue
            ) {
                super.onBackPressed()
                return
            }
        }
        val options = PopupOptions(1)
        // With both flags off, neither back nor a tap outside closes the dialog, so the outcome
        // has to come through MainActivityRef(this, 9).
        options.dismissOnBackPressed = false
        options.dismissOnTouchOutside = false
        val listener = MainActivityRef(this, 9)
        val dialog = PopupDialog(this)
        dialog.listener = listener
        dialog.popupOptions = options
        dialog.show()
    }

    override fun onResume() {
        super.onResume()
        // The floating camera service is stopped on every resume, so it never runs while this
        // screen is in front.
        stopService(Intent(this, FloatingCameraXService::class.java))
    }
}
