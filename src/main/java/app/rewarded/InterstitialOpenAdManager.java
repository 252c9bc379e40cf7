package app.rewarded;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;

import ads.center.AdCenterManager;
import app.clicks.AdCloseCallback;
import openad.OpenAdShowTarget;

/**
 * Holds the interstitial used as an open ad and decides whether it may be shown.
 */
public final class InterstitialOpenAdManager {
    public static InterstitialOpenAdManager instance;

    public InterstitialAd interstitialAd;
    public String adId;
    public AdCloseCallback mainActivityListener;
    public final ArrayList<String> pendingAdList;
    public boolean isShowing;
    public final InterstitialLoadCallback loadCallback;
    public final FullScreenCallback adEventCallback;

    public InterstitialOpenAdManager() {
        // Builds a list and drops it; only pendingAdList is kept.
        new ArrayList<>();
        pendingAdList = new ArrayList<>();
        isShowing = false;
        loadCallback = new InterstitialLoadCallback(this, 11);
        adEventCallback = new FullScreenCallback(this, 12);
    }


    /**
     * The callback is saved before any check, so it is replaced even when showing is refused.
     */
    public final void show(OpenAdShowTarget target, AdCloseCallback callback) {
        com.facebook.appevents.g_2.k("InterstitialOpenAd show call, interstitialAd = " + interstitialAd);
        com.facebook.appevents.g_2.k("InterstitialOpenAd show call, mainActivity = " + (Object) null);


        mainActivityListener = callback;
        if (AdCenterManager.getInstance().isOpenAdShowing) {
            com.facebook.appevents.g_2.k("InterstitialOpenAd show failed, isOpenAdShowing=true");
            return;
        }
        if (AdCenterManager.getInstance().isInMain) {
            com.facebook.appevents.g_2.k("InterstitialOpenAd show failed, isInMain=true");
            return;
        }

        // On a hot start, at most one ad is shown per hot start.
        if (AdCenterManager.getInstance().isHotIn && AdCenterManager.getInstance().isHotInAdShowed) {
            com.facebook.appevents.g_2.k("InterstitialOpenAd show failed, hot in, isHotInAdShowed=true");
            return;
        }

        if (target != null) {
            target.showAd();
        }

        // Logged on every path past the checks, including after showAd was called.
        com.facebook.appevents.g_2.k("InterstitialOpenAd show failed");

    }

}
