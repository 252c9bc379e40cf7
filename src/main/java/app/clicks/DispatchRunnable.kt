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
import app.errors.HandlerErrorReporter
import app.listeners.NativeAdLoadedListener
import app.loaders.DefaultAdLoader
import app.loading.AdLoader
import app.nativeads.NativeAdHolder
import app.options.PopupOptions
import app.queue.QueueEntry
import app.queue.QueueHandler
import app.state.StateObserver
import app.streams.StreamHandler
import app.tasks.ScheduledTask
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.communicator.CommunicatorMessageImpl
import com.applovin.impl.communicator.MessagingServiceImpl
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.facebook.appevents.FlushReason
import com.google.common.reflect.z_2
import com.google.common.util.concurrent.Uninterruptibles
import com.google.common.util.concurrent.Z0_2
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

    /**
     * Each case casts payload to the type its taskId expects; a wrong pairing throws
     * ClassCastException when the task runs, not when it is built.
     */
    override fun run() {
        when (taskId) {
            0 -> {
                val activity = payload as Settings
                activity.binding.firstRow.visibility = View.GONE
            }
            1 -> {
                (payload as SplashActivity).navigateToHome()
            }
            2 -> AppLovinFullscreenActivity.b(payload as AppLovinFullscreenActivity)
            3 -> MessagingServiceImpl.d(payload as CommunicatorMessageImpl)
            4 -> MaxFullscreenAdImpl.i(payload as MaxFullscreenAdImpl)
            5 -> {
                MaxFullscreenAdImpl.b_2.d(payload as MaxFullscreenAdImpl.b_2)
            }
            6 -> com.applovin.impl.sdk.b_2.a(payload as com.applovin.impl.sdk.b_2)
            7 -> com.applovin.impl.sdk.f_2.a(payload as com.applovin.impl.sdk.f_2)
            8 -> com.applovin.impl.sdk.l_2.b(payload as com.applovin.impl.sdk.l_2)
            9 -> com.applovin.impl.sdk.network.b_2.d(payload as com.applovin.impl.sdk.network.b_2)
            10 -> MaxNativeAdView.c(payload as MaxNativeAdView)
            11 -> MaxAdPlacer.c(payload as MaxAdPlacer)
            12 -> (payload as com.facebook.e_2).a()
            13 -> {
                val reason = payload as FlushReason
                // Skipped while the reporter has this class disabled; any throwable is reported
                // instead of passed on, so a failed flush cannot crash the thread running it.
                if (!HandlerErrorReporter.isDisabled(com.facebook.appevents.f_2::class.java)) {
                    try {
                        com.facebook.appevents.f_2.d(reason)
                    } catch (th: Throwable) {
                        HandlerErrorReporter.report(com.facebook.appevents.f_2::class.java, th)
                    }
                }
            }
            14 -> com.facebook.internal.l_2.g(payload as com.facebook.internal.l_2)
            15 -> {
                val o = payload as com.facebook.internal.o_2
                o.a.d(com.facebook.internal.p_2.b(o.b))
            }
            16 -> (payload as com.facebook.login.h).h()
            17 -> {
                val future = payload as Z0_2
                // Waits for the future ignoring interrupts and swallows its failure, so the
                // follow-up execute always runs, whether the wait succeeded or failed.
                try {
                    Uninterruptibles.getUninterruptibly(future.d)
                } catch (ignored: Throwable) {
                }
                future.b.execute()
            }
            18 -> {
                val camera = payload as androidx.camera.camera2.internal.i
                camera.v_3 = false
                camera.u = false
                camera.t("OpenCameraConfigAndClose is done, state: " + camera.e, null)
                val ordinal = camera.e.ordinal
                // Ordinals 1 and 4 reopen the camera; 6 is the error state, where a nonzero error
                // code is logged and a zero code takes the other close path.
                if (ordinal != 1 && ordinal != 4) {
                    if (ordinal != 6) {
                        camera.t("OpenCameraConfigAndClose finished while in state: " + camera.e, null)
                    } else {
                        val errorCode = camera.l
                        if (errorCode != 0) {
                            camera.t(
                                "OpenCameraConfigAndClose in error: " + androidx.camera.camera2.internal.i.v(errorCode),
                                null
                            )
                            camera.i.b()
                        } else {
                            camera.J(false)
                        }
                    }
                } else {
                    com.facebook.appevents.d_2.o(camera.n.isEmpty(), null)
                    camera.u()
                }
            }
            19 -> (payload as CameraDevice).close()
            20 -> {
                val cameraInfo = payload as z_2
                // getAndSet makes this body run at most once per object, even if the task is
                // posted several times.
                if (!(cameraInfo.c as AtomicBoolean).getAndSet(true)) {
                    ((cameraInfo.d as PopupOptions).isScheduled as androidx.camera.camera2.internal.i).c
                        .execute(androidx.camera.camera2.internal.g_2(cameraInfo, 0))
                }
            }
            21 -> {
                val s = payload as androidx.camera.camera2.internal.m_2
                // The pending list is handed on and cleared under the same lock; finally clears it
                // even when the handler throws, so entries are never delivered twice.
                synchronized(s.a) {
                    if (!s.b.isEmpty()) {
                        try {
                            s.h(s.b)
                        } finally {
                            s.b.clear()
                        }
                    }
                }
            }
            22 -> {
                val observers = payload as LinkedHashSet<StateObserver>
                for (observer in observers) {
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
                // The dialog is not shown on a finishing activity, which would throw a window
                // error; the OK listener is still attached.
                if (!activity.isFinishing) {
                    dialog.show()
                }
                val ok = dialog.findViewById<View>(R.id.dialog_okay) as TextView
                ok.setOnClickListener(DialogClickListener(dialog, activity, 3))
            }
            27 -> {
                val vipFeatureController = payload as VipFeatureController
                // Starting an activity from a finishing host is skipped.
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
                val req: Map<String, Any?>? = synchronized(task) {
                    val queue = task.queue as AtomicMarkableReference<QueueEntry>
                    // The mark says parameters are waiting. They are copied under the entry's lock
                    // and the mark is cleared under the task lock, so each batch is enqueued once.
                    if (queue.isMarked) {
                        val entry = queue.reference
                        val inner: Map<String, Any?>? = synchronized(entry) {
                            Collections.unmodifiableMap(HashMap(entry.params))
                        }
                        queue.set(queue.reference, false)
                        inner
                    } else null
                }
                // The enqueue happens outside both locks, so a slow handler does not block callers
                // that add parameters.
                if (req != null) {
                    val dispatcher = task.dispatcher as QueueDispatcher
                    (dispatcher.handler as QueueHandler)
                        .enqueue(dispatcher.queueName as String, req, task.payload)
                }
            }
        }
    }
}
