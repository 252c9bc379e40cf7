package app.popup

import android.view.View
import fenromex.virtualtouch.vtouch.gesturecontroller.activities.Settings

/**
 * Settings popup click handler: mode 0 saves the chosen values and then closes Settings, and any
 * other mode closes without saving.
 */
class SettingsClickListener(val owner: HomeBinding, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                // prepare() runs before activityRef is read, so the ref seen here is the one after
                // preparation; a null ref makes the click do nothing.
                owner.prepare()
                val activityRef = owner.activityRef
                if (activityRef != null) {
                    val settings = activityRef.activity as Settings
                    // prepareSave() must run first because the two values read below are null
                    // until set, and a null value is neither stored nor reported.
                    settings.prepareSave()
                    settings.cooldownValue?.let { value ->
                        settings.getSharedPreferences("fenromex", 0).edit().putInt("cooldown", value).apply()
                        com.facebook.appevents.g_2.q("GestureSensitivitySave")
                    }
                    settings.slidingValue?.let { value ->
                        settings.getSharedPreferences("fenromex", 0).edit().putInt("sliding", value).apply()
                        com.facebook.appevents.g_2.q("SlideDistanceSave")
                    }
                    // finish() runs even when both values were null, so closing never depends on
                    // anything being saved.
                    settings.finish()
                }
            }
            else -> {
                owner.prepare()
                val activityRef = owner.activityRef
                if (activityRef != null) {
                    (activityRef.activity as Settings).finish()
                }
            }
        }
    }
}
