/*
 * Lazily creates one AdConfig with kind 0 and, in the same locked step, opens the private
 * "AdPreferences" SharedPreferences from MyApp's application context. getFirstOpenTime reads that
 * lateinit field, so getInstance must run first or the read throws
 * UninitializedPropertyAccessException. The EventLogger callbacks turn java.util.logging levels
 * into Android Log priorities through logPriority and write under the "EventBus" tag. The menu
 * callbacks do nothing, and the remaining overrides return fixed strings.
 */
package app.core

import logging.EventLogger

import android.content.Context
import android.content.SharedPreferences
import android.hardware.camera2.CameraCharacteristics
import android.util.Log

import androidx.camera.camera2.internal.compat.quirk.UseTorchAsFlashQuirk

import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.facebook.internal.Logger
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem

import app.rewarded.IndependRewardedInterstitialManager as RewardedInterstitialIndependManager

import hooks.Hook

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListMap
import java.util.logging.Level

import menuview.MenuCallback
import menuview.MenuModel

import fenromex.virtualtouch.vtouch.gesturecontroller.MyApp

class AdConfig(@JvmField val kind: Int) : MenuCallback, EventLogger, Hook, OnUserEarnedRewardListener {
    companion object {
        @JvmField
        var instance: AdConfig? = null
        /**
         * Set only inside getInstance, together with instance, from MyApp.instance, which must
         * already be non-null.
         */
        lateinit var preferences: SharedPreferences
        @JvmStatic
        fun getInstance(): AdConfig {
            if (instance == null) {
                synchronized(AdConfig::class.java) {
                    if (instance == null) {
                        val config = AdConfig(0)
                        val appContext = MyApp.instance!!.applicationContext
                        preferences = appContext.getSharedPreferences("AdPreferences", Context.MODE_PRIVATE)
                        instance = config
                    }
                }
            }
            // Returns -1 when no "FirstOpenTime" value has been stored.
            return instance!!
        }
        @JvmStatic
        fun getFirstOpenTime(): Long {
            return preferences.getLong("FirstOpenTime", -1)
        }

        @JvmStatic
        fun logMessage(
            loggingBehavior: LoggingBehavior,
            tag: String,
            string: String
        ) {
            // Forwards unchanged to logDebugMessage.
            logDebugMessage(
                loggingBehavior,
                tag,
                string
            )
        }
        @JvmStatic
        fun logFormatted(
            loggingBehavior: LoggingBehavior,
            tag: String,
            format: String,
            vararg args: Any
        ) {
            FacebookSdk.isLoggingBehaviorEnabled(loggingBehavior)
        }
        @JvmStatic
        fun logDebugMessage(
            loggingBehavior: LoggingBehavior,
            tag: String,
            string: String
        ) {
            FacebookSdk.isLoggingBehaviorEnabled(loggingBehavior)
        }
        /**
         * Maps a level to an android.util.Log priority by threshold: FINEST 300 gives 2 (VERBOSE),
         * FINE 500 gives 3 (DEBUG), INFO 800 gives 4, WARNING 900 gives 5 and SEVERE 1000 gives 6
         * (ERROR).
         */
        @JvmStatic
        fun logPriority(level: Level): Int {
            val i: Int = level.intValue()
            return if (i < 800) {
                if (i < 500) 2 else 3
            } else if (i < 900) {
                4
            } else {
                if (i < 1000) 5 else 6
            }
        }
    }

    /**
     * Level.OFF suppresses output; any other level must be non-null, because the level!! below
     * throws on null.
     */
    override fun log(s: String, level: Level?) {
        if (level != Level.OFF) {
            val priority = logPriority(level!!)
            Log.println(priority, "EventBus", s)
        }
    }

    override fun onMenuClosed(menu: MenuModel?, closeAll: Boolean) {

    }

    override fun c(): String {
       return "ig_refresh_token"
    }

    override fun onSubMenuOpened(menu: MenuModel?): Boolean {
        return false
    }



    override fun f(): String {
        return "refresh_access_token"
    }

    /**
     * Writes the message and the throwable's stack trace as one entry, separated by a newline.
     */
    override fun logThrowable(level: Level?, s: String?, throwable: Throwable?) {
        if (level != Level.OFF) {
            val priority = logPriority(level!!)
            Log.println(priority, "EventBus", "$s\n${Log.getStackTraceString(throwable)}")
        }
    }

    /**
     * Registers the token with the Facebook SDK Logger so the SDK's log output shows
     * "ACCESS_TOKEN_REMOVED" in its place.
     */
    @Synchronized
    fun clearAccessToken(accessToken: String) {
        FacebookSdk.isLoggingBehaviorEnabled(LoggingBehavior.INCLUDE_ACCESS_TOKENS)
        synchronized(this) {
            Logger.registerStringToReplace(accessToken, "ACCESS_TOKEN_REMOVED")
        }
    }
    /**
     * Returns a ConcurrentHashMap only when kind is 10 and a ConcurrentSkipListMap otherwise, so
     * the kind 0 singleton and the kind 15 instance both get the skip-list map.
     */
    fun o(): Any {
        return 0.takeIf { kind == 10 } ?.let { ConcurrentHashMap<Any, Any>() } ?: ConcurrentSkipListMap<Any, Any>()
    }

    override fun onUserEarnedReward(item: RewardItem) {
        com.facebook.appevents.g_2.k("RewardedInterstitialIndependAd  showRewardedAd  onUserEarnedReward  amount=" + item.amount)
        item.amount
        com.facebook.appevents.g_2.k("RewardedInterstitialIndependAd onEarnedReward")
    }

    /**
     * The manager argument is not stored; it only selects kind 15.
     */
    constructor(manager: RewardedInterstitialIndependManager) : this(15) {
    }
}
