/*
 * Dispatches clicks on the home screen by action code. Codes 0 to 3 lead to permission screens or
 * the overlay settings page. Codes 4 to 7 open feature screens and then call
 * activity.showFuncEntranceAd, and code 8 opens the upgrade screen. Any other code is the start
 * action: it reads minute thresholds from AdConfig preferences and may call onClickStart at once
 * when permissions are missing. Otherwise it may hand off to the rewarded-ad flow, or schedule a
 * delayed task before calling onClickStart.
 */
package app.clicks

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.view.View
import app.broadcast.core.TimeProvider
import app.layout.bindings.ListItemBaseBinding
import app.rollout.encoder.PermissionUtils
import ads.center.AdCenterManager
import com.facebook.appevents.g_2
import app.core.AdConfig
import fakegps.vt.lib.reporter.ReportManager
import app.prefs.PreferenceStore
import org.json.JSONObject
import app.mirevel.ActionTask as DelayedTask
import fenromex.virtualtouch.vtouch.gesturecontroller.MainActivity
import fenromex.virtualtouch.vtouch.gesturecontroller.activities.AppsActivity
import fenromex.virtualtouch.vtouch.gesturecontroller.activities.HomeActivity
import fenromex.virtualtouch.vtouch.gesturecontroller.activities.HowItWorkActivity
import fenromex.virtualtouch.vtouch.gesturecontroller.activities.PermissionsActivity
import fenromex.virtualtouch.vtouch.gesturecontroller.activities.Settings
import fenromex.virtualtouch.vtouch.gesturecontroller.ad.AdRewardedType
import fenromex.virtualtouch.vtouch.gesturecontroller.vip.UpgradeActivity

class HomeClickListener(val activity: HomeActivity, val action:Int) : View.OnClickListener{
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                activity.startActivity(
                    Intent(activity, PermissionsActivity::class.java)
                )
            }
            1 -> {
                ReportManager.getInstance()
                    .reportAllPlatform("ClickMainInterfaceCameraPermissionsBanner", JSONObject())
                activity.startActivity(
                    Intent(activity, PermissionsActivity::class.java)
                )
            }
            2 -> {
                ReportManager.getInstance()
                    .reportAllPlatform(
                        "ClickMainInterfaceAccessibilityPermissionsBanner",
                        JSONObject()
                    )
                activity.startActivity(
                    Intent(activity, PermissionsActivity::class.java)
                )
            }
            3 -> {
                ReportManager.getInstance()
                    .reportAllPlatform(
                        "ClickMainInterfaceFloatingWindowPermissionsBanner",
                        JSONObject()
                    )
                activity.startActivity(
                    Intent(
                        android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + activity.packageName)
                    )
                )
            }

            4 -> {

                g_2.q("ClickGestureExercise")

                activity.startActivity(Intent(activity, MainActivity::class.java))
                // In each of codes 4 to 7 the ad call comes after startActivity, so the new screen
                // has already been requested when it runs.
                activity.showFuncEntranceAd()
            }
            5 -> {

                g_2.q("ClickSupportedApps")

                activity.startActivity(Intent(activity, AppsActivity::class.java))
                activity.showFuncEntranceAd()
            }
            6 -> {

                g_2.q("ClickHowitworks")

                // The result of getInstance is discarded, and it is called before the static
                // preferences field is read. commit writes synchronously, and the safe calls skip
                // the write if edit() returns null.
                PreferenceStore.getInstance()
                PreferenceStore.preferences.edit()
                    ?.putBoolean("FIRST_CLICK_HOW", false)
                    ?.commit()


                // The cast throws ClassCastException if the binding is another type; hiding the
                // tip here changes this screen at once, apart from the stored flag.
                val howItWorksBinding = activity.binding as ListItemBaseBinding
                howItWorksBinding.howItWorkTip.visibility = View.GONE

                activity.startActivity(Intent(activity, HowItWorkActivity::class.java))
                activity.showFuncEntranceAd()
            }
            7 -> {

                g_2.q("ClickSettings")
                activity.startActivity(Intent(activity, Settings::class.java))
                activity.showFuncEntranceAd()
            }
            8 -> {

                g_2.q("ClickVIP")
                activity.startActivity(
                    Intent(activity, UpgradeActivity::class.java)
                        .putExtra("source", "main")
                )
            }
            else -> {
                AdConfig.getInstance()
                // The threshold is in minutes with a default of 1, which gives a window of 1 × 60
                // × 1000 = 60,000 ms; -1 makes the permission check below apply whatever the time.
                val startServiceShowRewardedFirst =
                    AdConfig.preferences.getLong("AdManager_MainPage_StartService_ShowRewarded_First", 1);

                // Compared in milliseconds against the minute thresholds, which are converted by
                // multiplying by 60 * 1000.
                val startShowTimeMS = TimeProvider.sinceFirstLaunch(System.currentTimeMillis())

                // Before the rewarded window opens, missing permissions start the service directly
                if (startServiceShowRewardedFirst == -1L
                    || startShowTimeMS < startServiceShowRewardedFirst * 60 * 1000
                ) {
                    // Each missing-permission case calls onClickStart and returns, so neither the
                    // rewarded-ad branch nor the delayed task runs.
                    if (!PermissionUtils.hasRequiredPermissions(activity)) {
                        activity.onClickStart()
                        return
                    }
                    if (!android.provider.Settings.canDrawOverlays(activity)) {
                        activity.onClickStart()
                        return
                    }
                }

                // When canShowRewardedAd is true, the flow ends in tryRewarded and onClickStart is
                // not called here; StartRewardedCallback is given the activity.
                val vipController = activity.loader
                if (vipController.canShowRewardedAd()) {
                    // 展示激励广告
                    // 发送激励广告行为
                    ReportManager.getInstance().reportAllPlatform("StartButtonShowSelectionPopUp", JSONObject())
                    vipController.tryRewarded(activity, StartRewardedCallback(activity))
                    return
                }

                // The user is treated as non-VIP only if both the "vip" flag in the "VIP"
                // preferences file (default false) and loader.isVipUnlocked() are false.
                val isVip = activity.getSharedPreferences("VIP", 0).getBoolean("vip", false)
                if (!isVip && !vipController.isVipUnlocked()) {
                    AdConfig.getInstance()
                    val startServiceShowRewarded =
                        AdConfig.preferences.getLong("AdManager_MainPage_StartService", 30);
                    // The default is 30 minutes, so the task is scheduled only once the elapsed
                    // value reaches 30 × 60 × 1000 = 1,800,000 ms; -1 turns this step off.
                    if (startServiceShowRewarded != -1L &&
                        TimeProvider.sinceFirstLaunch(System.currentTimeMillis()) >= startServiceShowRewarded * 60 * 1000
                    ) {
                        val rewardedAdManager = AdCenterManager.getInstance()
                        if (rewardedAdManager.isRewardedIndependAvailable(AdRewardedType.GROUP_B.key)) {
                            // Handler() binds to the current thread's looper, which is the main
                            // thread in a click handler, and runs DelayedTask(13) 100 ms later,
                            // after onClickStart below has already returned.
                            Handler().postDelayed(
                                DelayedTask(13),
                                100
                            )
                        }
                    }
                }

                // Reached after the VIP check whether or not a task was scheduled.
                activity.onClickStart()
            }




        }
    }
}
