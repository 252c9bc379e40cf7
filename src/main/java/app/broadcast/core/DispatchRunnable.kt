/*
 * Runs one of many unrelated small jobs from a single Runnable, picking the job by the integer
 * kind and treating target as the object that job works on. Each branch casts target to the type
 * it expects, so whoever builds the runnable must pair kind and target correctly, or run fails
 * with a ClassCastException. The jobs include relaunching an activity, loading emoji font
 * metadata, stepping spring animations by one frame, scanning clickable views, releasing or
 * closing camera surfaces, cancelling futures, updating a gesture guide and small view updates.
 * The two final fields are the only state shared between branches.
 */
package app.broadcast.core

import android.animation.ValueAnimator
import android.app.Activity
import android.content.SharedPreferences
import android.os.Build
import android.os.SystemClock
import android.os.Trace
import android.view.Choreographer
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.camera.core.processing.SurfaceProcessorNode
import androidx.camera.core.processing.concurrent.DualSurfaceProcessorNode
import androidx.lifecycle.Lifecycle
import animation.AnimationLoop
import animation.DurationScaleListener
import animation.FrameCallbackAdapter
import animation.SpringMotion
import callbacks.CompletionCallback
import camera.OutputSurface
import camera.SettableSurface
import camera.SurfaceResource
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import compat.ContextServices
import app.layout.bindings.ListItemBaseBinding as HomeBinding
import dualcamera.DualProcessorNode
import dualsurface.DualSurface
import emoji.FontMetadataLoader
import emojidata.EmojiMetadata
import endicon.ClearIconDelegate
import endicon.DropdownIconDelegate
import events.EventsTask
import fileio.FileMapping
import com.google.common.util.concurrent.ListenableFuture as ListenableTask
import guide.GestureStepCallback
import java.util.concurrent.ScheduledFuture
import metadata.MetadataReader
import privacy.SensitiveDataCheck
import recreate.ActivityRestarter
import recreate.RecreateWatcher
import safety.CrashGuard
import settings.AppSettings
import suggestions.ClickListenerBinder
import suggestions.ClickViewScanner
import suggestions.ViewTreeHelper
import tasks.ActionRunnable
import fenromex.virtualtouch.vtouch.gesturecontroller.activities.GuidingActivity
import fenromex.virtualtouch.vtouch.gesturecontroller.activities.HomeActivity
import typeface.TypefaceFactory
import viewtools.ViewLookup

/**
 * Both fields are set once at construction and never change, so every call to run on one instance
 * repeats the same job on the same target.
 */
class DispatchRunnable(
    target: Any?,
    kind: Int
) : Runnable {
    /**
     * Selects the branch in run; any value without its own case falls to the else branch, which
     * expects a HomeActivity.
     */
    val kind: Int
    val target: Any?

    init {
        this.kind = kind
        this.target = target
    }

    /**
     * Most branches return early. Exceptions from the casts or from the called code reach the
     * caller, except where a branch catches them itself.
     */
    override fun run() {
        when (kind) {
            27 -> {
                // Nothing happens for an activity that is already finishing.
                var activity = target as Activity
                if (activity.isFinishing) return
                var handler = ActivityRestarter.mainHandler
                var method = ActivityRestarter.relaunchMethod
                val sdk = Build.VERSION.SDK_INT
                // From API 28 on, Activity.recreate is called directly and the reflective path
                // below is skipped.
                if (sdk >= 28) {
                    activity.recreate()
                    return
                }
                // before API 28 the activity is relaunched through the activity thread when possible
                if ((sdk != 26 && sdk != 27 || method != null) &&
                    (ActivityRestarter.stopThreeArgMethod != null || ActivityRestarter.stopTwoArgMethod != null)
                ) {
                    try {
                        // The token and the activity thread are read by reflection from the
                        // activity; if either is null, control drops to the plain recreate at the
                        // end of the branch.
                        val token = ActivityRestarter.tokenField.get(activity)
                        if (token != null) {
                            val activityThread = ActivityRestarter.activityThreadField.get(activity)
                            if (activityThread != null) {
                                val application = activity.application
                                // A RecreateWatcher is registered as lifecycle callbacks before
                                // the relaunch, and a kind-12 ActionRunnable carrying the watcher
                                // and the token is posted to the main handler.
                                val callbacks = RecreateWatcher(activity)
                                application.registerActivityLifecycleCallbacks(callbacks)
                                handler.post(ActionRunnable(12, callbacks, token))
                                try {
                                    if (sdk == 26 || sdk == 27) {
                                        // On API 26 and 27 the relaunch method is invoked by
                                        // reflection on the activity thread with the token and
                                        // fixed arguments; on other levels below 28, recreate is
                                        // called while the watcher is still registered.
                                        method.invoke(activityThread, token, null, null, 0, false, null, null, false, false)
                                    } else {
                                        activity.recreate()
                                    }
                                } catch (error: Throwable) {
                                    // The same kind-13 job with the application and callbacks is
                                    // posted on failure as on success. The error is then rethrown,
                                    // and the outer catch ends with recreate being called anyway.
                                    handler.post(ActionRunnable(13, application, callbacks))
                                    throw error
                                }
                                handler.post(ActionRunnable(13, application, callbacks))
                                return
                            }
                        }
                    } catch (error: Throwable) {
                        // falls back to a plain recreate below
                    }
                }
                // Reached when the reflective methods are unavailable, a reflected field is null,
                // or any step above threw.
                activity.recreate()
            }
            7 -> (target as SurfaceResource).close()
            3 -> {
                // loads the emoji metadata from the fetched font
                var loader: FontMetadataLoader = target as FontMetadataLoader
                // A loader whose callback is already null is skipped before any fetch. The check
                // holds loader.lock, the same lock taken when the callbacks are invoked below.
                synchronized(loader.lock) {
                    if (loader.callback == null) {
                        return
                    }
                }
                // Any throwable from the fetch, the result check, typeface creation or metadata
                // reading becomes failure and is reported through onFailed below. The success path
                // returns from inside the try.
                val failure: Throwable = try {
                    val fontInfo = loader.fetchFontInfo()
                    val resultCode = fontInfo.resultCode
                    if (resultCode == 2) {
                        synchronized(loader.lock) {
                        }
                    }
                    // Only result code 0 goes on; any other code, 2 for example, ends in a
                    // RuntimeException that names that code.
                    if (resultCode != 0) {
                        throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
                    }
                    val result = try {
                        // The trace sections nest and each finally closes one, so the outer
                        // buildTypeface section is ended even when metadata reading throws.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val typeface = TypefaceFactory.impl.createFromFontInfo(loader.context, arrayOf(fontInfo), 0)
                        val buffer = FileMapping.mapFile(loader.context, fontInfo.uri)
                        // Both the typeface and the mapped font file are required; a null from
                        // either throws, and the exception goes down the failure path.
                        if (buffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create")
                            EmojiMetadata(typeface, MetadataReader.read(buffer))
                        } finally {
                            Trace.endSection()
                        }
                    } finally {
                        Trace.endSection()
                    }
                    // The callback is read again under the lock, so a callback cleared while
                    // loading was running is not invoked. If onLoaded itself throws, the catch
                    // below reports that throwable through onFailed.
                    synchronized(loader.lock) {
                        var loadCallback = loader.callback
                        if (loadCallback != null) {
                            loadCallback.onLoaded(result)
                        }
                    }
                    // cleanUp runs after the callback on success; on failure it runs after
                    // onFailed at the end of the branch.
                    loader.cleanUp()
                    return
                } catch (error: Throwable) {
                    error
                }
                synchronized(loader.lock) {
                    var failCallback = loader.callback
                    if (failCallback != null) {
                        failCallback.onFailed(failure)
                    }
                }
                loader.cleanUp()
            }
            // cancel(true) lets a task that is already running be interrupted, as it also does for
            // kind 4.
            25 -> (target as ListenableTask<*>).cancel(true)
            4 -> (target as ScheduledFuture<*>).cancel(true)
            // only checks that the handler holds a value
            0 -> (target as CompositeHandler).target as ValueHolder
            2 -> {
                // advances every registered spring animation by one frame
                val animationLoop = (target as AnimationLoop).dispatcher.loop as AnimationLoop
                val currentFrameTime: Long = SystemClock.uptimeMillis()
                val activeAnimations = animationLoop.callbacks
                // Both times come from uptimeMillis. currentFrameTime stamps each animation, and
                // vsyncTime is compared with delayed start times.
                var vsyncTime: Long = SystemClock.uptimeMillis()
                var i: Int = 0
                while (i < activeAnimations.size) {
                    val animation = activeAnimations[i] as SpringMotion?
                    if (animation == null) {
                        i++
                        continue
                    }

                    val delayedStartTimes = animationLoop.delayedStartTimes
                    // An animation with a delayed start is skipped until vsyncTime passes its
                    // start time; a start time equal to vsyncTime still skips. After that, the
                    // entry is removed so later frames do not check it again.
                    val delayedTime = delayedStartTimes.get(animation) as Long?
                    if (delayedTime != null) {
                        if (delayedTime >= vsyncTime) {
                            i++
                            continue
                        }

                        delayedStartTimes.remove(animation)
                    }

                    val lastFrameTime: Long = animation.lastFrameTime
                    // A lastFrameTime of 0 marks the first frame. The animation only records the
                    // time and applies its current value without moving, so the next frame has a
                    // real interval to step by.
                    if (lastFrameTime == 0L) {
                        animation.lastFrameTime = currentFrameTime
                        animation.applyValue(animation.value)
                        i++
                        continue
                    }

                    var finished: Boolean = false
                    animation.lastFrameTime = currentFrameTime
                    val durationScale: Float = SpringMotion.currentLoop().durationScale
                    // Elapsed time is divided by the duration scale. For example, a 16 ms gap at
                    // scale 0.5 becomes 32 ms of spring time, and a scale of 0 turns the step into
                    // the largest Int value.
                    val deltaT: Long = if (durationScale == 0f) 2147483647L else ((currentFrameTime - lastFrameTime) / durationScale).toLong()
                    // An end request snaps value to the final position, first applying any pending
                    // position. Float.MAX_VALUE is the marker for no pending position.
                    if (animation.endRequested) {
                        val pendingPosition = animation.pendingPosition
                        if (pendingPosition != Float.MAX_VALUE) {
                            animation.spring.finalPosition = pendingPosition.toDouble()
                            animation.pendingPosition = Float.MAX_VALUE
                        }

                        animation.value = animation.spring.finalPosition.toFloat()
                        animation.velocity = 0f
                        animation.endRequested = false
                        finished = true
                    } else {
                        if (animation.pendingPosition != Float.MAX_VALUE) {
                            // A pending final position is applied halfway through the step: the
                            // spring advances half the interval toward the old target, then
                            // switches target and advances the other half. For a deltaT of 33,
                            // each half is 16 because of integer division.
                            val halfDeltaT = deltaT / 2L
                            val midState = animation.spring.advance(animation.value.toDouble(), animation.velocity.toDouble(), halfDeltaT)
                            val finalPositionSpring = animation.spring
                            finalPositionSpring.finalPosition = animation.pendingPosition.toDouble()
                            animation.pendingPosition = Float.MAX_VALUE
                            val springState = finalPositionSpring.advance(midState.value.toDouble(), midState.velocity.toDouble(), halfDeltaT)
                            animation.value = springState.value
                            animation.velocity = springState.velocity
                        } else {
                            val state = animation.spring.advance(animation.value.toDouble(), animation.velocity.toDouble(), deltaT)
                            animation.value = state.value
                            animation.velocity = state.velocity
                        }

                        // Value is clamped to the finite Float range before the rest test.
                        animation.value = Math.max(animation.value, -Float.MAX_VALUE)
                        val clamped: Float = Math.min(animation.value, Float.MAX_VALUE)
                        animation.value = clamped
                        val velocity = animation.velocity
                        val spring = animation.spring
                        // The animation counts as finished only when both its speed and its
                        // distance to the final position are below the spring's thresholds; it is
                        // then set exactly to the final position.
                        if (Math.abs(velocity) < spring.velocityThreshold && Math.abs(clamped - spring.finalPosition.toFloat()) < spring.valueThreshold) {
                            animation.value = animation.spring.finalPosition.toFloat()
                            animation.velocity = 0f
                            finished = true
                        }
                    }

                    // Clamped again because the end-request path skips the clamp above.
                    animation.value = Math.min(animation.value, Float.MAX_VALUE)
                    animation.value = Math.max(animation.value, -Float.MAX_VALUE)
                    animation.applyValue(animation.value)
                    if (finished) {
                        val endListeners = animation.endListeners
                        // A finished animation is detached: its delayed start entry is removed,
                        // and its slot in the callback list is set to null instead of removed, so
                        // the indices of the outer loop stay valid. listDirty marks the list for
                        // compaction after the loop.
                        animation.running = false
                        val currentLoop = SpringMotion.currentLoop()
                        currentLoop.delayedStartTimes.remove(animation)
                        val loopCallbacks = currentLoop.callbacks
                        val index = loopCallbacks.indexOf(animation)
                        if (index >= 0) {
                            loopCallbacks.set(index, null)
                            currentLoop.listDirty = true
                        }
                        // Resetting lastFrameTime to 0 makes a restarted animation take the
                        // first-frame path again.
                        animation.lastFrameTime = 0L
                        var listenerIndex = 0
                        while (listenerIndex < endListeners.size) {
                            if (endListeners[listenerIndex] != null) {
                                throw ClassCastException()
                            }
                            listenerIndex++
                        }
                        // Null listener entries are removed from the back, so a removal does not
                        // shift entries that have not been visited yet.
                        listenerIndex = endListeners.size - 1
                        while (listenerIndex >= 0) {
                            if (endListeners[listenerIndex] == null) {
                                endListeners.removeAt(listenerIndex)
                            }
                            listenerIndex--
                        }
                    }
                    i++
                }

                // Compaction runs once per frame, after every animation has been stepped, and also
                // walks from the back.
                if (animationLoop.listDirty) {
                    var i2: Int = activeAnimations.size - 1
                    while (i2 >= 0) {
                        if (activeAnimations[i2] == null) {
                            activeAnimations.removeAt(i2)
                        }
                        i2--
                    }

                    // On API 33 and above, an emptied list unregisters the duration scale listener
                    // and clears its holder.
                    if (activeAnimations.size == 0 && Build.VERSION.SDK_INT >= 33) {
                        val scaleListenerHolder = animationLoop.scaleListenerHolder
                        ValueAnimator.unregisterDurationScaleChangeListener(scaleListenerHolder.value as DurationScaleListener)
                        scaleListenerHolder.value = null
                    }

                    animationLoop.listDirty = false
                }

                // The next frame is requested only while animations remain, so frames stop being
                // posted once the list is empty.
                if (activeAnimations.size > 0) {
                    val scheduler = animationLoop.scheduler
                    val frameRunnable = animationLoop.frameRunnable
                    (scheduler.value as Choreographer).postFrameCallback(FrameCallbackAdapter(frameRunnable))
                }

                return
            }
            20 -> {
                var scanner: ClickViewScanner = target as ClickViewScanner
                val activityReference = scanner.activityReference
                // Scanning is skipped entirely while CrashGuard reports ClickViewScanner as
                // crashing. Throwables the inner Exception handler does not catch, such as Errors,
                // are handed to CrashGuard.
                if (CrashGuard.isCrashing(ClickViewScanner::class.java)) return
                try {
                    try {
                        // The activity is read through a reference twice; if the root view or the
                        // activity is gone, nothing is scanned.
                        var rootView: View? = ViewLookup.rootViewOf(activityReference.get() as Activity?)
                        var activity2: Activity? = activityReference.get() as Activity?
                        if (rootView == null || activity2 == null) return
                        val clickableViews = ViewTreeHelper.clickableViews(rootView)
                        val size = clickableViews.size
                        var index = 0
                        while (index < size) {
                            val rootView2: View = clickableViews[index] as View
                            // The index advances before the sensitive check, so continue cannot
                            // loop forever on one view.
                            index++
                            if (SensitiveDataCheck.isSensitive(rootView2)) continue
                            val text: String = ViewTreeHelper.textOf(rootView2)
                            if (text.length > 0 && text.length <= 300) {
                                ClickListenerBinder.attach(rootView2, rootView, activity2.localClassName)
                            }
                        }
                    } catch (e: Exception) {
                        // views that cannot be scanned are skipped
                    }
                } catch (e: Throwable) {
                    CrashGuard.handleThrowable(ClickViewScanner::class.java, e)
                }

                return
            }
            18 -> {
                val dropdownDelegate: DropdownIconDelegate = target as DropdownIconDelegate
                // The icon's checked state and dropdownShown both follow whether the popup is
                // showing right now.
                val showing: Boolean = dropdownDelegate.autoCompleteView.isPopupShowing()
                dropdownDelegate.setIconChecked(showing)
                dropdownDelegate.dropdownShown = showing
                return
            }
            17 -> (target as ClearIconDelegate).animateIcon(true)
            12 -> {
                // Null outputs leave nothing to release; otherwise every output surface in the map
                // is released.
                val outputImages = (target as DualProcessorNode).outputs as DualSurfaceProcessorNode.Out?
                if (outputImages == null) return
                var it = outputImages.values.iterator()
                while (true) {
                    if (!it.hasNext()) {
                        break
                    }
                    val node = it.next() as OutputSurface
                    node.release()
                }

                return
            }
            1 -> (target as PendingAction).perform()
            8 -> {
                val o: SettableSurface = target as SettableSurface
                // closeRequested is set before refresh is called, so refresh runs with the flag
                // already set.
                o.closeRequested = true
                o.refresh()
                return
            }
            28 -> {
                var guideActivity: GuidingActivity = target as GuidingActivity
                // Both preference variables hold the same prefs object, so every check below reads
                // one store, and each key defaults to false.
                val store = AppSettings.gestureActions
                val keySwipeUpEnabled: SharedPreferences = store.prefs as SharedPreferences
                val keySwipeDownEnabled: SharedPreferences = store.prefs as SharedPreferences
                // The gesture pairs are checked in order: swipe, then volume, then play and pause,
                // then like. The first pair that is not fully enabled picks guide step 0 to 3, and
                // when all are enabled the guide gets false with a CompletionCallback. For
                // example, both swipes on but volume down off selects step 1.
                if (keySwipeUpEnabled.getBoolean("KEY_GESTURE_SWIPE_UP", false) && keySwipeDownEnabled.getBoolean("KEY_GESTURE_SWIPE_DOWN", false)) {
                    if (keySwipeDownEnabled.getBoolean("KEY_GESTURE_VOLUME_UP", false) && keySwipeDownEnabled.getBoolean("KEY_GESTURE_VOLUME_DOWN", false)) {
                        if (keySwipeDownEnabled.getBoolean("KEY_GESTURE_PLAY", false) && keySwipeDownEnabled.getBoolean("KEY_GESTURE_PAUSE", false)) {
                            if (!keySwipeDownEnabled.getBoolean("KEY_GESTURE_LIKE", false)) guideActivity.updateGuide(true, GestureStepCallback(guideActivity, 3))
                            else guideActivity.updateGuide(false, CompletionCallback())
                        } else guideActivity.updateGuide(true, GestureStepCallback(guideActivity, 2))
                    } else guideActivity.updateGuide(true, GestureStepCallback(guideActivity, 1))
                } else guideActivity.updateGuide(true, GestureStepCallback(guideActivity, 0))
            }
            11 -> {
                var onPositiveCallback: DualSurface = target as DualSurface
                // Same set-then-refresh order as kind 8, applied to a DualSurface.
                onPositiveCallback.closeRequested = true
                onPositiveCallback.refresh()
                return
            }
            15 -> {
                val view = target as View
                // The InputMethodManager is looked up from the view's own context and asked to
                // show the soft keyboard for that view.
                ContextServices.getSystemService(view.context, InputMethodManager::class.java)
                    .showSoftInput(view, 1)
            }
            14 -> {
                var onPositiveCallback: EventsTask = target as EventsTask
                // Follows the same CrashGuard pattern as kind 20: the task is skipped while
                // EventsTask is flagged, and a throwable from execute goes to CrashGuard instead
                // of the caller.
                if (CrashGuard.isCrashing(EventsTask::class.java)) return
                try {
                    onPositiveCallback.execute()
                } catch (e: Throwable) {
                    CrashGuard.handleThrowable(EventsTask::class.java, e)
                }

                return
            }
            else -> {
                // Every kind without its own case lands here, so target must be a HomeActivity
                // whose binding holds stopStartLayout.
                var homeActivity: HomeActivity = target as HomeActivity
                var homeBinding: HomeBinding = homeActivity.binding as HomeBinding
                homeBinding.stopStartLayout.setVisibility(8)
                return
            }
        }
    }
}
