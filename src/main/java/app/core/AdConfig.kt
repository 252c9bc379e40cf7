package app.core

import logging.EventLogger

import android.content.Context
import android.content.SharedPreferences
import android.hardware.camera2.CameraCharacteristics
import android.util.Log

import androidx.camera.camera2.internal.compat.quirk.UseTorchAsFlashQuirk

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

/**
 * kind selects the map type returned by o(); getInstance uses 0, and the secondary constructors
 * use 13 and 15.
 */
class AdConfig(@JvmField val kind: Int) : MenuCallback, EventLogger, Hook, OnUserEarnedRewardListener {
    companion object {
        @JvmField
        var instance: AdConfig? = null
        lateinit var preferences: SharedPreferences
        @JvmStatic
        fun getInstance(): AdConfig {
            // MyApp.instance must already be set, or the !! throws. preferences is assigned before
            // instance, so the first caller finds it initialised.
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
            return instance!!
        }
        @JvmStatic
        fun getFirstOpenTime(): Long {
            // Returns -1 when nothing is stored. getInstance must have run first, because reading
            // the lateinit preferences earlier throws UninitializedPropertyAccessException.
            return preferences.getLong("FirstOpenTime", -1)
        }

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

    override fun log(s: String, level: Level?) {
        // A null level passes this check, and the level!! on the next line then throws.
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

    override fun logThrowable(level: Level?, s: String?, throwable: Throwable?) {
        if (level != Level.OFF) {
            val priority = logPriority(level!!)
            Log.println(priority, "EventBus", "$s\n${Log.getStackTraceString(throwable)}")
        }
    }

    override fun onUserEarnedReward(item: RewardItem) {
        com.facebook.appevents.g_2.k("RewardedInterstitialIndependAd  showRewardedAd  onUserEarnedReward  amount=" + item.amount)
        item.amount
        com.facebook.appevents.g_2.k("RewardedInterstitialIndependAd onEarnedReward")
    }

    constructor(manager: RewardedInterstitialIndependManager) : this(15) {
    }
}
