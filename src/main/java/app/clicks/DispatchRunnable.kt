/*
 * Runs one of several unrelated actions on a single untyped payload, chosen by taskId when run()
 * executes: hiding an ad container, navigating from the splash screen, closing a camera, notifying
 * observers, reading a stream, showing an upgrade dialog, opening the upgrade screen, loading a
 * native ad, or flushing a queued request. Each branch casts payload to the type it expects, so a
 * taskId paired with the wrong payload fails with a ClassCastException only when run() executes.
 * Any taskId without its own branch goes to the queue flush, which reads and clears shared state
 * under locks before handing the request to a dispatcher.
 */
package app.clicks

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.hardware.camera2.CameraDevice
import android.view.View
import android.view.Window
import android.widget.TextView
import app.billing.model.PendingQueueTask
import app.billing.model.VipFeatureController
import app.camera.AvailabilityCallbackWrapper
import app.dispatch.QueueDispatcher
import app.listeners.NativeAdLoadedListener
import app.loaders.DefaultAdLoader
import app.loading.AdLoader
import app.nativeads.NativeAdHolder
import app.queue.QueueEntry
import app.queue.QueueHandler
import app.state.StateObserver
import app.streams.StreamHandler
import app.tasks.ScheduledTask
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.google.common.util.concurrent.Uninterruptibles
import java.io.ByteArrayInputStream
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashSet
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference
import fenromex.virtualtouch.vtouch.gesturecontroller.R
import fenromex.virtualtouch.vtouch.gesturecontroller.activities.Settings
import fenromex.virtualtouch.vtouch.gesturecontroller.activities.SplashActivity
import fenromex.virtualtouch.vtouch.gesturecontroller.vip.DialogClickListener
import fenromex.virtualtouch.vtouch.gesturecontroller.vip.UpgradeActivity

// Runs the task selected by taskId on its payload.
class DispatchRunnable(
    private val payload: Any,
    private val taskId: Int,
) : Runnable {

    override fun run() {
        when (taskId) {
            0 -> {
                val activity = payload as Settings
                activity.binding.adContainer.visibility = View.GONE
            }
            1 -> {
                (payload as SplashActivity).navigateToHome()
            }
            19 -> (payload as CameraDevice).close()
            22 -> {
                // The cast is unchecked, so each element is only checked as a StateObserver when
                // the loop reaches it.
                val observers = payload as LinkedHashSet<StateObserver>
                for (observer in observers) {
                    // Each observer is passed itself as the argument of its own callback.
                    observer.onStateChanged(observer)
                }
            }
            23 -> {
                val stream = payload as ByteArrayInputStream
                StreamHandler.handle(stream)
            }
            24 -> (payload as ScheduledTask).execute()
            25 -> (payload as AvailabilityCallbackWrapper).callback.onCameraAccessPrioritiesChanged()
            26 -> {
                val activity = payload as UpgradeActivity
                val dialog = Dialog(activity)
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setCancelable(false)
                dialog.setContentView(2131558621)
                // The dialog is built and its OK listener attached even when the activity is
                // finishing; only show() is skipped.
                if (!activity.isFinishing) {
                    dialog.show()
                }
                // setContentView has already inflated the layout, so this lookup works whether or
                // not the dialog was shown; a missing view makes the cast throw.
                val ok = dialog.findViewById<View>(R.id.dialog_okay) as TextView
                ok.setOnClickListener(DialogClickListener(dialog, activity, 3))
            }
            27 -> {
                val vipFeatureController = payload as VipFeatureController
                // Nothing is started when the host activity is finishing; the context field is
                // passed on as the "source" extra and must be a String.
                if (!(vipFeatureController.host as Activity).isFinishing) {
                    val intent = Intent()
                    intent.setClass(vipFeatureController.host as Activity, UpgradeActivity::class.java)
                    intent.putExtra("source", vipFeatureController.context as String)
                    (vipFeatureController.host as Activity).startActivity(intent)
                }
            }
            28 -> {
                val holder = payload as NativeAdHolder
                val loader = holder.loader as AdLoader
                val listener = NativeAdLoadedListener(holder, 3)
                (loader as DefaultAdLoader).load(listener)
            }
            else -> {
                val task = payload as PendingQueueTask
                (task.pending as AtomicReference<Any?>).set(null)
                // Under the task lock, params are copied only when the entry is marked, then the
                // mark is cleared while keeping the same entry. Example: a marked entry with
                // params {k=1} yields an unmodifiable {k=1} and leaves the mark false, so a second
                // run before anything re-marks it yields null and enqueues nothing.
                val req: Map<String, Any?>? = synchronized(task) {
                    val queue = task.queue as AtomicMarkableReference<QueueEntry>
                    if (queue.isMarked) {
                        val entry = queue.reference
                        val inner: Map<String, Any?>? = synchronized(entry) {
                            // Copying under the entry's own lock gives a snapshot that later
                            // changes to entry.params do not alter.
                            Collections.unmodifiableMap(HashMap(entry.params))
                        }
                        queue.set(queue.reference, false)
                        inner
                    } else null
                }
                // Enqueueing happens after both locks are released, using the dispatcher's queue
                // name and the task's payload.
                if (req != null) {
                    val dispatcher = task.dispatcher as QueueDispatcher
                    (dispatcher.handler as QueueHandler)
                        .enqueue(dispatcher.queueName as String, req, task.payload)
                }
            }
        }
    }
}
