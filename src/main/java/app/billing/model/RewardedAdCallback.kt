/*
 * Adapts one object to several callback roles: rewarded-ad load results for the VIP unlock popup,
 * camera capture options, text-direction checks, char appending, menu forwarding, float range
 * bounds, queue element listing and future cancellation. Every role keeps its state in the untyped
 * `target` plus the `pending` flag, and each method casts `target` to the type it needs, so an
 * instance only works for the methods matching the object it was built with. In the ad flow,
 * `target` is a PopupDialog whose `rewardListener` leads back to a VipFeatureController, which the
 * failure path dismisses and dispatches to.
 */
package app.billing.model

import android.app.Activity
import android.content.res.Resources
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.os.Build
import android.util.Log
import android.util.Range
import androidx.appcompat.widget.ActionMenuView
import ads.center.AdCenterManager
import app.dispatch3.ToastHelper
import app.popup.PopupDialog
import app.queue.ElementReader
import app.queue.QueueFileInputStream
import appbar.ToolbarBar
import core.AppContext
import buffer.CharArrayBuilder
import camera.RequestListener
import camera.ZoomHandler
import captureconfig.CaptureOptionsBuilder
import com.google.common.util.concurrent.ListenableFuture
import com.vt.lib.adcenter.entity.AdEntity
import app.clicks.DispatchRunnable
import text.StringFormatter
import futures.FutureHelpers
import menu.MenuCallback
import menu.MenuModel
import textdirection.TextDirectionAlgorithm
import fenromex.virtualtouch.vtouch.gesturecontroller.R
import fenromex.virtualtouch.vtouch.gesturecontroller.ad.AdRewardedType
import app.mirevel.ActionTask
import java.util.Arrays
import java.util.Collections
import java.util.LinkedList
import java.util.Objects

open class RewardedAdCallback : MenuCallback, ZoomHandler, ElementReader {
    var target: Any? = null
    /**
     * Its meaning depends on the role: a post-once latch in the ad callbacks, an extra capture
     * override switch, a fallback answer in the direction check, and a "first element" marker in
     * readElement.
     */
    var pending: Boolean = false

    constructor()

    constructor(target: Any?) {
        this.target = target
    }

    constructor(pending: Boolean) {
        // This list of futures is the state that cancelAll later drains.
        target = Collections.synchronizedList<Any>(ArrayList<Any>())
        this.pending = pending
    }

    constructor(algorithm: TextDirectionAlgorithm?, pending: Boolean) : this(algorithm as Any?) {
        this.pending = pending
    }

    fun isPending(): Boolean {
        return pending
    }

    fun onRewardedAdLoaded(entity: AdEntity) {
        println("onRewardedAdLoaded: " + entity.type)
        val dialog = target as PopupDialog
        dialog.loading = false
        // Besides clearing the loading flag, nothing is done once the popup's activity is gone or
        // finishing.
        if (dialog.activity != null && !dialog.activity.isFinishing()) {
            if (AdCenterManager.getInstance()
                    .isRewardedSpecificAvailable(AdRewardedType.UNLOCK_VIP_FEATURE.key)
            ) {
                // `pending` makes sure ActionTask(22) is posted only once, even if the loaded callback
                // fires more than once.
                if (!this.pending) {
                    this.pending = true
                    dialog.activity.runOnUiThread(ActionTask(22))
                    return
                }
            } else {
                // A load callback with no usable ad is handled exactly like a load failure.
                onRewardedAdFailedToLoad()
            }
        }
    }


    fun onRewardedAdFailedToLoad() {
        println("onRewardedAdFailedToLoad")
        val dialog = target as PopupDialog
        dialog.loading = false
        // If the string resource is missing, the toast falls back to the resource id's number as
        // text instead of crashing.
        val message = try {
            StringFormatter.format(
                AppContext.current().getString(R.string.vip_reward_video_failed),
                null
            )
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
            R.string.vip_reward_video_failed.toString()
        }
        ToastHelper.showWithDuration(1, message)
        val listener = dialog.rewardListener
        if (listener != null) {
            // The listener's `controller` must be a VipFeatureController; its popup is dismissed
            // before the dispatch is posted on the host activity's UI thread, and the host must be
            // an Activity.
            val controller = listener.controller as VipFeatureController
            controller.dismissPopup()
            (controller.host as Activity).runOnUiThread(DispatchRunnable(controller, 27))
        }
    }

    /** The VIP unlock reward was earned: the popup's listener unlocks the feature for its controller. */
    fun onRewardEarned() {
        (target as PopupDialog).rewardListener?.onRewardEarned()
    }

    override fun applyCaptureOptions(options: CaptureOptionsBuilder) {
        options.setOption(CaptureRequest.CONTROL_ZOOM_RATIO, 1f)
        // The settings-override key is only read on API 34 and later, and only while `pending` is
        // set; the zoom ratio of 1 is set on every call.
        if (this.pending && Build.VERSION.SDK_INT >= 34) {
            options.setOption(CaptureRequest.CONTROL_SETTINGS_OVERRIDE, 1)
        }
    }

    override fun onCaptureStarted() {}

    override fun onCaptureCompleted(result: TotalCaptureResult) {}

    // Returns true when the first strong directional character within the count is right-to-left
    fun isLeftToRight(sequence: CharSequence?, i: Int): Boolean {
        // A count larger than the sequence length, a negative count or a null sequence throws
        // before any scanning.
        if (sequence == null || i < 0 || sequence.length - i < 0) {
            throw IllegalArgumentException()
        }
        // Only the presence of a target matters here; with no target the answer is `pending`.
        val host = target as TextDirectionAlgorithm?
        if (host == null) {
            return this.isPending()
        }
        var dirType = 2
        var index = 0
        while (index < i && dirType == 2) {
            dirType = when (Character.getDirectionality(sequence[index]).toInt()) {
                0, 14, 15 -> 1
                1, 2, 16, 17 -> 0
                else -> 2
            }
            index++
        }
        // When no strong character is found within the count, the result falls back to `pending`.
        return if (dirType != 0) {
            if (dirType != 1) {
                this.isPending()
            } else {
                false
            }
        } else {
            true
        }
    }

    fun appendChar(c: Char) {
        val state = target as CharArrayBuilder
        // The capacity call uses the current length and a growth of one, and it runs before the
        // write at index `length`, which then advances the length.
        state.ensureCapacity(state.length, 1)
        (state.chars as CharArray)[state.length++] = c
    }

    fun reset() {
        // In the ad role this re-arms the once-only post; in the listing role the next element is
        // preceded by ", ".
        pending = false
    }

    fun clearState() {}

    override fun onMenuOpened(m: MenuModel): Boolean {
        val dialog = target as ToolbarBar
        dialog.windowCallback.onMenuOpened(108, m)
        return true
    }

    override fun getLowerBound(): Float {
        return (target as Range<Float>).lower
    }

    override fun getUpperBound(): Float {
        return (target as Range<Float>).upper
    }

    override fun readElement(stream: QueueFileInputStream, i: Int) {
        val sb = target as StringBuilder
        // `pending` marks the first element, so it gets no separator: with `pending` true,
        // elements 3 then 5 produce "3, 5".
        if (this.pending) {
            this.pending = false
        } else {
            sb.append(", ")
        }
        sb.append(i)
    }

    fun cancelAll() {
        // The futures are copied into a LinkedList and polled one by one, so each is cancelled
        // with interruption while the shared list itself is left as it was.
        val iterator = LinkedList<ListenableFuture<*>>(target as MutableList<ListenableFuture<*>>)
        while (!iterator.isEmpty()) {
            val future = iterator.poll() as ListenableFuture<*>
            Objects.requireNonNull<ListenableFuture<*>?>(future)
            future.cancel(true)
        }
    }

    fun onPause() {
    }
}
