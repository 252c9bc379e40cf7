/*
 * Runs an on-screen tutorial for one gesture family: play/pause, volume, like or swipe, chosen by
 * the "source" intent extra. setupViews wires the views, shows the matching guide and, for non-VIP
 * users, starts ad loading. onResume shows a panel for the first missing permission among camera,
 * accessibility and overlay, and starts FloatingCameraXService once all three are held. Recognized
 * gestures arrive as GestureEvent posts on the EventBus; onMessageEvent filters them by
 * gestureType, records each in an instance flag and in AppSettings.gestureActions.prefs, then
 * calls checkGestureCompleted. When a guide is finished, scheduleRestart posts a delayed
 * DispatchRunnable, and onDestroy cancels it along with the EventBus registration.
 */
package fenromex.virtualtouch.vtouch.gesturecontroller.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat

import adlisteners.EmptyFinishListener
import app.billing.model.VipFeatureController
import app.broadcast.core.DispatchRunnable
import app.broadcast.core.TimeProvider
import app.clicks.GuidingClickListener
import listeners.GuidingCompletionListener
import listeners.GuidingPreparedListener
import tasks.ResultRunnable
import app.floating.GestureEvent
import app.floating.ResultBundle
import floating.GestureListener
import app.layout.bindings.GestureScreenBaseBinding
import app.popup.GuidingPopup
import app.rollout.encoder.PermissionUtils

import adcallbacks.FacebookNativeAdListener

import com.facebook.appevents.g_2

import app.core.AdConfig

import base.BaseActivity

import settings.AppSettings

import options.PopupOptions

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import callback.ActivityCallbackRef

import fenromex.virtualtouch.vtouch.gesturecontroller.R
import fenromex.virtualtouch.vtouch.gesturecontroller.ad.AdPlaceType
import fenromex.virtualtouch.vtouch.gesturecontroller.ad.AdRewardedType
import fenromex.virtualtouch.vtouch.gesturecontroller.service.FloatingCameraXService

import ads.center.AdCenterManager

/**
 * Implements GestureListener, so results and errors from the gesture pipeline arrive in onResult
 * and onError.
 */
class GuidingActivity : BaseActivity<GestureScreenBaseBinding>(), GestureListener {

    /**
     * Set from the intent in setupViews and rewritten by each show*Guide method; onMessageEvent
     * ignores every event whose type does not belong to this value, so null means no guide and no
     * accepted events.
     */
    var gestureType: String? = null
    /**
     * These flags start false in each new activity instance, unlike the matching prefs keys, which
     * persist across sessions; checkGestureCompleted needs both, so a guide completes only after
     * its gestures are recognized again in this instance.
     */
    var swipeUpDone = false
    var swipeDownDone = false
    var volumeUpDone = false
    var volumeDownDone = false
    var playDone = false
    var pauseDone = false
    /**
     * While true, updateGuide returns at once, so repeated calls cannot stack GuidingPopup
     * instances.
     */
    var adInProgress = false
    /**
     * Used here only to call preloadVipAds once the StartService threshold in setupViews has
     * passed.
     */
    val helper = VipFeatureController(3)
    var extraText = ""
    /** Holds the pending follow-up step, which onDestroy drops. */
    val restartHandler = Handler(Looper.getMainLooper())
    /**
     * The layout is given as a literal compiled resource ID, so it must match the generated
     * resources that GestureScreenBaseBinding is built from.
     */
    override fun getLayoutId(): Int {
        return 2131558449
    }

    override fun setupViews() {
        // Registration must come before any gesture can be recognized, or onMessageEvent misses
        // events; onDestroy undoes it.
        EventBus.getDefault().register(this)

        // GuidingClickListener receives a distinct integer code per view (4 here, 5 to 10 below, 0
        // to 3 in onResume); what each code does is decided inside that listener.
        binding.spacerView.findViewById<ImageView>(R.id.image)!!.setOnClickListener(GuidingClickListener(this, 4))
        // getStringExtra returns null when the extra is missing; then none of the when blocks
        // below match.
        gestureType = intent.getStringExtra("source")
        // Each of the three permission checks passes g_2.q a string that combines the gesture type
        // with the permission already held; an unrecognized gestureType passes nothing.
        if (ActivityCompat.checkSelfPermission(
                this, Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED) {

            when(gestureType){
              "playPause" -> g_2.q("PlayPauseGestureCameraPermission")
                "volume" -> g_2.q("VolumeGestureCameraPermission")
                "iLike" -> g_2.q("LikeGestureCameraPermission")
                "swipe" -> g_2.q("SwipeGestureCameraPermission")
            }
        }

        // This setting holds the enabled accessibility services and is null when none are set.
        val enabledAccessibility = Settings.Secure.getString(
            contentResolver,
            Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES
        )

        if (enabledAccessibility != null) {
            // The value is a colon-separated list of component names, e.g.
            // "a.b/.MyAccessibilityService:c.d/.Other" splits into two entries, and the substring
            // test matches the first.
            val enabledServices = enabledAccessibility.split(":")
            val isServiceEnabled = enabledServices.any { it.contains("MyAccessibilityService") }
            if (isServiceEnabled) {
                when(gestureType){
                    "playPause" -> g_2.q("PlayPauseGestureAccessibilityPermission")
                    "volume" -> g_2.q("VolumeGestureAccessibilityPermission")
                    "iLike" -> g_2.q("LikeGestureAccessibilityPermission")
                    "swipe" -> g_2.q("SwipeGestureAccessibilityPermission")
                }
            }
        }

        if (Settings.canDrawOverlays(this)) {
            when(gestureType){
              "playPause" -> g_2.q("PlayPauseGestureFloatingwindowpermissions")
                "volume" -> g_2.q("VolumeGestureFloatingwindowpermissions")
                "iLike" -> g_2.q("LikeGestureFloatingwindowpermissions")
                "swipe" -> g_2.q("SwipeGestureFloatingwindowpermissions")
            }
        }
        // Picks the guide; each show method also reassigns gestureType to the same value.
        when (gestureType) {
            "playPause" -> showPlayPauseGuide()
            "volume" -> showVolumeGuide()
            "iLike" -> showILikeGuide()
            "swipe" -> showSwipeGuide()
        }

        // Preparation and completion of the tutorial video are handled by these listener classes,
        // which get this activity.
        binding.videoView.setOnPreparedListener(GuidingPreparedListener(this))
        binding.videoView.setOnCompletionListener(GuidingCompletionListener(this))
        binding.rootLayout.setOnClickListener(GuidingClickListener(this, 5))

        binding.panelLayout6.setOnClickListener(GuidingClickListener(this, 6))
        binding.panelLayout4.setOnClickListener(GuidingClickListener(this, 7))
        binding.panelLayout3.setOnClickListener(GuidingClickListener(this, 8))
        binding.panelLayout2.setOnClickListener(GuidingClickListener(this, 9))

        binding.panelLayout5.setOnClickListener(GuidingClickListener(this, 10))
        // The same "vip" flag in the "VIP" preferences file, defaulting to false, gates all ad
        // work; the two inner checks read it again.
        if (!getSharedPreferences("VIP", MODE_PRIVATE).getBoolean("vip", false)) {
            // This activity is installed as the global ad listener before the native ad load is
            // requested into headerLayout.
            AdCenterManager.setGlobalAdListener(this)
            AdCenterManager.getInstance().loadNativeAd(
                AdPlaceType.gesture_exercise.key,
                binding.headerLayout,
                FacebookNativeAdListener(this, 8)
            )
            AdCenterManager.getInstance().finishListener = EmptyFinishListener()
            if (!getSharedPreferences("VIP", MODE_PRIVATE).getBoolean("vip", false)) {
                // The value is a threshold in minutes; -1 turns this preload off, and the default
                // is 30.
                val rewardedValue = AdConfig.preferences.getLong("AdManager_MainPage_FuncEntrances", 30)
                if (rewardedValue != -1L) {
                    // This is measured against the current time, so the result depends on how
                    // TimeProvider.sinceFirstLaunch interprets its argument: as the time since
                    // the first open.
                    val millisPassed = TimeProvider.sinceFirstLaunch(System.currentTimeMillis())
                    // rewardedValue is a Long, so the product is computed in Long; with the
                    // default 30 the threshold is 30 × 60 × 1000 = 1,800,000 ms.
                    if (millisPassed >= rewardedValue * 60 * 1000) {
                        // The GROUP_A list is reset and reloaded only when no rewarded ad is
                        // already available, which avoids a duplicate load.
                        if (!AdCenterManager.getInstance().isRewardedAvailable(AdRewardedType.GROUP_A.key)) {
                            AdCenterManager.getInstance().resetRewardedList(AdRewardedType.GROUP_A.key)
                            AdCenterManager.getInstance().loadRewardedAdPosition(AdRewardedType.GROUP_A.key)
                        }
                    }
                }
            }
            // Same threshold pattern for GROUP_B, using the separate "Independ" availability,
            // reset and load calls.
            if (!getSharedPreferences("VIP", MODE_PRIVATE).getBoolean("vip", false)) {
                val rewardedValue = AdConfig.preferences.getLong("AdManager_MainPage_StartService", 30)
                if (rewardedValue != -1L) {
                    val millisPassed = TimeProvider.sinceFirstLaunch(System.currentTimeMillis())
                    if (millisPassed >= rewardedValue * 60 * 1000) {
                        if (!AdCenterManager.getInstance().isRewardedIndependAvailable(AdRewardedType.GROUP_B.key)) {
                            AdCenterManager.getInstance()
                                .resetRewardIndependList(AdRewardedType.GROUP_B.key)
                            AdCenterManager.getInstance()
                                .loadRewardedIndependAdPosition(AdRewardedType.GROUP_B.key)
                        }
                        // This sits outside the availability check, so it runs on every creation
                        // once the threshold has passed, even when GROUP_B is already loaded.
                        helper.preloadVipAds()
                    }
                }
            }
        }

    }


    /**
     * Called after each recognized gesture; it does nothing until every gesture of the current
     * guide is done, so it may run many times before it schedules the step.
     */
    fun checkGestureCompleted() {
        when (gestureType) {
            "playPause" -> {
                // Both the instance flags and the stored prefs must be true; the caller sets both
                // together just before calling.
                if (playDone && pauseDone && AppSettings.gestureActions.prefs.getBoolean("KEY_GESTURE_PLAY", false) &&
                    AppSettings.gestureActions.prefs.getBoolean("KEY_GESTURE_PAUSE", false)) {
                    scheduleRestart()
                }
            }

            "volume" -> {
                if (volumeUpDone && volumeDownDone && AppSettings.gestureActions.prefs.getBoolean("KEY_GESTURE_VOLUME_UP", false) &&
                    AppSettings.gestureActions.prefs.getBoolean("KEY_GESTURE_VOLUME_DOWN", false)) {
                    scheduleRestart()
                }
            }

            "iLike" -> {
                // The like guide has a single gesture and checks only the stored pref, which event
                // 7 sets right before this call.
                if (AppSettings.gestureActions.prefs.getBoolean("KEY_GESTURE_LIKE", false)) {
                    scheduleRestart()
                }
            }

            "swipe" -> {
                if (swipeUpDone && swipeDownDone && AppSettings.gestureActions.prefs.getBoolean("KEY_GESTURE_SWIPE_UP", false) &&
                    AppSettings.gestureActions.prefs.getBoolean("KEY_GESTURE_SWIPE_DOWN", false)) {
                    scheduleRestart()
                }
            }
        }
    }

    /**
     * Setting gestureType here means switching guides also switches which event types
     * onMessageEvent accepts.
     */
    fun showILikeGuide() {
        gestureType = "iLike"
        // Hiding everything first leaves only this guide's labels and icons visible, whichever
        // guide was shown before.
        hideAllGuides()
        with(binding) {
            textView10.visibility = View.VISIBLE
            imageView14.visibility = View.VISIBLE
            imageView13.visibility = View.VISIBLE

        }
        // The video is a raw resource addressed by its numeric ID under this app's package.
        val videoPath = "android.resource://$packageName/2131886091"
        binding.videoView.setVideoURI(Uri.parse(videoPath))

        // The !! throws if spacerView lacks a TextView with id textTip; the same lookup is used by
        // every guide.
        binding.spacerView.findViewById<TextView>(R.id.textTip)!!.text = getString(2131951788)

    }

    fun showPlayPauseGuide() {
        gestureType = "playPause"
        hideAllGuides()
        with(binding) {
            textView8.visibility = View.VISIBLE
            textView9.visibility = View.VISIBLE

            imageView6.visibility = View.VISIBLE
            imageView7.visibility = View.VISIBLE
            imageView11.visibility = View.VISIBLE
            imageView12.visibility = View.VISIBLE
        }

        // Same pattern as the like guide: its own video resource and tip string.
        binding.videoView.setVideoURI(Uri.parse("android.resource://$packageName/2131886108"))
        binding.spacerView.findViewById<TextView>(R.id.textTip)!!.text = getString(2131951956)

    }

    fun showSwipeGuide() {
        gestureType = "swipe"
        hideAllGuides()
        with(binding) {
            textView4.visibility = View.VISIBLE
            textView5.visibility = View.VISIBLE

            imageView2.visibility = View.VISIBLE
            imageView3.visibility = View.VISIBLE
            imageView1.visibility = View.VISIBLE
            imageView8.visibility = View.VISIBLE
        }

        binding.videoView.setVideoURI(Uri.parse("android.resource://$packageName/2131886105"))
        binding.spacerView.findViewById<TextView>(R.id.textTip)!!.text = getString(2131952011)
    }

    fun showVolumeGuide() {
        gestureType = "volume"
        hideAllGuides()
        with(binding) {
            textView6.visibility = View.VISIBLE
            textView7.visibility = View.VISIBLE

            imageView4.visibility = View.VISIBLE
            imageView5.visibility = View.VISIBLE
            imageView9.visibility = View.VISIBLE
            imageView10.visibility = View.VISIBLE
        }
        binding.videoView.setVideoURI(Uri.parse("android.resource://$packageName/2131886109"))
        binding.spacerView.findViewById<TextView>(R.id.textTip)!!.text = getString(2131952040)

    }

    /**
     * The Lottie views are hidden too, so completion animations from an earlier guide disappear on
     * a switch; icons changed with setImageResource keep their new image.
     */
    fun hideAllGuides() {
        with(binding) {
            textView4.visibility = View.GONE
            textView5.visibility = View.GONE
            textView6.visibility = View.GONE
            textView7.visibility = View.GONE
            textView8.visibility = View.GONE
            textView9.visibility = View.GONE
            textView10.visibility = View.GONE

            imageView2.visibility = View.GONE
            imageView3.visibility = View.GONE
            imageView4.visibility = View.GONE
            imageView5.visibility = View.GONE
            imageView6.visibility = View.GONE
            imageView7.visibility = View.GONE
            imageView14.visibility = View.GONE
            imageView1.visibility = View.GONE
            imageView8.visibility = View.GONE
            imageView9.visibility = View.GONE
            imageView10.visibility = View.GONE
            imageView11.visibility = View.GONE
            imageView12.visibility = View.GONE
            imageView13.visibility = View.GONE

            lottieView7.visibility = View.GONE
            lottieView2.visibility = View.GONE
            lottieView3.visibility = View.GONE
            lottieView6.visibility = View.GONE
            lottieView5.visibility = View.GONE
            lottieView4.visibility = View.GONE
            lottieView1.visibility = View.GONE



        }
    }

    override fun onConfigurationChanged(newConfig: android.content.res.Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Removing every pending message stops a scheduled DispatchRunnable from running after the
     * activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        restartHandler.removeCallbacksAndMessages(null)
    }

    /**
     * The result may arrive off the main thread, so ResultRunnable with code 19 is posted to the
     * UI thread rather than run here.
     */
    override fun onResult(bundle: ResultBundle) {
        runOnUiThread(ResultRunnable(19, this, bundle))
    }

    override fun onError(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * ThreadMode.MAIN delivers on the main thread, so the handler updates views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: GestureEvent?) {
        if (event == null) return

        // Event types 1 and 2 belong to swipe, 3 and 4 to play/pause, 5 and 6 to volume, and 7 to
        // like; any other type, or one for a different guide, does nothing.
        when (event.type) {
            1 -> {
                if (gestureType == "swipe") {
                    // Each accepted event sets its flag, shows its Lottie view, swaps its icon,
                    // stores its key with apply (an asynchronous write) and rechecks completion; a
                    // repeated event does the same again, and scheduleRestart keeps only the
                    // latest pending run.
                    g_2.q("IdentifySwipeUp")

                    swipeUpDone = true
                    binding.lottieView7.visibility = View.VISIBLE
                    binding.lottieView7.playAnimation()
                    binding.imageView2.setImageResource(2131755104)
                    AppSettings.gestureActions.prefs.edit().putBoolean("KEY_GESTURE_SWIPE_UP", true)
                        .apply()
                    checkGestureCompleted()
                }
            }

            2 -> {
                if (gestureType == "swipe") {
                    g_2.q("IdentifySwipeDown")

                    swipeDownDone = true
                    binding.lottieView2.visibility = View.VISIBLE
                    binding.lottieView2.playAnimation()
                    binding.imageView3.setImageResource(2131755104)
                    AppSettings.gestureActions.prefs.edit()
                        .putBoolean("KEY_GESTURE_SWIPE_DOWN", true).apply()
                    checkGestureCompleted()
                }
            }

            3 -> {
                if (gestureType == "playPause") {
                    g_2.q("IdentifyPlay")

                    playDone = true
                    with(binding) {
                        lottieView5.visibility = View.VISIBLE
                        lottieView5.playAnimation()
                        imageView6.setImageResource(2131755104)

                    }
                    AppSettings.gestureActions.prefs.edit().putBoolean("KEY_GESTURE_PLAY", true)
                        .apply()
                    checkGestureCompleted()
                }
            }

            4 -> {
                if (gestureType == "playPause") {
                    g_2.q("IdentifyPause")

                    pauseDone = true
                    with(binding) {
                        lottieView4.visibility = View.VISIBLE
                        lottieView4.playAnimation()
                        imageView7.setImageResource(2131755104)
                    }
                    AppSettings.gestureActions.prefs.edit().putBoolean("KEY_GESTURE_PAUSE", true)
                        .apply()
                    checkGestureCompleted()
                }
            }

            5 -> {
                if (gestureType == "volume") {
                    g_2.q("IdentifyDecreaseVolume")

                    // Event 5 sets volumeUpDone together with the KEY_GESTURE_VOLUME_UP key, and
                    // event 6 below sets the two volume-down values.
                    volumeUpDone = true
                    with(binding) {
                        lottieView3.visibility = View.VISIBLE
                        lottieView3.playAnimation()
                        imageView4.setImageResource(2131755104)

                    }
                    AppSettings.gestureActions.prefs.edit()
                        .putBoolean("KEY_GESTURE_VOLUME_UP", true).apply()
                    checkGestureCompleted()
                }
            }

            6 -> {
                if (gestureType == "volume") {
                    g_2.q("IdentifyIncreaseVolume")

                    volumeDownDone = true
                    with(binding) {
                        lottieView6.visibility = View.VISIBLE
                        imageView5.setImageResource(2131755104)
                    }
                    AppSettings.gestureActions.prefs.edit()
                        .putBoolean("KEY_GESTURE_VOLUME_DOWN", true).apply()
                    checkGestureCompleted()
                }
            }

            // The like guide has no instance flag; its stored pref alone marks it done.
            7 -> {
                if (gestureType == "iLike") {
                    g_2.q("IdentifyILIKE")

                    binding.lottieView1.visibility = View.VISIBLE
                    binding.imageView14.setImageResource(2131755104)

                    AppSettings.gestureActions.prefs.edit().putBoolean("KEY_GESTURE_LIKE", true)
                        .apply()
                    checkGestureCompleted()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so after the user grants the last permission in settings and
        // returns, the service starts and textView3 appears.
        if (PermissionUtils.hasCameraPermission(this) && PermissionUtils.isAccessibilityEnabled(this)) {
            if (Settings.canDrawOverlays(this)) {
                startService(Intent(this, FloatingCameraXService::class.java))
                binding.textView3.visibility = View.VISIBLE
            }
        }


        // Code 0 is the default listener; each branch below that finds a missing permission
        // replaces it with its own code.
        binding.panelLayout1.setOnClickListener(GuidingClickListener(this, 0))
        // The panel shows the first missing permission in the order camera, accessibility,
        // overlay, and textView2 shows a count computed per branch.
        if (!PermissionUtils.hasCameraPermission(this)) {
            var count = 2
            if (PermissionUtils.isAccessibilityEnabled(this)) {
                // Example: camera missing, accessibility enabled, overlay not granted gives 2 and
                // shows "2/3"; camera missing with neither of the others gives 1.
                count = if (Settings.canDrawOverlays(this)) 3 else 2
            } else if (!Settings.canDrawOverlays(this)) {
                count = 1
            }
            binding.panelLayout1.visibility = View.VISIBLE
            binding.textView2.text = "$count/3"
            binding.textView1.text = getString(2131951652)
            binding.panelLayout1.setOnClickListener(GuidingClickListener(this, 1))
        } else if (!PermissionUtils.isAccessibilityEnabled(this)) {
            var count = 2
            // Camera is granted when this branch runs, so the count follows overlay alone: granted
            // shows "3/3", not granted shows "2/3".
            if (PermissionUtils.hasCameraPermission(this)) {
                count = if (Settings.canDrawOverlays(this)) 3 else 2
            } else if (!PermissionUtils.hasCameraPermission(this)) {
                count = if (Settings.canDrawOverlays(this)) 2 else 1
            }
            binding.panelLayout1.visibility = View.VISIBLE
            binding.textView2.text = "$count/3"
            binding.textView1.text = getString(2131951658)
            binding.panelLayout1.setOnClickListener(GuidingClickListener(this, 2))
        } else if (!Settings.canDrawOverlays(this)) {
            binding.panelLayout1.visibility = View.VISIBLE
            binding.textView2.text = "3/3"
            binding.textView1.text = getString(2131951653)
            binding.panelLayout1.setOnClickListener(GuidingClickListener(this, 3))
        } else {
            // With all three permissions held, the panel is hidden.
            binding.panelLayout1.visibility = View.GONE
        }

    }

    /**
     * b becomes the popup's showHint value, and function is wrapped in ActivityCallbackRef as the
     * popup's session; when it runs is up to GuidingPopup.
     */
    fun updateGuide(b: Boolean, function: () -> Unit){
        if (adInProgress) return

        adInProgress = true
        // PopupOptions lets back and outside touches dismiss the popup.
        val options = PopupOptions(1).apply {
            dismissOnBackPressed = true
            dismissOnTouchOutside = true
        }
        val adClickRunnable = ActivityCallbackRef(this, function)

        val popup = GuidingPopup(this).apply {
            showHint = b
            session = adClickRunnable
            popupOptions = options
        }


        popup.show()
    }

    /**
     * Posted on a Handler bound to the main looper after DELAY_RESTART, which is 1500 ms. Each
     * completion check that passes replaces the run still pending.
     */
    fun scheduleRestart() {
        // Runs the follow-up step shortly after the gesture has been recognized
        restartHandler.removeCallbacksAndMessages(null)
        restartHandler.postDelayed(
            DispatchRunnable(this, 28),
            DELAY_RESTART
        )
    }

    companion object {
        const val DEFAULT_STATE = 0
        private const val DELAY_RESTART = 1500L

        /**
         * Takes a GuidingActivity instead of any Context because it needs the binding to show
         * textView3; it then starts the camera service, turns on the gesture switch and opens
         * AppsActivity.
         */
        fun startGestureSession(context: GuidingActivity) {
            context.binding.textView3.visibility = View.VISIBLE
            context.startService(
                Intent(
                    context,
                    FloatingCameraXService::class.java
                )
            )
            AppSettings.gestureActions.setGestureSwitch(true)
            context.startActivity(Intent(context, AppsActivity::class.java))
        }
    }
}
