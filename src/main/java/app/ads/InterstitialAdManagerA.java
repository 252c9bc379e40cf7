/*
 * Keeps one shared queue of ad unit ids and, on each loadAd call, loads a MaxInterstitialAd for
 * the id at the head. It marks the listener with the constant 2. A load starts only when
 * loadActivity is set and loadInProgress is false. Otherwise the call returns with the queue
 * unchanged.
 */
package app.ads;

import ads.center.AdCenterManager;
import ads.center.SolidRewardedAdListener;

import base.BaseActivity;

import com.applovin.mediation.ads.MaxInterstitialAd;

import java.util.ArrayList;

public final class InterstitialAdManagerA {

    public static InterstitialAdManagerA INSTANCE;

    public BaseActivity loadActivity;
    public MaxInterstitialAd interstitialAd;
    public boolean loadInProgress;
    public String currentAdUnitId;
    public ArrayList<String> pendingIds;
    public ArrayList<String> loadQueue;
    public String rewardedType;
    public boolean isInterstitialRewardRuning;
    public SolidRewardedAdListener listener;


    /**
     * Synchronized lazy creation. Both lists exist from the first call on, so callers can add ids
     * without a null check.
     */
    public static synchronized InterstitialAdManagerA getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new InterstitialAdManagerA();
            INSTANCE.pendingIds = new ArrayList<>();
            INSTANCE.loadQueue = new ArrayList<>();
            
        }
        return INSTANCE;
    }

    /**
     * Loads the next queued id. An empty queue hands off to the next solid position, keyed by
     * rewardedType.
     */
    public final void loadAd() {
        final ArrayList<String> queue = loadQueue;
        // This runs before the activity and in-progress guards, so the handoff can happen even
        // with no activity or during a load.
        if (com.facebook.appevents.d_2.w(queue)) {
            //广告栈已全部推出，切换下一层级
            AdCenterManager.getInstance().loadNextRewardedSolidPosition(rewardedType);
            return;
        }
        
        // The MaxInterstitialAd constructor needs an activity, so without one nothing is removed
        // from the queue.
        if (loadActivity == null) {
            return;
        }
        if (loadInProgress) {
            return;
        }
        
        // The head goes first. For example, [x, y] loads x and leaves [y].
        currentAdUnitId = queue.remove(0);
        interstitialAd = new MaxInterstitialAd(currentAdUnitId, loadActivity);
        com.facebook.appevents.g_2.k("applovin interstitial start load currentInterstitialId=" + currentAdUnitId + "， loadActivity = " + loadActivity.toString());
        // The listener gets this manager and 2. Each manager in this package passes its own
        // constant, from 0 and 2 up to 10.
        interstitialAd.setListener(new ApplovinInterstitialListener(this, 2));
        try {
            interstitialAd.loadAd();
        } catch (Exception e) {
            // A throwing load moves on to the next id at once, using up one id per recursive call.
            loadAd();
        }
        
    }
}
