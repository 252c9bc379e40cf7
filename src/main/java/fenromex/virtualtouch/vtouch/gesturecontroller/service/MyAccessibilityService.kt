/*
 * Turns numbered gesture events into actions on the foreground app, and starts
 * FloatingCameraXService when another app is in front while the gesture switch is on.
 * onServiceConnected must run first: it sets the service info, creates audioManager and registers
 * with EventBus, and only then does onMessageEvent receive each GestureEvent on the main thread.
 * Types 1 and 2 scroll, 3 and 4 tap the screen centre, 5 and 6 change volume, and 7 taps a like
 * control found by text, view id or a fixed child path in the listed packages. findScrollableNode
 * supplies the scroll target for the one package that scrolls by node action instead of by swipe.
 */
package fenromex.virtualtouch.vtouch.gesturecontroller.service

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import android.accessibilityservice.AccessibilityService
import android.accessibilityservice.AccessibilityServiceInfo
import android.accessibilityservice.GestureDescription
import android.content.Intent
import android.graphics.Path
import android.graphics.Rect
import android.media.AudioManager
import android.util.DisplayMetrics
import android.util.Log
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo

import app.clicks.ServiceConnectedEvent

import app.floating.GestureCallback
import app.floating.GestureEvent

import settings.AppSettings

import org.greenrobot.eventbus.ThreadMode

class MyAccessibilityService : AccessibilityService() {
    /**
     * Set in onServiceConnected before the EventBus registration, so volume events can't reach it
     * uninitialized; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var audioManager: AudioManager
    /**
     * Runs for every event type, because onServiceConnected sets TYPES_ALL_MASK, so the preference
     * is read and the service may be started many times a second.
     */
    override fun onAccessibilityEvent(event: AccessibilityEvent?) {
        Log.e("Accessibility", "Event: $event")
        if (AppSettings.gestureActions.prefs.getBoolean(
                "KEY_GESTURE_SWITCH", false)) {
            val rootNode = rootInActiveWindow
            if (rootNode != null) {
                val packageName = rootNode.packageName
                // The app's own windows and one other listed package never start the service.
                if (packageName != this.packageName && packageName != "com.android.vending") {
                    val serviceIntent = Intent(this, FloatingCameraXService::class.java)
                    // startService on a service that is already running does not create a second
                    // instance; it delivers another start request to the same one.
                    this.startService(serviceIntent)
                }
            }
        }
    }

    override fun onInterrupt() {
        Log.e("Accessibility", "Interrupted");
    }

    /**
     * ThreadMode.MAIN runs this on the main thread, where rootInActiveWindow and dispatchGesture
     * are called.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: GestureEvent?) {
        if (event == null) return
        when (event.type) {
            // Scroll forward: swipe up from the lower part of the screen
            1 -> {
                // With no active window there is nothing to scroll, so the event is dropped.
                val rootNode = rootInActiveWindow ?: return
                // This package is scrolled with a node action on its first scrollable node instead
                // of a swipe.
                if (rootNode.packageName == "com.instagram.android") {
                    val node = findScrollableNode(rootNode)
                    node?.performAction(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD)
                    rootNode.recycle()
                } else {
                    val metrics = resources.displayMetrics
                    val screenWidth = metrics.widthPixels
                    val screenHeight = metrics.heightPixels
                    val x = screenWidth / 2.0f
                    // The swipe starts four fifths down the screen; for a height of 2000 px,
                    // startY is 1600.
                    val startY = screenHeight / 5.0f * 4
                    var endY = 0f
                    // For these three packages the swipe always ends 200 px from the top, whatever
                    // the "sliding" setting is.
                    endY = if (rootNode.packageName == "com.google.android.youtube" || rootNode.packageName == "com.zhiliaoapp.musically" || rootNode.packageName == "com.ss.android.ugc.aweme") {
                        200.0f
                    } else {
                        // "sliding" sets the length in quarters of startY: with startY 1600, level
                        // 1 ends at 1200, level 2 at 800, level 3 at 400, and any other value at
                        // 200.
                        if (this.getSharedPreferences("fenromex", 0).getInt("sliding", 0) == 1) {
                            startY - startY / 4
                        } else if (this.getSharedPreferences("fenromex", 0).getInt("sliding", 0) == 2) {
                            startY - startY / 4 * 2.0f
                        } else if (this.getSharedPreferences("fenromex", 0).getInt("sliding", 0) == 3) {
                            startY - startY / 4 * 3.0f
                        } else {
                            200.0f
                        }
                    }

                    val swipePath = Path()
                    swipePath.moveTo(x, startY)
                    swipePath.lineTo(x, endY)
                    // The stroke starts after a 20 ms delay and lasts 300 ms.
                    dispatchGesture(GestureDescription.Builder()
                            .addStroke(GestureDescription.StrokeDescription(swipePath, 20, 300))
                            .build(), GestureCallback(0), null)
                }
            }
            // Scroll backward: swipe down from the upper part of the screen
            2 -> {
                val rootNode = rootInActiveWindow ?: return
                if (rootNode.packageName == "com.instagram.android") {
                    val node = findScrollableNode(rootNode)
                    node?.performAction(AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD)
                    rootNode.recycle()
                } else {
                    val metrics = resources.displayMetrics
                    val screenWidth = metrics.widthPixels
                    val screenHeight = metrics.heightPixels
                    val x = screenWidth / 2.0f
                    // The swipe starts one fifth down and runs downward; for a height of 2000 px,
                    // startY is 400 and swipe is 1600.
                    val startY = screenHeight / 5.0f
                    val swipe = screenHeight / 5.0f * 4
                    var endY = 0f
                    // For these three packages the swipe always ends at four fifths of the height.
                    endY = if (rootNode.packageName == "com.google.android.youtube" || rootNode.packageName == "com.zhiliaoapp.musically" || rootNode.packageName == "com.ss.android.ugc.aweme") {
                        swipe
                    } else {
                        // With startY 400 and swipe 1600, level 1 ends at 800, level 2 at 1200,
                        // and level 3 at 1600, the same end as the default.
                        if (this.getSharedPreferences("fenromex", 0).getInt("sliding", 0) == 1) {
                            startY + swipe / 4
                        } else if (this.getSharedPreferences("fenromex", 0).getInt("sliding", 0) == 2) {
                            startY + swipe / 4 * 2.0f
                        } else if (this.getSharedPreferences("fenromex", 0).getInt("sliding", 0) == 3) {
                            startY + swipe / 4 * 3.0f
                        } else {
                            swipe
                        }
                    }

                    val swipePath = Path()
                    swipePath.moveTo(x, startY)
                    swipePath.lineTo(x, endY)
                    // Unlike type 1, no callback is passed, so nothing is told when this swipe
                    // completes or is cancelled.
                    dispatchGesture(GestureDescription.Builder()
                            .addStroke(GestureDescription.StrokeDescription(swipePath, 20, 300))
                            .build(), null, null)
                }
            }
            // Tap at the screen centre
            3 -> {
                // Screen size comes from the default display's metrics here, not from resources as
                // in the scroll cases.
                val metrics = DisplayMetrics()
                val wm = getSystemService(WINDOW_SERVICE) as WindowManager
                wm.defaultDisplay.getMetrics(metrics)
                val screenWidth = metrics.widthPixels
                val screenHeight = metrics.heightPixels
                // The path holds only a moveTo, so the 50 ms stroke is a tap on one point.
                val pinch = Path()
                pinch.moveTo(screenWidth / 2.0f, screenHeight / 2.0f)
                dispatchGesture(GestureDescription.Builder().addStroke(GestureDescription.StrokeDescription(pinch, 0, 50)).build(), GestureCallback(2), null)
            }
            // Tap at the screen centre
            4 -> {
                // Same centre tap as type 3; only the GestureCallback argument differs.
                val metrics = DisplayMetrics()
                val wm = getSystemService(WINDOW_SERVICE) as WindowManager
                wm.defaultDisplay.getMetrics(metrics)
                val screenWidth = metrics.widthPixels
                val screenHeight = metrics.heightPixels
                val pinch = Path()
                pinch.moveTo(screenWidth / 2.0f, screenHeight / 2.0f)
                dispatchGesture(GestureDescription.Builder().addStroke(GestureDescription.StrokeDescription(pinch, 0, 50)).build(), GestureCallback(1), null)
            }
            // adjustVolume changes the stream the system picks as active, and FLAG_SHOW_UI shows
            // the system volume panel.
            5 -> audioManager.adjustVolume(AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI)
            6 -> audioManager.adjustVolume(AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI)
            // Like the current item in supported apps
            7 -> {
                val rootNode = rootInActiveWindow
                if (rootNode != null) {
                    // Nothing is liked while the app's own window is in front.
                    if (rootNode.packageName != this.packageName) {
                        Log.v("MyAccessibility", "id: " + rootNode.className)
                        if (rootNode.packageName == "com.instagram.android") {
                            // The text match is a case-insensitive substring match on text or
                            // content description, so the first node containing "like" anywhere
                            // gets the click.
                            val liked = rootNode.findAccessibilityNodeInfosByText("like")
                            if (liked.size > 0) {
                                liked[0].performAction(AccessibilityNodeInfo.ACTION_CLICK)
                            }
                        } else if (rootNode.packageName == "com.zhiliaoapp.musically") {
                            // Lookups by view id only find nodes because FLAG_REPORT_VIEW_IDS is
                            // set in onServiceConnected.
                            val liked = rootNode.findAccessibilityNodeInfosByViewId("com.zhiliaoapp.musically:id/cwn")
                            if (liked.size > 0) {
                                val like = liked[0]
                                val rect = Rect()
                                // The tap goes to the centre of the node's on-screen bounds, not
                                // through a click action on the node.
                                like.getBoundsInScreen(rect)
                                val swipePath = Path()
                                swipePath.moveTo(rect.centerX().toFloat(), rect.centerY().toFloat())
                                dispatchGesture(GestureDescription.Builder()
                                        .addStroke(GestureDescription.StrokeDescription(swipePath, 0, 50))
                                        .build(), GestureCallback(3), null)
                            }
                        } else if (rootNode.packageName == "com.ss.android.ugc.aweme") {
                            val liked = rootNode.findAccessibilityNodeInfosByViewId("com.ss.android.ugc.aweme:id/erb")
                            if (liked.size > 0) {
                                val like = liked[0]
                                val rect = Rect()
                                like.getBoundsInScreen(rect)
                                val swipePath = Path()
                                swipePath.moveTo(rect.centerX().toFloat(), rect.centerY().toFloat())
                                dispatchGesture(GestureDescription.Builder()
                                        .addStroke(GestureDescription.StrokeDescription(swipePath, 0, 50))
                                        .build(), GestureCallback(4), null)
                            }
                        } else if (rootNode.packageName == "com.google.android.youtube") {
                            // Here the id names a container, not the button itself, so the like
                            // control is reached from its children.
                            val liked = rootNode.findAccessibilityNodeInfosByViewId("com.google.android.youtube:id/elements_button_bar_container")
                            if (liked.size > 0) {
                                // This walks a fixed path down the first child, four levels deep,
                                // inside the button bar. A level that is missing ends the walk
                                // with no tap.
                                val like = liked[0].getChild(0)?.getChild(0)?.getChild(0)?.getChild(0)
                                if (like != null) {
                                    val rect = Rect()
                                    like.getBoundsInScreen(rect)
                                    val swipePath = Path()
                                    swipePath.moveTo(rect.centerX().toFloat(), rect.centerY().toFloat())
                                    dispatchGesture(GestureDescription.Builder()
                                            .addStroke(GestureDescription.StrokeDescription(swipePath, 0, 50))
                                            .build(), GestureCallback(5), null)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onServiceConnected() {
        // The gesture switch is reset on every connection, before any event can be handled.
        AppSettings.gestureActions.setGestureSwitch(false)
        super.onServiceConnected()
        Log.e("Accessibility", "Connected")
        // This is posted before this service registers with EventBus, so it only reaches other
        // subscribers.
        EventBus.getDefault().post(ServiceConnectedEvent())
        val info = AccessibilityServiceInfo()
        // All event types are requested, which is why onAccessibilityEvent fires so often.
        info.eventTypes = AccessibilityEvent.TYPES_ALL_MASK;
        info.feedbackType = AccessibilityServiceInfo.FEEDBACK_GENERIC;
        // Needed for the findAccessibilityNodeInfosByViewId lookups in type 7.
        info.flags = AccessibilityServiceInfo.FLAG_REPORT_VIEW_IDS
        this.serviceInfo = info
        audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        // The check stops a second registration on reconnection; EventBus throws if the same
        // subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        // Turned off by the user, the service takes no more gesture events.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    companion object {
        /**
         * Depth-first, pre-order search: returns the given node itself if it scrolls, else the
         * first scrollable node found child by child, or null when the tree has none; recursion
         * depth equals tree depth.
         */
        @JvmStatic
        fun findScrollableNode(rootNode: AccessibilityNodeInfo): AccessibilityNodeInfo? {
            rootNode.getBoundsInScreen(Rect())
            if (rootNode.isScrollable) return rootNode
            val childCount = rootNode.childCount
            for (i in 0 until childCount) {
                val child = rootNode.getChild(i)
                // A child that went away since childCount was read is skipped.
                if (child == null) continue
                val result = findScrollableNode(child)
                if (result != null) return result
            }
            return null
        }
    }
}
