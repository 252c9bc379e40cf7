/*
 * Loads interstitial ads one ad unit id at a time from a shared list, creating a MaxInterstitialAd
 * for the head id. When d_2.w reports true for the list, it hands rewardedType to
 * AdCenterManager.loadNextRewardedThreePosition instead. A null loadActivity or a true
 * loadInProgress makes loadAd return without consuming any id.
 */
package app.ads;

import ads.center.AdCenterManager;
import ads.center.IndependentRewardedAdListener;

import base.BaseActivity;

import com.applovin.mediation.ads.MaxInterstitialAd;

import java.util.ArrayList;

public final class InterstitialAdManagerG {

    public static InterstitialAdManagerG INSTANCE;

    public BaseActivity loadActivity;
    public MaxInterstitialAd interstitialAd;
    public boolean loadInProgress;
    public String currentAdUnitId;
    public ArrayList<String> pendingIds;
    public ArrayList<String> loadQueue;
    public String rewardedType;
    public boolean isInterstitialRewardRuning;
    public IndependentRewardedAdListener listener;


    /**
     * Synchronized, so concurrent first callers share one instance and one pair of lists.
     */
    public static synchronized InterstitialAdManagerG getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new InterstitialAdManagerG();
            INSTANCE.pendingIds = new ArrayList<>();
            INSTANCE.loadQueue = new ArrayList<>();
        }
        return INSTANCE;
    }

    public final void loadAd() {
        final ArrayList<String> queue = loadQueue;
        // This runs before the activity and in-progress checks, so the handoff never waits on
        // them.
        if (com.facebook.appevents.d_2.w(queue)) {
            //广告栈已全部推出，切换下一层级
            AdCenterManager.getInstance().loadNextRewardedThreePosition(rewardedType);
            return;
        }

        if (loadActivity == null) {
            return;
        }
        if (loadInProgress) {
            return;
        }

        // Order of insertion is order of trying. For example, [g, h] loads g now and leaves [h].
        currentAdUnitId = queue.remove(0);
        interstitialAd = new MaxInterstitialAd(currentAdUnitId, loadActivity);
        com.facebook.appevents.g_2.k("applovin interstitial start load currentInterstitialId=" + currentAdUnitId + "， loadActivity = " + loadActivity.toString());
        // The listener gets this manager and 8, which is distinct from every other manager's
        // constant here.
        interstitialAd.setListener(new ApplovinInterstitialListener(this, 8));
        try {
            interstitialAd.loadAd();
        } catch (Exception e) {
            // A throwing load immediately retries with the next id, one id per call.
            loadAd();
        }

    }
}
