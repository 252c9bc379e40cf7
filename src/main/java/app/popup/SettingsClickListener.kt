package app.popup

import android.view.View
import fenromex.virtualtouch.vtouch.gesturecontroller.activities.Settings

/**
 * Settings popup click handler: mode 0 saves the chosen values and then closes Settings, and any
 * other mode closes without saving.
 */
class SettingsClickListener(val owner: PopupDialog, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                // The popup closes first, then the listener's screen is read; a null ref makes the
                // click do nothing.
                owner.dismiss()
                val activityRef = owner.listener
                if (activityRef != null) {
                    val settings = activityRef.activity as Settings
                    // The rewarded ad (if one is ready) comes first; a value still null was never
                    // changed, and is neither stored nor reported.
                    settings.maybeShowRewardedAd()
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
                owner.dismiss()
                val activityRef = owner.listener
                if (activityRef != null) {
                    (activityRef.activity as Settings).finish()
                }
            }
        }
    }
}
