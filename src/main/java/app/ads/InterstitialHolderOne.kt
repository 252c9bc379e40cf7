/*
 * Keeps one shared AppLovin interstitial holder that works through a queue of ad unit ids. Each
 * loadAd call takes the head id, builds a MaxInterstitialAd for the stored activity and attaches a
 * kind 1 listener. When the check on loadQueue passes, control goes back to AdCenterManager for
 * the next independent rewarded position.
 */
package app.ads

import base.BaseActivity
import ads.center.AdCenterManager
import ads.center.IndependentRewardedAdListener
import com.applovin.mediation.ads.MaxInterstitialAd

/**
 * The AppLovin interstitial holder of the independ rewarded slot (ApplovinInterstitialListener
 * kind 1); TaskRunner2 kind 4 refills its queue from pendingIds and starts loadAd.
 */
class InterstitialHolderOne() {
    @JvmField var loadActivity: BaseActivity<*>? = null

    @JvmField var interstitialAd: MaxInterstitialAd? = null

    @JvmField var loadInProgress = false

    @JvmField var isInterstitialRewardRuning = false

    @JvmField var adUnitId: String? = null

    @JvmField var rewardedType: String? = null

    @JvmField var listener: IndependentRewardedAdListener? = null

    @JvmField var pendingIds: ArrayList<String>? = null

    @JvmField var loadQueue: ArrayList<String>? = null

    companion object {
        var sInstance: InterstitialHolderOne? = null

        /**
         * Lazily creates the single holder with empty pendingIds and loadQueue, so callers can
         * fill them without null checks; synchronized so concurrent first calls share one
         * instance.
         */
        @Synchronized
        fun getInstance(): InterstitialHolderOne? {
            if (sInstance == null) {
                val holder = InterstitialHolderOne()
                holder.pendingIds = ArrayList()
                holder.loadQueue = ArrayList()
                sInstance = holder
            }
            return sInstance
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun loadAd() {
        val waterfall = loadQueue
        // When this check on the queue passes, the next independent rewarded position for
        // rewardedType is requested instead of loading here.
        if (com.facebook.appevents.d_2.w(waterfall)) {
            AdCenterManager.getInstance().loadNextRewardedIndependPosition(rewardedType)
            return
        }
        val activity = loadActivity
        // Nothing loads without an activity or while loadInProgress is set, and the queue is left
        // untouched.
        if (activity == null || loadInProgress) {
            return
        }
        // Consumes the head id, so each call moves one step down the queue; adUnitId records which
        // id the current ad belongs to.
        val currentInterstitialId = waterfall!!.removeAt(0)
        adUnitId = currentInterstitialId
        interstitialAd = MaxInterstitialAd(currentInterstitialId, activity)
        com.facebook.appevents.g_2.k("applovin interstitial start load currentInterstitialId=$currentInterstitialId， loadActivity = ${activity.toString()}")
        interstitialAd!!.setListener(ApplovinInterstitialListener(this, 1))
        // A throwing loadAd moves straight on to the next queued id by calling loadAd again.
        try {
            interstitialAd!!.loadAd()
        } catch (ignored: Exception) {
            loadAd()
        }
    }
}
