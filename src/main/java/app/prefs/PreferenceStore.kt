/*
 * Keeps the app's flags in one private SharedPreferences file behind a lazily created singleton.
 * The first getInstance call must come after MyApp.instance is set.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences
import fenromex.virtualtouch.vtouch.gesturecontroller.MyApp

/**
 * The app's own flags and times (first start, rate popup, how-it-works badge, new version), kept in
 * one preferences file.
 */
class PreferenceStore private constructor() {
    companion object {
        @JvmField
        var instance: PreferenceStore? = null
        lateinit var preferences: SharedPreferences

        @JvmStatic
        fun getInstance(): PreferenceStore {
            if (instance == null) {
                synchronized(PreferenceStore::class.java) {
                    // Checked again under the lock, so racing threads open the preferences and
                    // create the instance only once.
                    if (instance == null) {
                        preferences = MyApp.instance!!.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)
                        instance = PreferenceStore()
                    }
                }
            }
            return instance!!
        }
    }

    fun getLong(key: String, defaultValue: Long): Long = preferences.getLong(key, defaultValue)

    fun putLong(key: String, value: Long) {
        // apply() writes to disk in the background, and a later get sees the new value at once.
        preferences.edit().putLong(key, value).apply()
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = preferences.getBoolean(key, defaultValue)

    fun putBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }
}
