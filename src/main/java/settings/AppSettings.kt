package settings

import android.content.Context
import app.billing.model.ActivityActionListener
import fenromex.virtualtouch.vtouch.gesturecontroller.MyApp

/**
 * The gesture switch and the learned-gesture flags, kept in their own preferences file; the holder
 * writes the switch through setGestureSwitch.
 */
object AppSettings {
    /**
     * Built on first access of AppSettings; MyApp.instance must already be set, or !! throws.
     */
    @JvmField
    val gestureActions = ActivityActionListener(
        MyApp.instance!!.getSharedPreferences("gesture_settings", Context.MODE_PRIVATE), 0
    )
}
