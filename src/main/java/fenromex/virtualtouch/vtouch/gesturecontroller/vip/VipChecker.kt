/*
 * Keeps one shared checker, built with a main-looper Handler and a vipState LiveData that starts
 * at 1000. While the "vip" preference is false, each call to checkVipStatus posts a TypedRunnable
 * with a 500 ms delay. Once the flag is true, it cancels everything pending on the handler, resets
 * pendingDelay and sets vipState to 0.
 */
package fenromex.virtualtouch.vtouch.gesturecontroller.vip

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import tasks.TypedRunnable

class VipChecker {
    lateinit var vipState: MutableLiveData<Long>
    lateinit var handler: Handler
    var pendingDelay = 0L

    fun checkVipStatus(currentActivity: UpgradeActivity) {
        val h = handler
        if (currentActivity.getSharedPreferences("VIP", 0)
                .getBoolean("vip", false)
        ) {
            // removeCallbacksAndMessages(null) clears every pending callback on this handler,
            // including any delayed TypedRunnable.
            h.removeCallbacksAndMessages(null)
            pendingDelay = 0L
            vipState.setValue(0L)
        } else h.postDelayed(TypedRunnable(22, this, currentActivity, false), 500L)
    }

    companion object {
        @JvmField
        val instance: VipChecker = VipChecker().apply {
            vipState = MutableLiveData()
            handler = Handler(Looper.getMainLooper())
            // postValue delivers the initial 1000 later on the main thread rather than setting it
            // immediately.
            vipState.postValue(1000L)
        }
    }
}
