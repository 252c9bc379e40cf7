/*
 * Holds one shared interstitial ad for the open-ad flow. loadAd takes ad unit ids one at a time
 * from the front of preloadIdList, and show displays the held ad only when the AdCenterManager
 * flags allow it. Load results go to loadCallback and full-screen events to
 * fullScreenContentCallback, both built around this manager, while the caller's close callback is
 * kept in mainActivityListener.
 */
package app.rewarded;

import android.app.Activity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;

import ads.center.AdCenterManager;
import app.clicks.AdCloseCallback;

public final class InterstitialOpenAdManager {
    public static InterstitialOpenAdManager instance;

    public InterstitialAd interstitialAd;
    public String currentInterstitialId;
    public AdCloseCallback mainActivityListener;
    /**
     * Each id is removed before its load starts, so the next loadAd call moves on to the following
     * id instead of retrying it.
     */
    public final ArrayList<String> preloadIdList;
    public boolean isShowing;
    public boolean isLoadingAd;
    public final InterstitialLoadCallback loadCallback;
    public final FullScreenCallback fullScreenContentCallback;

    public InterstitialOpenAdManager() {
        new ArrayList<>();
        preloadIdList = new ArrayList<>();
        isShowing = false;
        loadCallback = new InterstitialLoadCallback(this, 11);
        fullScreenContentCallback = new FullScreenCallback(this, 12);
    }

    /**
     * Creates the single instance on first use; synchronized so two threads calling at once cannot
     * both construct one.
     */
    public static synchronized InterstitialOpenAdManager getInstance() {
        if (instance == null) {
            instance = new InterstitialOpenAdManager();
        }
        return instance;
    }

    /**
     * Loads the first id left in preloadIdList; loadCallback steps to the next id on a failure and
     * tells the ad center when none is left.
     */
    public final void loadAd() {
        if (preloadIdList.isEmpty()) {
            // With no ids left, the ad center is told the open ad did not load, and isLoadingAd is
            // left unchanged.
            AdCenterManager.getInstance().notifyOpenAdLoaded(false);
            return;
        }
        isLoadingAd = true;
        currentInterstitialId = preloadIdList.remove(0);
        com.facebook.appevents.g_2.k("InterstitialOpenAd start load currentInterstitialId=" + currentInterstitialId);
        InterstitialAd.load(AdCenterManager.getInstance().app, currentInterstitialId, com.google.android.gms.ads.internal.client.a_2.e(), loadCallback);
    }


    public final void show(Activity activity, AdCloseCallback callback) {
        com.facebook.appevents.g_2.k("InterstitialOpenAd show call, interstitialAd = " + interstitialAd);
        com.facebook.appevents.g_2.k("InterstitialOpenAd show call, mainActivity = " + (Object) null);


        // The callback is stored before the checks below, so even a refused show replaces any
        // earlier listener.
        mainActivityListener = callback;
        if (AdCenterManager.getInstance().isOpenAdShowing) {
            com.facebook.appevents.g_2.k("InterstitialOpenAd show failed, isOpenAdShowing=true");
            return;
        }
        if (AdCenterManager.getInstance().isInMain) {
            com.facebook.appevents.g_2.k("InterstitialOpenAd show failed, isInMain=true");
            return;
        }

        // After a hot start, show is refused once isHotInAdShowed is set.
        if (AdCenterManager.getInstance().isHotIn && AdCenterManager.getInstance().isHotInAdShowed) {
            com.facebook.appevents.g_2.k("InterstitialOpenAd show failed, hot in, isHotInAdShowed=true");
            return;
        }

        // With no ad loaded, nothing is shown.
        if (interstitialAd != null) {
            interstitialAd.show(activity);
        }

        com.facebook.appevents.g_2.k("InterstitialOpenAd show failed");

    }

}
