/*
 * Handles three asynchronous results for the splash activity: a hot-start ad result, a purchases
 * query response and the completion of a remote config task. The ad result opens the home screen
 * unless the app sits in the background while AdCenterManager reports isInMain. The purchases
 * response sets the VIP flag in AdCenterManager and in the "VIP" shared preferences. A successful
 * config task resolves and logs every known key, stores the New_Version flag in PreferenceStore
 * and copies a fixed list of AdManager_ longs into AdConfig preferences.
 */
package app.clicks

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import U3.ConfigValueReader
import U3.RemoteConfigValue
import android.content.Context
import android.util.Log
import com.facebook.appevents.g_2
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import app.core.AdConfig
import app.core.AppLifecycle
import app.prefs.PreferenceStore
import fenromex.virtualtouch.vtouch.gesturecontroller.activities.SplashActivity
import ads.center.AdCenterManager

/**
 * One instance serves as both the config task listener and the purchases listener; the callbacks
 * share no state besides activity.
 */
class AdCloseCallback(val activity: SplashActivity) : OnCompleteListener<Void?>,
    PurchasesResponseListener {

    /**
     * 热启动广告结果回调
     */
    fun onHotStartAdResult(isAdSuccess: Boolean) {
        g_2.k("hot start isAdSuccess = $isAdSuccess")
        // Navigation is skipped only when isInMain is true and AppLifecycle reports the app in the
        // background; in every other case the home screen opens, whatever isAdSuccess is, since
        // the flag only goes to g_2.k.
        if (AdCenterManager.getInstance().isInMain) {
            if (AppLifecycle.backgroundState.inBackground) {
                return
            }
        }
        activity.navigateToHome()
    }

    override fun onQueryPurchasesResponse(billingResult: BillingResult, list: MutableList<Purchase>) {
        // 0 is the Billing Library's OK code; any other response changes neither AdCenterManager
        // nor the stored values, so the last known VIP status stays.
        if (billingResult.responseCode == 0) {
            // Any non-empty purchase list counts as VIP, with no check of purchase state or
            // product; one purchase gives vip=true, type=1, none gives vip=false, type=-1.
            if (!list.isEmpty()) {
                AdCenterManager.getInstance().setVip(true)
                // commit() writes synchronously, so the stored flag agrees with setVip before this
                // callback returns.
                activity.getSharedPreferences("VIP", Context.MODE_PRIVATE).edit()
                    .putBoolean("vip", true).putInt("type", 1).commit()
            } else {
                AdCenterManager.getInstance().setVip(false)
                activity.getSharedPreferences("VIP", Context.MODE_PRIVATE).edit()
                    .putBoolean("vip", false).putInt("type", -1).commit()
            }
        }
    }

    override fun onComplete(task: Task<Void?>) {
        if (task.isSuccessful()) {
            val activity = this.activity
            val remoteConfig = activity.mFirebaseRemoteConfig
            val configManager = remoteConfig.valueReader

            // Keys are the union of the activated and default caches, so a key that exists only as
            // a default is still listed.
            val allKeys: MutableSet<String?> = HashSet<String?>()
            val activatedStrings = configManager.activatedCache
            allKeys.addAll(ConfigValueReader.getKeys(activatedStrings))
            val defaultStrings = configManager.defaultsCache
            allKeys.addAll(ConfigValueReader.getKeys(defaultStrings))

            val remoteConfigValues: MutableMap<String?, RemoteConfigValue> = HashMap<String?, RemoteConfigValue>()
            for (key in allKeys) {
                val v: RemoteConfigValue
                // Precedence per key: the activated value (source 2, and its listeners are
                // called), then the default (source 1), then an empty string with source 0 after
                // logMissing; a key present only in defaults as "5" becomes RemoteConfigValue("5",
                // 1).
                val activatedString = ConfigValueReader.getString(activatedStrings, key)
                if (activatedString != null) {
                    configManager.callListeners(key, activatedStrings.getContainer())
                    v = RemoteConfigValue(activatedString, 2)
                } else {
                    val defaultString = ConfigValueReader.getString(defaultStrings, key)
                    if (defaultString != null) {
                        v = RemoteConfigValue(defaultString, 1)
                    } else {
                        ConfigValueReader.logMissing(key, "FirebaseRemoteConfigValue")
                        v = RemoteConfigValue("", 0)
                    }
                }
                remoteConfigValues.put(key, v)
            }
            for (entry in remoteConfigValues.entries) {
                // Every key is logged at error level; values with source 0 print as empty text.
                Log.e(
                    "remote config",
                    entry.key.toString() + " = " + if (entry.value.source == 0) "" else entry.value.value
                )
            }

                // getInstance() is called before the static preferences are used, and the same
                // pairing comes before each AdConfig write below; keep it when adding keys.
                PreferenceStore.getInstance()

                //获取布尔值
                run {
                    val remoteConfig = activity.mFirebaseRemoteConfig
                    val booleanValue: Boolean
                    val configManager = remoteConfig.valueReader
                    val ZERO_REGEX = ConfigValueReader.FALSE_REGEX
                    val TRUE_REGEX = ConfigValueReader.TRUE_REGEX

                    val activatedStrings = configManager.activatedCache
                    // An activated New_Version counts only if it matches TRUE_REGEX or
                    // FALSE_REGEX, and only then are listeners called; otherwise the default is
                    // tested the same way and false is the last fallback, so activated "maybe"
                    // with default "true" gives true.
                    val keyValue: String? = ConfigValueReader.getString(activatedStrings, "New_Version")

                    if (keyValue != null) {
                        if (TRUE_REGEX.matcher(keyValue).matches()) {
                            configManager.callListeners("New_Version", activatedStrings.getContainer())
                            booleanValue = true
                        } else if (ZERO_REGEX.matcher(keyValue).matches()) {
                            configManager.callListeners("New_Version", activatedStrings.getContainer())
                            booleanValue = false
                        } else {
                            val defaultStrings = configManager.defaultsCache
                            val keyValue = ConfigValueReader.getString(defaultStrings, "New_Version")
                            if (keyValue != null) {
                                if (TRUE_REGEX.matcher(keyValue).matches()) {
                                    booleanValue = true
                                } else if (ZERO_REGEX.matcher(keyValue).matches()) {
                                    booleanValue = false
                                } else {
                                    ConfigValueReader.logMissing("New_Version", "Boolean")
                                    booleanValue = false
                                }
                            } else {
                                ConfigValueReader.logMissing("New_Version", "Boolean")
                                booleanValue = false
                            }
                        }
                    } else {
                        val defaultStrings = configManager.defaultsCache
                        val keyValue = ConfigValueReader.getString(defaultStrings, "New_Version")
                        if (keyValue != null) {
                            if (TRUE_REGEX.matcher(keyValue).matches()) {
                                booleanValue = true
                            } else if (ZERO_REGEX.matcher(keyValue).matches()) {
                                booleanValue = false
                            } else {
                                ConfigValueReader.logMissing("New_Version", "Boolean")
                                booleanValue = false
                            }
                        } else {
                            ConfigValueReader.logMissing("New_Version", "Boolean")
                            booleanValue = false
                        }
                    }
                    // A value is always written, so a missing or unparsable key stores false
                    // rather than keeping an earlier value.
                    PreferenceStore.preferences.edit().putBoolean("preferences_new_version", booleanValue).commit()
                }

                var l: Long

                AdConfig.getInstance()
                // Each long goes through remoteConfig.getLong and is committed under the same key
                // name, one synchronous commit per key, thirteen keys in all.
                l = remoteConfig.getLong("AdManager_ConfigFile_Boom")
                AdConfig.preferences.edit().putLong("AdManager_ConfigFile_Boom", l)
                    .commit()

                AdConfig.getInstance()
                l = remoteConfig.getLong("AdManager_SplashActDuration")
                AdConfig.preferences.edit().putLong("AdManager_SplashActDuration", l)
                    .commit()

                AdConfig.getInstance()
                l = remoteConfig.getLong("AdManager_SplashHotInDuration")
                AdConfig.preferences.edit().putLong("AdManager_SplashHotInDuration", l)
                    .commit()

                AdConfig.getInstance()
                l = remoteConfig.getLong("AdManager_MainPage_Native")
                AdConfig.preferences.edit().putLong("AdManager_MainPage_Native", l)
                    .commit()

                AdConfig.getInstance()
                l = remoteConfig.getLong("AdManager_MainPage_FuncEntrances")
                AdConfig.preferences.edit().putLong("AdManager_MainPage_FuncEntrances", l)
                    .commit()

                AdConfig.getInstance()
                l = remoteConfig.getLong("AdManager_MainPage_StartService")
                AdConfig.preferences.edit().putLong("AdManager_MainPage_StartService", l)
                    .commit()

                AdConfig.getInstance()
                l = remoteConfig.getLong("AdManager_MainPage_StopService")
                AdConfig.preferences.edit().putLong("AdManager_MainPage_StopService", l)
                    .commit()

                AdConfig.getInstance()
                l = remoteConfig.getLong("AdManager_Settings_Native")
                AdConfig.preferences.edit().putLong("AdManager_Settings_Native", l)
                    .commit()

                AdConfig.getInstance()
                l = remoteConfig.getLong("AdManager_Settings_Change")
                AdConfig.preferences.edit().putLong("AdManager_Settings_Change", l)
                    .commit()

                AdConfig.getInstance()
                l = remoteConfig.getLong("AdManager_SupportedPage_OpenApp")
                AdConfig.preferences.edit().putLong("AdManager_SupportedPage_OpenApp", l)
                    .commit()

                AdConfig.getInstance()
                l = remoteConfig.getLong("AdManager_GesturePage_Entrances")
                AdConfig.preferences.edit().putLong("AdManager_GesturePage_Entrances", l)
                    .commit()

                AdConfig.getInstance()
                l = remoteConfig.getLong("AdManager_GesturePage_Native")
                AdConfig.preferences.edit().putLong("AdManager_GesturePage_Native", l)
                    .commit()

                AdConfig.getInstance()
                l = remoteConfig.getLong("AdManager_MainPage_StartService_ShowRewarded_First")
                AdConfig.preferences.edit()
                    .putLong("AdManager_MainPage_StartService_ShowRewarded_First", l).commit()
        } else {
            // On a failed task nothing is written, so values saved by an earlier successful run
            // remain.
            Log.e("TAG", "remote config failed")
        }
    }
}
