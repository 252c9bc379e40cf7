package calendar.item

import items.ItemSetSource
import broadcast.BroadcastManager
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.view.View
import com.facebook.appevents.d_2
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.internal.ObjectConstructor
import com.vt.lib.adcenter.entity.AdEntity
import activity.MainActivityRef
import manager.AdManager
import binding.UpgradeZBinding
import org.json.JSONObject
import ads.center.AdLoadListener
import java.util.TreeSet

class CalendarItemStyle : AdLoadListener, ItemSetSource,
    ObjectConstructor<Any>, SuccessContinuation<Any?, Boolean> {

    constructor(view: View) {
        // On API 30 and above, the view is wrapped in UpgradeZBinding; below that, MainActivityRef
        // is used instead.
        if (Build.VERSION.SDK_INT >= 30) {
            UpgradeZBinding(view, 15).view = view
        } else {
            MainActivityRef(view, 15)
        }
    }

    constructor()

    override fun onAdClosed() {
        AdManager.getInstance().javaClass
    }

    override fun onRewardedAdLoaded(entity: AdEntity) {
        AdManager.getInstance().javaClass
    }

    override fun construct(): Any {
        return TreeSet<Any>()
    }

    override fun then(result: Any?): Task<Boolean> {
        // The cast fails unless the result is null or a Void; the task always resolves to true.
        result as Void?
        return Tasks.forResult(true)
    }

    companion object {
        @JvmField
        @Volatile
        var instance: CalendarItemStyle? = null

        @JvmStatic
        fun getInstance2(): CalendarItemStyle? {
            // Double-checked locking: the volatile field lets the unlocked first read see a fully
            // built instance, and the second check inside the lock stops two threads from both
            // creating one.
            if (instance == null) {
                synchronized(CalendarItemStyle::class.java) {
                    if (instance == null) {
                        instance =
                            CalendarItemStyle()
                    }
                }
            }
            return instance
        }
    }
}
