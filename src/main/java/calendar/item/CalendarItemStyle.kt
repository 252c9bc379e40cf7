/*
 * Reads a calendar item style resource and implements several callback interfaces whose bodies do
 * little work. create pulls insets, colors, stroke width and shape appearance ids out of a
 * styled-attribute array. It hands the colors to TextFormatter and the shape ids to ItemLoader,
 * recycles the array and returns a fresh default instance. getInstance lazily builds one shared
 * instance under a class lock, and the view constructor only builds a helper object chosen by API
 * level.
 */
package calendar.item

import items.ItemSetSource
import broadcast.BroadcastManager
import util.TextFormatter
import loader.ItemLoader
import loader.LoaderOptions
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.view.View
import com.facebook.appevents.d_2
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.R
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

    /**
     * On API 30 and above the view is wrapped in UpgradeZBinding and also assigned to its view
     * property; below that a MainActivityRef is built with the same arguments and not kept.
     */
    constructor(view: View) {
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

    /**
     * Each call returns a new empty TreeSet, so callers never share a collection; with no
     * comparator, elements added later must be mutually Comparable.
     */
    override fun construct(): Any {
        return TreeSet<Any>()
    }

    /**
     * The cast accepts only null, since Void has no instances, so a non-null result throws
     * ClassCastException; otherwise the returned task is already complete with true.
     */
    override fun then(result: Any?): Task<Boolean> {
        result as Void?
        return Tasks.forResult(true)
    }

    companion object {
        @JvmField
        @Volatile
        var instance: CalendarItemStyle? = null

        @JvmStatic
        fun create(context: Context, i: Int): CalendarItemStyle {
            d_2.b(
                i != 0,
                "Cannot create a CalendarItemStyle with a styleResId of 0"
            )
            // Offsets are read by position in the MaterialCalendarItem array: index 0 becomes
            // left, 2 top, 1 right and 3 bottom, with 0 for any unset one; for example offsets 4,
            // 6, 8, 10 at indices 0 to 3 give Rect(4, 8, 6, 10).
            val obtainStyledAttributes =
                context.obtainStyledAttributes(i, R.styleable.MaterialCalendarItem)
            val dimensionPixelOffset = obtainStyledAttributes.getDimensionPixelOffset(0, 0)
            val dimensionPixelOffset2 = obtainStyledAttributes.getDimensionPixelOffset(2, 0)
            val dimensionPixelOffset3 = obtainStyledAttributes.getDimensionPixelOffset(1, 0)
            val dimensionPixelOffset4 = obtainStyledAttributes.getDimensionPixelOffset(3, 0)
            val rect = Rect(
                dimensionPixelOffset,
                dimensionPixelOffset2,
                dimensionPixelOffset3,
                dimensionPixelOffset4
            )
            // Results of these color lookups and of the stroke width read below are not kept in
            // the returned style.
            TextFormatter.applyStyle(context, obtainStyledAttributes, R.styleable.MaterialCalendarItem_itemFillColor)
            TextFormatter.applyStyle(context, obtainStyledAttributes, R.styleable.MaterialCalendarItem_itemTextColor)
            TextFormatter.applyStyle(context, obtainStyledAttributes, R.styleable.MaterialCalendarItem_itemStrokeColor)
            obtainStyledAttributes.getDimensionPixelSize(R.styleable.MaterialCalendarItem_itemStrokeWidth, 0)
            ItemLoader.create(
                context,
                obtainStyledAttributes.getResourceId(R.styleable.MaterialCalendarItem_itemShapeAppearance, 0),
                obtainStyledAttributes.getResourceId(R.styleable.MaterialCalendarItem_itemShapeAppearanceOverlay, 0),
                LoaderOptions(0)
            )
                .start()
            // Recycling must come after every read above, as a TypedArray may not be used once
            // returned to the pool.
            obtainStyledAttributes.recycle()
            // The returned instance comes from the no-argument constructor, so none of the values
            // read here are attached to it.
            val style = CalendarItemStyle()
            d_2.d(rect.left)
            d_2.d(rect.top)
            d_2.d(rect.right)
            d_2.d(rect.bottom)
            return style
        }

        @JvmStatic
        fun getInstance(): CalendarItemStyle? {
            // The unlocked check skips the monitor once the instance exists, and the second check
            // inside the lock stops two threads that both saw null from each building one;
            // @Volatile makes the write visible to other threads.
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

        /** The same instance, under the name most callers use. */
        @JvmStatic
        fun getInstance2(): CalendarItemStyle? = getInstance()
    }
}
