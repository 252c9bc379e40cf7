/*
 * Runs the main screen. It reports which of three permissions are granted (camera, the enabled
 * accessibility service and overlay drawing), and for users without the "vip" flag it asks for ad
 * consent and loads native and rewarded ads once enough minutes have passed since first launch.
 * onClickStart walks the permissions in a fixed order, then needs at least one gesture enabled
 * before it stops or starts FloatingCameraXService and flips the gesture switch. onResume matches
 * the start/stop image to the current state and shows a permission banner. initView registers with
 * EventBus and onDestroy undoes that.
 */
package fenromex.virtualtouch.vtouch.gesturecontroller.activities

import app.broadcast.core.DispatchRunnable
import app.broadcast.core.TimeProvider
import app.compat.bridge.DelegatingAdapter
import app.billing.model.ActivityActionListener
import app.billing.model.VipFeatureController
import app.mirevel.ActionTask
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import android.Manifest
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Handler
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.clicks.BillingEvent
import app.clicks.ConsentUpdateListener
import app.clicks.HomeClickListener
import com.facebook.appevents.g_2
import com.facebook.appevents.h
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import app.mainscreen.MainActivityRef
import app.core.AdConfig
import errors.HandlerErrorReporter
import app.layout.bindings.ListItemBaseBinding
import fakegps.vt.lib.reporter.ReportManager
import base.BaseActivity
import app.popup.RatePopup
import app.popup.GestureChoicePopup
import app.popup.GestureSettingsPopup
import settings.AppSettings
import app.prefs.PreferenceStore
import options.PopupOptions
import org.json.JSONObject
import fenromex.virtualtouch.vtouch.gesturecontroller.MyApp
import fenromex.virtualtouch.vtouch.gesturecontroller.R
import fenromex.virtualtouch.vtouch.gesturecontroller.ad.AdPlaceType
import fenromex.virtualtouch.vtouch.gesturecontroller.ad.AdRewardedType
import fenromex.virtualtouch.vtouch.gesturecontroller.service.FloatingCameraXService
import fenromex.virtualtouch.vtouch.gesturecontroller.service.MyAccessibilityService
import ads.center.AdCenterManager
import app.rollout.encoder.PermissionUtils
import calendar.item.CalendarItemStyle

class HomeActivity : BaseActivity<ListItemBaseBinding>(){

    companion object{
        @JvmField
        val defaultValue : Int = 0

        /**
         * Goes through every running service (Int.MAX_VALUE lifts the cap on list size) and
         * matches the exact class name of MyAccessibilityService. So this reports whether the
         * service is running now, which can differ from the settings list that initView and
         * onClickStart search for the enabled service.
         */
        @JvmStatic
        fun isAccessibilityServiceRunning(context: HomeActivity): Boolean {
            // Check if the AccessibilityService is running in the system
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            for (service in manager.getRunningServices(Int.MAX_VALUE)) {
                if (MyAccessibilityService::class.java.name == service.service.className) {
                    return true
                }
            }
            return false
        }
    }

    /**
     * True only when the intent carried "fromSettings", which PermissionsActivity sets after the
     * accessibility service connects. It is cleared once the overlay popup has been shown for it.
     */
    var fromSettings = false

    /**
     * Its only use here is preloadVipAds, once the start-service interval has passed.
     */
    val loader = VipFeatureController(3)

    override fun getLayoutId(): Int {
        return R.layout.activity_home
    }

    /**
     * The layout areas get HomeClickListener with codes 4 to 9, and onResume gives the permission
     * banner codes 0 to 3, so each code stays tied to one view.
     */
    override fun initView() {
        Log.e("TAG", "------------------INIT VIEW")
        g_2.q("EnterMaininterface")
        val logger = h(this, null)
        // The logger call runs only when the reporter allows it, and any Throwable it throws goes
        // to HandlerErrorReporter instead of crashing the screen.
        if (!HandlerErrorReporter.isDisabled(logger)) {
            try {
                logger.d(null, "HomePageOpen")
            } catch (e: Throwable) {
                HandlerErrorReporter.report(logger, e)
            }
        }
        // The permission checks up to the EventBus registration only decide which keys are passed
        // to g_2.q. Nothing else in the screen depends on them.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
            == PackageManager.PERMISSION_GRANTED) {
            g_2.q("EnterMaininterfaceCameraPermission")
        }
        // The setting holds colon-separated component names and is null when none were ever
        // enabled. A substring match counts any entry that contains "MyAccessibilityService".
        val ar = Settings.Secure.getString(
            this.contentResolver,
            Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES
        )
        if (ar != null) {
            val arr = ar.split(":")
            for (serviceName in arr) {
                if (serviceName.contains("MyAccessibilityService")) {
                    g_2.q("EnterMaininterfaceAccessibilityPermission")
                    break
                }
            }
        }
        if (Settings.canDrawOverlays(this)) {
            g_2.q("EnterMaininterfaceFloatingwindowpermissions")
        }

        // Needs the unregister in onDestroy. Registering the same instance twice makes EventBus
        // throw.
        EventBus.getDefault().register(this)
        PreferenceStore.getInstance()
        // The tip stays visible while FIRST_CLICK_HOW is missing or true. A null preferences
        // object also keeps it, because null == false is false.
        if (PreferenceStore.preferences?.getBoolean("FIRST_CLICK_HOW", true) == false) {
            (binding as ListItemBaseBinding).howItWorkTip.setVisibility(View.GONE)
        }

        (binding as ListItemBaseBinding).startLayout.setOnClickListener(HomeClickListener(this, 4))
        (binding as ListItemBaseBinding).howItWorkLayout.setOnClickListener(HomeClickListener(this, 5))
        (binding as ListItemBaseBinding).switchLayout.setOnClickListener(HomeClickListener(this, 6))
        (binding as ListItemBaseBinding).settingLayout.setOnClickListener(HomeClickListener(this, 7))
        (binding as ListItemBaseBinding).stopStartLayout.setOnClickListener(HomeClickListener(this, 8))

        (binding as ListItemBaseBinding).startStopImage.setOnClickListener(HomeClickListener(this, 9))
        // All ad setup below runs only when "vip" in the private VIP preferences is false or
        // absent.
        val spVip = getSharedPreferences("VIP", MODE_PRIVATE)
        if (!spVip.getBoolean("vip", false)) {
            // load ads
            AdCenterManager.getInstance()
            g_2.k("requestConsentInfoUpdate start")
            val consentInformation: ConsentInformation = UserMessagingPlatform.getConsentInformation(this)
            // When consent already allows ad requests, nothing is asked. Otherwise an update is
            // requested with the under-age tag off. The update is asynchronous, so the ad setup
            // below goes on without waiting for it.
            if (consentInformation.canRequestAds()) {
                g_2.k("requestConsentInfoUpdate canRequestAds end")
            } else {
                val builder = ConsentRequestParameters.Builder()
                builder.setTagForUnderAgeOfConsent(false)
                consentInformation.requestConsentInfoUpdate(
                    this,
                    builder.build(),
                    ConsentUpdateListener(this),
                    com.facebook.appevents.i(25)
                )
            }
            AdCenterManager.getInstance()
            AdCenterManager.setGlobalAdListener(this)
            AdConfig.getInstance()
            // The stored value is in minutes and is compared against sinceFirstLaunch in
            // milliseconds; -1 always hides the ad. With the default 3, the native ad loads only
            // once 3*60*1000 = 180000 ms have passed.
            val nativeInterval = AdConfig.preferences.getLong("AdManager_MainPage_Native", 3L)
            if (nativeInterval == -1L || TimeProvider.sinceFirstLaunch(
                    System.currentTimeMillis()
                ) < nativeInterval * 60 * 1000
            ) {
                (binding as ListItemBaseBinding).adContainer.visibility = View.GONE
            } else {
                AdCenterManager.getInstance()
                    .loadNativeAd(AdPlaceType.HOME.key, (binding as ListItemBaseBinding).adContainer, DelegatingAdapter(this, 6))
            }
            // onDestroy sets this back to null.
            AdCenterManager.getInstance().fullScreenAdListener = CalendarItemStyle()
            if (!spVip.getBoolean("vip", false)) {
                AdConfig.getInstance()
                // GROUP_A rewarded ads are preloaded only after the FuncEntrances interval
                // (default 30 minutes, or 1800000 ms) and only if none is already available. The
                // list is reset before loading. showFuncEntranceAd later uses the same interval to
                // decide whether to show one.
                val funcEntranceInterval = AdConfig.preferences.getLong(
                    "AdManager_MainPage_FuncEntrances",
                    30L
                )
                if (funcEntranceInterval != -1L &&
                    TimeProvider.sinceFirstLaunch(System.currentTimeMillis()) >= funcEntranceInterval * 60 * 1000
                ) {
                    if (!AdCenterManager.getInstance()
                            .isRewardedAvailable(AdRewardedType.GROUP_A.key)
                    ) {
                        AdCenterManager.getInstance()
                            .resetRewardedList(AdRewardedType.GROUP_A.key)
                        AdCenterManager.getInstance()
                            .loadRewardedAdPosition(AdRewardedType.GROUP_A.key)
                    }
                }
            }
            if (!spVip.getBoolean("vip", false)) {
                AdConfig.getInstance()
                // Same gate for the GROUP_B independent rewarded ads. preloadVipAds runs whenever
                // the interval has passed, even if a GROUP_B ad is already available.
                val startServiceInterval = AdConfig.preferences.getLong(
                    "AdManager_MainPage_StartService",
                    30L
                )
                if (startServiceInterval != -1L &&
                    TimeProvider.sinceFirstLaunch(System.currentTimeMillis()) >= startServiceInterval * 60 * 1000
                ) {
                    if (!AdCenterManager.getInstance()
                            .isRewardedIndependAvailable(AdRewardedType.GROUP_B.key)
                    ) {
                        AdCenterManager.getInstance()
                            .resetRewardIndependList(
                                AdRewardedType.GROUP_B.key
                            )
                        AdCenterManager.getInstance()
                            .loadRewardedIndependAdPosition(AdRewardedType.GROUP_B.key)
                    }
                    loader.preloadVipAds()
                }
            }
        }
        PreferenceStore.getInstance()
        // FIRST_RATE_STAR is compared as a time in milliseconds. A value of 0 or 1 skips this
        // branch, and a larger value shows the rate popup once the current time is past it.
        // onClickStart handles the 0 case.
        if ((PreferenceStore.preferences?.getLong("FIRST_RATE_STAR", 0L)
                ?: 0L) > 1L
        ) {
            val now = System.currentTimeMillis()
            PreferenceStore.getInstance()
            if (now > (PreferenceStore.preferences?.getLong(
                    "FIRST_RATE_STAR",
                    0L
                )
                    ?: 0L)
            ) {
                var popupOptions = PopupOptions(1)
                popupOptions.dismissOnBackPressed = true
                popupOptions.dismissOnTouchOutside = false
                RatePopup(this).apply {
                    this.popupOptions = popupOptions
                }.show()
            }
        }

        val bundle = getIntent().extras
        // A missing bundle or a missing extra both give false.
        fromSettings = bundle?.getBoolean("fromSettings",false) ?: false

        Log.e("TAG", "-------------- From Setting - $fromSettings")
        // The overlay popup is shown only when arriving from the accessibility flow with overlay
        // still denied. Resetting the flag first stops the popup from being shown again from this
        // value.
        if (fromSettings && !Settings.canDrawOverlays(this)) {
            fromSettings = false
            showFloatingWindowPermissionsPopup()
        }

    }

    /**
     * The checks run in this order: camera missing opens PermissionsActivity; accessibility not
     * enabled opens it too; overlay missing shows the overlay popup; no gesture enabled shows
     * GestureChoicePopup. Otherwise the service is stopped if it is running with the switch on,
     * and started if not.
     */
    fun onClickStart(){
        if(!HomeActivity.Companion.isAccessibilityServiceRunning(this) || !AppSettings.gestureActions.prefs.getBoolean(
                "KEY_GESTURE_SWITCH", false))
        {
            g_2.q("ClickStartButton")
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
            != PackageManager.PERMISSION_GRANTED) {
            val intent = Intent(this, PermissionsActivity::class.java)
            startActivity(intent)
        } else {
            val ar = Settings.Secure.getString(
                this.contentResolver,
                Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES
            )
            var isAccessibilityEnable = false
            if (ar != null) {
                val arr = ar.split(":")
                for (serviceName in arr) {
                    if (serviceName.contains("MyAccessibilityService")) {
                        isAccessibilityEnable = true
                        break
                    }
                }
            }
            // This uses the enabled list from settings. The stop-or-start choice below uses the
            // running-services scan instead.
            if (isAccessibilityEnable) {
                if (!Settings.canDrawOverlays(this)) {
                    showFloatingWindowPermissionsPopup()
                    return
                }
                val settings = AppSettings.gestureActions
                val preferences = settings.prefs
                // All seven gesture keys default to false. With nothing stored, the choice popup
                // opens instead of the service starting.
                if (!preferences.getBoolean(
                        "KEY_GESTURE_SWIPE_UP", false
                    ) &&
                    !preferences.getBoolean(
                        "KEY_GESTURE_SWIPE_DOWN", false
                    ) &&
                    !preferences.getBoolean(
                        "KEY_GESTURE_VOLUME_DOWN", false
                    ) &&
                    !preferences.getBoolean(
                        "KEY_GESTURE_VOLUME_UP", false
                    ) &&
                    !preferences.getBoolean(
                        "KEY_GESTURE_PAUSE", false
                    ) &&
                    !preferences.getBoolean(
                        "KEY_GESTURE_PLAY", false
                    ) && !preferences.getBoolean(
                        "KEY_GESTURE_LIKE", false
                    )
                ) {
                    var popupOptions = PopupOptions(1)
                    popupOptions.dismissOnBackPressed = true
                    popupOptions.dismissOnTouchOutside = true
                    val choiceListener = MainActivityRef(this, 8)
                    GestureChoicePopup(this).apply {
                        this.choiceListener = choiceListener
                        this.popupOptions = popupOptions
                    }.show()
                } else {
                    // Stops only when the accessibility service is running and the stored switch
                    // is on. Any other state starts the camera service.
                    if (isAccessibilityServiceRunning(this) &&
                        preferences.getBoolean(
                            "KEY_GESTURE_SWITCH", false)) {
                        g_2.q("ClickStopButton")
                        val intent = Intent(
                            this,
                            FloatingCameraXService::class.java
                        )
                        stopService(intent)
                        (binding as ListItemBaseBinding).startStopImage.setImageResource(R.drawable.img_stop_2)
                        settings.setGestureSwitch(false)

                        // Stopping is the moment a GROUP_A rewarded ad can be shown, after the
                        // interval check in showFuncEntranceAd.
                        showFuncEntranceAd()

                        PreferenceStore.getInstance()
                        // A missing value or null preferences count as 0, so the rate popup
                        // appears after the first stop.
                        if ((PreferenceStore.preferences?.getLong("FIRST_RATE_STAR", 0L)?:0L) == 0L) {
                            var popupOptions = PopupOptions(1)
                            popupOptions.dismissOnBackPressed = true
                            popupOptions.dismissOnTouchOutside = false
                            RatePopup(this).apply {
                                this.popupOptions = popupOptions
                            }.show()
                        }
                    } else {
                        g_2.q("StartGestureSuccessful")
                        val intent = Intent(
                            this,
                            FloatingCameraXService::class.java
                        )
                        // After starting the service, the switch is set and AppsActivity opens on
                        // top. The toast confirms that gestures are active.
                        startService(intent)
                        (binding as ListItemBaseBinding).startStopImage.setImageResource(R.drawable.img_stop)
                        settings.setGestureSwitch(true)
                        startActivity(Intent(this, AppsActivity::class.java))
                        Toast.makeText(
                            this,
                            getString(R.string.toast_gesture_active),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            } else {
                // An accessibility service that is not enabled sends the user to the same
                // permission flow as a missing camera permission.
                val intent = Intent(this, PermissionsActivity::class.java)
                startActivity(intent)
            }
        }
    }

    fun showFloatingWindowPermissionsPopup() {
        ReportManager.getInstance()
            .reportAllPlatform("ShowFloatingWindowPermissionsPopup",
                JSONObject()
            )
        var popupOptions = PopupOptions(1)
        popupOptions.dismissOnBackPressed = false
        popupOptions.dismissOnTouchOutside = false
        // Back press and outside touches are both turned off, so the popup closes only through its
        // own controls.
        GestureSettingsPopup(this, ActivityActionListener(this, 4)).apply {
            this.popupOptions = popupOptions
        }.show()
    }

    /**
     * Uses the same vip flag and FuncEntrances interval as the preload in initView. It posts
     * ActionTask(12) after 100 ms only when a GROUP_A ad is already available, and does nothing
     * otherwise.
     */
    fun showFuncEntranceAd() {
        val spVip = getSharedPreferences("VIP", MODE_PRIVATE)
        if (!spVip.getBoolean("vip", false)) {
            AdConfig.getInstance()
            val funcEntranceInterval = AdConfig.preferences.getLong(
                "AdManager_MainPage_FuncEntrances",
                30L
            )
            if (funcEntranceInterval != -1L &&
                TimeProvider.sinceFirstLaunch(System.currentTimeMillis()) >= funcEntranceInterval * 60 * 1000
            ) {
                if (AdCenterManager.getInstance()
                        .isRewardedAvailable(AdRewardedType.GROUP_A.key)
                ) {
                    Handler().postDelayed(ActionTask(12), 100)
                }
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Releases the full-screen listener that initView gave the AdCenterManager singleton.
        AdCenterManager.getInstance().fullScreenAdListener = null
    }

    @Subscribe
    fun onEvent(event: BillingEvent) {
        Log.e("Billing", "Event called 1")
        // EventBus calls this on the thread that posted the event by default, so the work is moved
        // to the main thread.
        runOnUiThread(DispatchRunnable(this, 29))
    }

    override fun onResume() {
        super.onResume()
        Log.e("TAG", "------------------On Resume")

        // The entry keys are sent once per set flag. Resetting it keeps later resumes from sending
        // them again. The !! throws if MyApp has no instance.
        if (MyApp.instance!!.initialized) {
            g_2.q("EnterMaininterface")
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
                g_2.q("EnterMaininterfaceCameraPermission")
            }
            val ar = Settings.Secure.getString(
                this.contentResolver,
                Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES
            )
            if (ar != null) {
                val arr = ar.split(":")
                for (serviceName in arr) {
                    if (serviceName.contains("MyAccessibilityService")) {
                        g_2.q("EnterMaininterfaceAccessibilityPermission")
                        break
                    }
                }
            }
            if (Settings.canDrawOverlays(this)) {
                g_2.q("EnterMaininterfaceFloatingwindowpermissions")
            }
            MyApp.instance!!.initialized = false
        }
        // Starting the service again while it already runs sends it another start command rather
        // than making a second instance.
        if (HomeActivity.Companion.isAccessibilityServiceRunning(this) &&
            AppSettings.gestureActions.prefs.getBoolean(
                "KEY_GESTURE_SWITCH", false)
        ) {
            (binding as ListItemBaseBinding).startStopImage.setImageResource(R.drawable.img_stop)
            val intent =
                Intent(this, FloatingCameraXService::class.java)
            startService(intent)
        }
        else {
            (binding as ListItemBaseBinding).startStopImage.setImageResource(R.drawable.img_stop_2)
        }
        (binding as ListItemBaseBinding).permissionBanner.setOnClickListener(HomeClickListener(this, 0))


        // The count shown is the number of granted permissions plus one. Example: camera denied,
        // accessibility enabled and overlay denied gives 2/3. The early return keeps this camera
        // message, with listener code 1, from being overwritten below.
        if (!PermissionUtils.hasCameraPermission(this)) {
            val enableIndex = if (PermissionUtils.isAccessibilityEnabled(this)) {
                if (Settings.canDrawOverlays(this)) {
                    3
                } else {
                    2
                }
            } else {
                if (Settings.canDrawOverlays(this)) {
                    2
                } else {
                    1
                }
            }

            (binding as ListItemBaseBinding).permissionBanner.visibility = View.VISIBLE
            (binding as ListItemBaseBinding).permissionCountText.text = "$enableIndex/3"
            (binding as ListItemBaseBinding).permissionHintText.text = getString(R.string.recorder_permissions)
            (binding as ListItemBaseBinding).permissionBanner.setOnClickListener(HomeClickListener(this, 1))
            return
        }
        // Here the overlay permission decides 2/3 or 3/3 with listener code 2. When accessibility
        // is enabled, a missing overlay alone shows 3/3 with code 3. With all three granted, the
        // banner is hidden.
        if (!PermissionUtils.isAccessibilityEnabled(this)) {
            val enableIndex = if (PermissionUtils.hasCameraPermission(this)) {
                if (Settings.canDrawOverlays(this)) {
                    3
                } else {
                    2
                }
            } else {
                if (Settings.canDrawOverlays(this)) {
                    2
                } else {
                    1
                }
            }
            (binding as ListItemBaseBinding).permissionBanner.visibility = View.VISIBLE
            (binding as ListItemBaseBinding).permissionCountText.text = "$enableIndex/3"
            (binding as ListItemBaseBinding).permissionHintText.text = getString(R.string.recorder_permissions_audio)

            (binding as ListItemBaseBinding).permissionBanner.setOnClickListener(HomeClickListener(this, 2))
        }
        else if (!Settings.canDrawOverlays(this)) {
            (binding as ListItemBaseBinding).permissionBanner.visibility = View.VISIBLE
            (binding as ListItemBaseBinding).permissionCountText.text = "3/3"
            (binding as ListItemBaseBinding).permissionHintText.text = getString(R.string.overlay_permission)
            (binding as ListItemBaseBinding).permissionBanner.setOnClickListener(HomeClickListener(this, 3))
        } else
            (binding as ListItemBaseBinding).permissionBanner.visibility = View.GONE

    }
}
