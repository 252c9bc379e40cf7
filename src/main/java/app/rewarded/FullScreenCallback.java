/*
 * Routes the Google Mobile Ads full-screen callbacks to one of thirty ad holders: app-open,
 * interstitial, preloaded interstitial, rewarded and rewarded-interstitial managers. The holder is
 * chosen by the integer kind stored with the owner object. Each callback switches on kind, casts
 * owner to the class that kind expects, updates that holder's flags and ad references, and then
 * forwards events to the holder's listener. A failed show is handled by delegating to the
 * dismissal handler, so both paths share one cleanup. Shared state lives outside the holders as
 * well: the AdCenterManager singleton's open-ad flag and app-open listener, and AppOpenAdManager's
 * static isShowingAd.
 */
package app.rewarded;

import android.app.Activity;
import android.util.Log;

import com.facebook.appevents.g_2;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import ads.center.AdCenterManager;
import ads.center.AdEventCallback;
import ads.center.AdStateCallback;
import ads.center.IndependentRewardedAdListener;
import ads.center.RewardedAdListener;
import ads.center.SolidRewardedAdListener;
import ads.center.StandardRewardedAdListener;
import app.clicks.AdCloseCallback;

/**
 * One instance serves one holder for its whole life: both fields are final and set only in the
 * constructor, so every callback on an instance takes the same switch branch. The owner's runtime
 * class must match the class that branch casts to, or the first callback delivered throws
 * ClassCastException.
 */
public final class FullScreenCallback extends FullScreenContentCallback {
    // Selects which ad owner type this callback serves
    public final int kind;
    /**
     * Held as Object and cast inside each branch. By kind: 0 is AppOpenAdManager; 1 to 3 are the
     * interstitial managers; 4 to 11 are InterstitialPreloaderA to H; 12 is
     * InterstitialOpenAdManager; 13 to 23 are the rewarded managers and loaders; 24 to 28 and
     * every other value are the rewarded-interstitial holders.
     */
    public final Object owner;

    /**
     * Takes the owner first and the kind second, the reverse of the field order. For example, new
     * FullScreenCallback(manager, 12) pairs manager with the InterstitialOpenAdManager branches.
     * Nothing checks that i fits obj, so a mismatch shows up only when the SDK delivers an event
     * and the cast fails.
     */
    public FullScreenCallback(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    /**
     * Runs when the SDK reports a close, and also from onAdFailedToShowFullScreenContent, so every
     * branch must work whether or not onAdShowedFullScreenContent ran first. In each branch the
     * owner's flags, and where present its ad references, are reset before any listener call.
     * Listener code that reads the holder's state therefore already sees the reset values.
     */
    @Override
    public final void onAdDismissedFullScreenContent() {
        // The cases cover 0 to 28. Any other value, negative ones included, falls to the default
        // branch, which casts owner to RewardedInterstitialAdQueue.
        switch (this.kind) {
            case 0:
                g_2.k("adcenter  AppOpenAdsManager showAdIfAvailable onAdDismissedFullScreenContent start");
                // appOpenAd is nulled first, so the ad that just closed is no longer held by the
                // manager; the fetchAd call at the end of this branch asks for a replacement.
                AppOpenAdManager appOpenAdManager = (AppOpenAdManager) this.owner;
                appOpenAdManager.appOpenAd = null;
                // isShowingAd is static, so this write is seen by every AppOpenAdManager instance.
                // It undoes the true set in onAdShowedFullScreenContent kind 0, and the
                // singleton's setOpenAdShowing(false) keeps the global flag in step with it.
                AppOpenAdManager.isShowingAd = false;
                AdCenterManager.getInstance().setOpenAdShowing(false);
                AdCloseCallback adCloseCallback = appOpenAdManager.listener;
                if (adCloseCallback != null) {
                    // canShowAd is cleared and pending handler work is dropped before onHotStartAdResult,
                    // so no queued runnable can act on this manager after the caller has been told
                    // the ad closed.
                    appOpenAdManager.canShowAd = false;
                    appOpenAdManager.handler.removeCallbacksAndMessages(null);
                    adCloseCallback.onHotStartAdResult(true);
                    g_2.k("adcenter  AppOpenAdsManager showAdIfAvailable closeAds end");
                } else {
                    // When no listener is set, the close is handled by finishing the current
                    // activity, but only if its class name contains SplashActivity. A class named
                    // app.SplashActivity is finished, while one named MainActivity is left open. A
                    // null currentActivity skips the step.
                    Activity activity = appOpenAdManager.currentActivity;
                    if (activity != null && activity.getClass().getName().contains("SplashActivity")) {
                        appOpenAdManager.currentActivity.finish();
                    }
                }
                // Reached on both the listener branch and the activity branch, so a fresh app-open
                // request follows every dismissal and every failed show of kind 0. It runs after
                // onHotStartAdResult, so the listener sees appOpenAd already null.
                appOpenAdManager.fetchAd(false);
                return;
            case 1:
                Log.i("InterstitialAd", "onAdDismissedFullScreenContent.");
                // Kind 1 differs from kinds 2 to 11: its listener gets only onAdClosed, never
                // onEarnedReward(0). The argument is the manager's placement field.
                InterstitialAdManager interstitialAdManager = (InterstitialAdManager) this.owner;
                // All three fields are reset before preload runs, so preload starts from a manager
                // with no ad, no show in progress and no load marked as running.
                interstitialAdManager.isShowing = false;
                interstitialAdManager.isLoadingAd = false;
                interstitialAdManager.interstitialAd = null;
                // Preload runs before the listener is told, so the next ad is already requested
                // when onAdClosed is handled.
                InterstitialAdManager.preload(interstitialAdManager);
                IndependentRewardedAdListener independentRewardedAdListener = interstitialAdManager.listener;
                if (independentRewardedAdListener != null) {
                    independentRewardedAdListener.onAdClosed(interstitialAdManager.placement);
                    return;
                }
                return;
            case 2:
                Log.i("InterstitialAd", "onAdDismissedFullScreenContent.");
                // Kind 2 uses the same reset and preload order as kind 1, then adds the
                // onEarnedReward(0) call that kind 1 omits.
                InterstitialAdSecondaryManager interstitialAdSecondaryManager = (InterstitialAdSecondaryManager) this.owner;
                interstitialAdSecondaryManager.isShowing = false;
                interstitialAdSecondaryManager.isLoadingAd = false;
                interstitialAdSecondaryManager.interstitialAd = null;
                InterstitialAdSecondaryManager.preload(interstitialAdSecondaryManager);
                RewardedAdListener rewardedAdListener = interstitialAdSecondaryManager.listener;
                // The listener field is read again before each call: if onAdClosed clears or
                // replaces it, the onEarnedReward call below goes to the new value or is skipped.
                if (rewardedAdListener != null) {
                    rewardedAdListener.onAdClosed(interstitialAdSecondaryManager.placement);
                }
                RewardedAdListener rewardedAdListener2 = interstitialAdSecondaryManager.listener;
                if (rewardedAdListener2 != null) {
                    // On every dismissal with a listener still set, onEarnedReward is called with
                    // amount 0 right after onAdClosed, in that order.
                    rewardedAdListener2.onEarnedReward(0, interstitialAdSecondaryManager.placement);
                    return;
                }
                return;
            case 3:
                Log.i("InterstitialAd", "onAdDismissedFullScreenContent.");
                // Same sequence as kind 2, but the listener is a SolidRewardedAdListener. The
                // reward amount passed is always the literal 0, whatever happened on screen.
                InterstitialAdTertiaryManager interstitialAdTertiaryManager = (InterstitialAdTertiaryManager) this.owner;
                interstitialAdTertiaryManager.isShowing = false;
                interstitialAdTertiaryManager.isLoadingAd = false;
                interstitialAdTertiaryManager.interstitialAd = null;
                InterstitialAdTertiaryManager.preload(interstitialAdTertiaryManager);
                SolidRewardedAdListener solidRewardedAdListener = interstitialAdTertiaryManager.listener;
                if (solidRewardedAdListener != null) {
                    solidRewardedAdListener.onAdClosed(interstitialAdTertiaryManager.placement);
                }
                SolidRewardedAdListener solidRewardedAdListener2 = interstitialAdTertiaryManager.listener;
                if (solidRewardedAdListener2 != null) {
                    solidRewardedAdListener2.onEarnedReward(0, interstitialAdTertiaryManager.placement);
                    return;
                }
                return;
            case 4:
                Log.i("InterstitialAd", "onAdDismissedFullScreenContent.");
                // The preloaders use isPreloaded where kinds 1 to 3 use isShowing, and they pass
                // placementId rather than placement to both listener calls.
                InterstitialPreloaderA interstitialPreloaderA = (InterstitialPreloaderA) this.owner;
                interstitialPreloaderA.isPreloaded = false;
                interstitialPreloaderA.isLoadingAd = false;
                interstitialPreloaderA.interstitialAd = null;
                // The same reset, preload, close, then onEarnedReward(0) order is kept by kinds 4
                // to 11; only the listener type differs.
                InterstitialPreloaderA.preload(interstitialPreloaderA);
                AdStateCallback adStateCallback = interstitialPreloaderA.callback;
                if (adStateCallback != null) {
                    adStateCallback.onAdClosed(interstitialPreloaderA.placementId);
                }
                AdStateCallback adStateCallback2 = interstitialPreloaderA.callback;
                if (adStateCallback2 != null) {
                    adStateCallback2.onEarnedReward(0, interstitialPreloaderA.placementId);
                    return;
                }
                return;
            case 5:
                Log.i("InterstitialAd", "onAdDismissedFullScreenContent.");
                // Kind 5 holds a SolidRewardedAdListener in callback, the same listener type as
                // kind 3.
                InterstitialPreloaderB interstitialPreloaderB = (InterstitialPreloaderB) this.owner;
                interstitialPreloaderB.isPreloaded = false;
                interstitialPreloaderB.isLoadingAd = false;
                interstitialPreloaderB.interstitialAd = null;
                InterstitialPreloaderB.preload(interstitialPreloaderB);
                SolidRewardedAdListener solidRewardedAdListener3 = interstitialPreloaderB.callback;
                if (solidRewardedAdListener3 != null) {
                    solidRewardedAdListener3.onAdClosed(interstitialPreloaderB.placementId);
                }
                SolidRewardedAdListener solidRewardedAdListener4 = interstitialPreloaderB.callback;
                if (solidRewardedAdListener4 != null) {
                    solidRewardedAdListener4.onEarnedReward(0, interstitialPreloaderB.placementId);
                    return;
                }
                return;
            case 6:
                Log.i("InterstitialAd", "onAdDismissedFullScreenContent.");
                // Kind 6 holds a StandardRewardedAdListener; kind 11 uses the same type.
                InterstitialPreloaderC interstitialPreloaderC = (InterstitialPreloaderC) this.owner;
                interstitialPreloaderC.isPreloaded = false;
                interstitialPreloaderC.isLoadingAd = false;
                interstitialPreloaderC.interstitialAd = null;
                InterstitialPreloaderC.preload(interstitialPreloaderC);
                StandardRewardedAdListener standardRewardedAdListener = interstitialPreloaderC.callback;
                if (standardRewardedAdListener != null) {
                    standardRewardedAdListener.onAdClosed(interstitialPreloaderC.placementId);
                }
                StandardRewardedAdListener standardRewardedAdListener2 = interstitialPreloaderC.callback;
                if (standardRewardedAdListener2 != null) {
                    standardRewardedAdListener2.onEarnedReward(0, interstitialPreloaderC.placementId);
                    return;
                }
                return;
            case 7:
                Log.i("InterstitialAd", "onAdDismissedFullScreenContent.");
                // Kind 7 holds an AdEventCallback, the same type as rewarded loader kind 19.
                InterstitialPreloaderD interstitialPreloaderD = (InterstitialPreloaderD) this.owner;
                interstitialPreloaderD.isPreloaded = false;
                interstitialPreloaderD.isLoadingAd = false;
                interstitialPreloaderD.interstitialAd = null;
                InterstitialPreloaderD.preload(interstitialPreloaderD);
                AdEventCallback adEventCallback = interstitialPreloaderD.callback;
                if (adEventCallback != null) {
                    adEventCallback.onAdClosed(interstitialPreloaderD.placementId);
                }
                AdEventCallback adEventCallback2 = interstitialPreloaderD.callback;
                if (adEventCallback2 != null) {
                    adEventCallback2.onEarnedReward(0, interstitialPreloaderD.placementId);
                    return;
                }
                return;
            case 8:
                Log.i("InterstitialAd", "onAdDismissedFullScreenContent.");
                // Kind 8 matches kind 4 exactly except for the owner class; both use
                // AdStateCallback.
                InterstitialPreloaderE interstitialPreloaderE = (InterstitialPreloaderE) this.owner;
                interstitialPreloaderE.isPreloaded = false;
                interstitialPreloaderE.isLoadingAd = false;
                interstitialPreloaderE.interstitialAd = null;
                InterstitialPreloaderE.preload(interstitialPreloaderE);
                AdStateCallback adStateCallback3 = interstitialPreloaderE.callback;
                if (adStateCallback3 != null) {
                    adStateCallback3.onAdClosed(interstitialPreloaderE.placementId);
                }
                AdStateCallback adStateCallback4 = interstitialPreloaderE.callback;
                if (adStateCallback4 != null) {
                    adStateCallback4.onEarnedReward(0, interstitialPreloaderE.placementId);
                    return;
                }
                return;
            case 9:
                Log.i("InterstitialAd", "onAdDismissedFullScreenContent.");
                // Kind 9 holds an IndependentRewardedAdListener, the type kind 1 uses, but unlike
                // kind 1 it also sends onEarnedReward(0).
                InterstitialPreloaderF interstitialPreloaderF = (InterstitialPreloaderF) this.owner;
                interstitialPreloaderF.isPreloaded = false;
                interstitialPreloaderF.isLoadingAd = false;
                interstitialPreloaderF.interstitialAd = null;
                InterstitialPreloaderF.preload(interstitialPreloaderF);
                IndependentRewardedAdListener independentRewardedAdListener2 = interstitialPreloaderF.callback;
                if (independentRewardedAdListener2 != null) {
                    independentRewardedAdListener2.onAdClosed(interstitialPreloaderF.placementId);
                }
                IndependentRewardedAdListener independentRewardedAdListener3 = interstitialPreloaderF.callback;
                if (independentRewardedAdListener3 != null) {
                    independentRewardedAdListener3.onEarnedReward(0, interstitialPreloaderF.placementId);
                    return;
                }
                return;
            case 10:
                Log.i("InterstitialAd", "onAdDismissedFullScreenContent.");
                // Kind 10 holds a RewardedAdListener, the same type as kind 2.
                InterstitialPreloaderG interstitialPreloaderG = (InterstitialPreloaderG) this.owner;
                interstitialPreloaderG.isPreloaded = false;
                interstitialPreloaderG.isLoadingAd = false;
                interstitialPreloaderG.interstitialAd = null;
                InterstitialPreloaderG.preload(interstitialPreloaderG);
                RewardedAdListener rewardedAdListener3 = interstitialPreloaderG.callback;
                if (rewardedAdListener3 != null) {
                    rewardedAdListener3.onAdClosed(interstitialPreloaderG.placementId);
                }
                RewardedAdListener rewardedAdListener4 = interstitialPreloaderG.callback;
                if (rewardedAdListener4 != null) {
                    rewardedAdListener4.onEarnedReward(0, interstitialPreloaderG.placementId);
                    return;
                }
                return;
            case 11:
                Log.i("InterstitialAd", "onAdDismissedFullScreenContent.");
                // Kind 11 is the last preloader. From kind 12 on, dismissal no longer calls
                // preload and no longer sends onEarnedReward.
                InterstitialPreloaderH interstitialPreloaderH = (InterstitialPreloaderH) this.owner;
                interstitialPreloaderH.isPreloaded = false;
                interstitialPreloaderH.isLoadingAd = false;
                interstitialPreloaderH.interstitialAd = null;
                InterstitialPreloaderH.preload(interstitialPreloaderH);
                StandardRewardedAdListener standardRewardedAdListener3 = interstitialPreloaderH.callback;
                if (standardRewardedAdListener3 != null) {
                    standardRewardedAdListener3.onAdClosed(interstitialPreloaderH.placementId);
                }
                StandardRewardedAdListener standardRewardedAdListener4 = interstitialPreloaderH.callback;
                if (standardRewardedAdListener4 != null) {
                    standardRewardedAdListener4.onEarnedReward(0, interstitialPreloaderH.placementId);
                    return;
                }
                return;
            case 12:
                g_2.k("InterstitialOpenAd onAdDismissedFullScreenContent.");
                // Unlike kind 0, this branch fetches no new ad, finishes no activity and drops no
                // handler work. It clears isShowing and the ad, releases the global open-ad flag
                // and notifies listeners.
                InterstitialOpenAdManager interstitialOpenAdManager = (InterstitialOpenAdManager) this.owner;
                interstitialOpenAdManager.isShowing = false;
                interstitialOpenAdManager.interstitialAd = null;
                // Undoes the setOpenAdShowing(true) from onAdShowedFullScreenContent kind 12. On
                // the failure path that true was never written, and this false is written anyway.
                AdCenterManager.getInstance().setOpenAdShowing(false);
                AdCloseCallback adCloseCallback2 = interstitialOpenAdManager.mainActivityListener;
                // Both the main activity listener and the global app-open listener are notified,
                // each independently, so either, both or neither may receive onHotStartAdResult(true).
                if (adCloseCallback2 != null) {
                    adCloseCallback2.onHotStartAdResult(true);
                    g_2.k("InterstitialOpenAd onAdDismissedFullScreenContent closeAds end");
                }
                // appOpenListener is read from the singleton at dismissal time rather than stored
                // on this manager, so whichever listener is registered when the ad closes is the
                // one called.
                AdCloseCallback adCloseCallback3 = AdCenterManager.getInstance().appOpenListener;
                if (adCloseCallback3 != null) {
                    adCloseCallback3.onHotStartAdResult(true);
                    return;
                }
                return;
            case 13:
                // paused goes back to false here after being set true when the ad showed. Both
                // slots, rewardedAd and secondaryAd, are dropped, and loading is cleared.
                RewardedPrimaryManager rewardedPrimaryManager = (RewardedPrimaryManager) this.owner;
                rewardedPrimaryManager.paused = false;
                rewardedPrimaryManager.rewardedAd = null;
                rewardedPrimaryManager.secondaryAd = null;
                rewardedPrimaryManager.loading = false;
                Log.i("RewardedAd", "onAdClosed.");
                // Kinds 13 to 23 report only onAdClosed, with rewardedType as the argument. No
                // onEarnedReward comes from this callback for them, unlike the interstitial kinds
                // 2 to 11.
                IndependentRewardedAdListener independentRewardedAdListener4 = rewardedPrimaryManager.listener;
                if (independentRewardedAdListener4 != null) {
                    independentRewardedAdListener4.onAdClosed(rewardedPrimaryManager.rewardedType);
                    return;
                }
                return;
            case 14:
                // Kind 14 is kind 13 with a RewardedAdListener. It differs on show: kind 14 also
                // forwards onAdDisplayed there, while kind 13 does not.
                RewardedSecondaryManager rewardedSecondaryManager = (RewardedSecondaryManager) this.owner;
                rewardedSecondaryManager.paused = false;
                rewardedSecondaryManager.rewardedAd = null;
                rewardedSecondaryManager.secondaryAd = null;
                rewardedSecondaryManager.loading = false;
                Log.i("RewardedAd", "onAdClosed.");
                RewardedAdListener rewardedAdListener5 = rewardedSecondaryManager.listener;
                if (rewardedAdListener5 != null) {
                    rewardedAdListener5.onAdClosed(rewardedSecondaryManager.rewardedType);
                    return;
                }
                return;
            case 15:
                // Kinds 15, 17, 18 and 19 to 22 have no showing flag. Dismissal resets only their
                // two ad slots and loading.
                RewardedAdManagerA rewardedAdManagerA = (RewardedAdManagerA) this.owner;
                rewardedAdManagerA.primaryAd = null;
                rewardedAdManagerA.backupAd = null;
                rewardedAdManagerA.loading = false;
                Log.i("RewardedAd", "onAdClosed.");
                SolidRewardedAdListener solidRewardedAdListener5 = rewardedAdManagerA.listener;
                if (solidRewardedAdListener5 != null) {
                    solidRewardedAdListener5.onAdClosed(rewardedAdManagerA.rewardedType);
                    return;
                }
                return;
            case 16:
                RewardedAdManagerB rewardedAdManagerB = (RewardedAdManagerB) this.owner;
                // isEnabled undoes the true written in onAdShowedFullScreenContent kind 16. On a
                // failed show it is set false without ever having been true.
                rewardedAdManagerB.isEnabled = false;
                rewardedAdManagerB.primaryAd = null;
                rewardedAdManagerB.backupAd = null;
                rewardedAdManagerB.loading = false;
                Log.i("RewardedAd", "onAdClosed.");
                AdStateCallback adStateCallback5 = rewardedAdManagerB.listener;
                if (adStateCallback5 != null) {
                    adStateCallback5.onAdClosed(rewardedAdManagerB.rewardedType);
                    return;
                }
                return;
            case 17:
                RewardedAdManagerC rewardedAdManagerC = (RewardedAdManagerC) this.owner;
                rewardedAdManagerC.primaryAd = null;
                rewardedAdManagerC.backupAd = null;
                rewardedAdManagerC.loading = false;
                Log.i("RewardedAd", "onAdClosed.");
                SolidRewardedAdListener solidRewardedAdListener6 = rewardedAdManagerC.listener;
                if (solidRewardedAdListener6 != null) {
                    solidRewardedAdListener6.onAdClosed(rewardedAdManagerC.rewardedType);
                    return;
                }
                return;
            case 18:
                RewardedAdManagerD rewardedAdManagerD = (RewardedAdManagerD) this.owner;
                rewardedAdManagerD.primaryAd = null;
                rewardedAdManagerD.backupAd = null;
                rewardedAdManagerD.loading = false;
                Log.i("RewardedAd", "onAdClosed.");
                StandardRewardedAdListener standardRewardedAdListener5 = rewardedAdManagerD.listener;
                if (standardRewardedAdListener5 != null) {
                    standardRewardedAdListener5.onAdClosed(rewardedAdManagerD.rewardedType);
                    return;
                }
                return;
            case 19:
                // Same reset as kinds 15 to 18, with the slots named firstAd and secondAd. Kinds
                // 20 to 22 repeat it with AdStateCallback, IndependentRewardedAdListener and
                // RewardedAdListener.
                RewardedAdLoader rewardedAdLoader = (RewardedAdLoader) this.owner;
                rewardedAdLoader.firstAd = null;
                rewardedAdLoader.secondAd = null;
                rewardedAdLoader.loading = false;
                Log.i("RewardedAd", "onAdClosed.");
                AdEventCallback adEventCallback3 = rewardedAdLoader.listener;
                if (adEventCallback3 != null) {
                    adEventCallback3.onAdClosed(rewardedAdLoader.rewardedType);
                    return;
                }
                return;
            case 20:
                RewardedAdLoaderSecond rewardedAdLoaderSecond = (RewardedAdLoaderSecond) this.owner;
                rewardedAdLoaderSecond.firstAd = null;
                rewardedAdLoaderSecond.secondAd = null;
                rewardedAdLoaderSecond.loading = false;
                Log.i("RewardedAd", "onAdClosed.");
                AdStateCallback adStateCallback6 = rewardedAdLoaderSecond.listener;
                if (adStateCallback6 != null) {
                    adStateCallback6.onAdClosed(rewardedAdLoaderSecond.rewardedType);
                    return;
                }
                return;
            case 21:
                RewardedAdLoaderThird rewardedAdLoaderThird = (RewardedAdLoaderThird) this.owner;
                rewardedAdLoaderThird.firstAd = null;
                rewardedAdLoaderThird.secondAd = null;
                rewardedAdLoaderThird.loading = false;
                Log.i("RewardedAd", "onAdClosed.");
                IndependentRewardedAdListener independentRewardedAdListener5 = rewardedAdLoaderThird.listener;
                if (independentRewardedAdListener5 != null) {
                    independentRewardedAdListener5.onAdClosed(rewardedAdLoaderThird.rewardedType);
                    return;
                }
                return;
            case 22:
                RewardedAdLoaderFourth rewardedAdLoaderFourth = (RewardedAdLoaderFourth) this.owner;
                rewardedAdLoaderFourth.firstAd = null;
                rewardedAdLoaderFourth.secondAd = null;
                rewardedAdLoaderFourth.loading = false;
                Log.i("RewardedAd", "onAdClosed.");
                RewardedAdListener rewardedAdListener6 = rewardedAdLoaderFourth.listener;
                if (rewardedAdListener6 != null) {
                    rewardedAdListener6.onAdClosed(rewardedAdLoaderFourth.rewardedType);
                    return;
                }
                return;
            case 23:
                RewardedAdManager rewardedAdManager = (RewardedAdManager) this.owner;
                // enabled undoes the true set when kind 23 showed. loadedAd and pendingAd are both
                // dropped, so the manager keeps no ad after a close.
                rewardedAdManager.enabled = false;
                rewardedAdManager.loadedAd = null;
                rewardedAdManager.pendingAd = null;
                rewardedAdManager.loading = false;
                Log.i("RewardedAd", "onAdClosed.");
                StandardRewardedAdListener standardRewardedAdListener6 = rewardedAdManager.listener;
                if (standardRewardedAdListener6 != null) {
                    standardRewardedAdListener6.onAdClosed(rewardedAdManager.rewardedType);
                    return;
                }
                return;
            case 24:
                g_2.k("RewardedInterstitialAd loadAd onAdDismissedFullScreenContent");
                // Kind 24 clears no ad reference here, because loadedAd is dropped in the shown
                // branch. Only enabled and loading are reset before onAdClosed receives
                // rewardedType.
                RewardedInterstitialManager rewardedInterstitialManager = (RewardedInterstitialManager) this.owner;
                rewardedInterstitialManager.enabled = false;
                rewardedInterstitialManager.loading = false;
                g_2.k("RewardedInterstitialAd onAdClosed");
                RewardedAdListener rewardedAdListener7 = rewardedInterstitialManager.listener;
                if (rewardedAdListener7 != null) {
                    rewardedAdListener7.onAdClosed(rewardedInterstitialManager.rewardedType);
                    return;
                }
                return;
            case 25:
                g_2.k("RewardedInterstitialIndependAd loadAd onAdDismissedFullScreenContent");
                // isAdReady is set true on show and back to false here. This branch reports
                // onAdClosed with adId, while the shown branch for kind 25 calls no listener at
                // all.
                IndependRewardedInterstitialManager independRewardedInterstitialManager = (IndependRewardedInterstitialManager) this.owner;
                independRewardedInterstitialManager.isAdReady = false;
                independRewardedInterstitialManager.isLoading = false;
                g_2.k("RewardedInterstitialIndependAd onAdClosed");
                IndependentRewardedAdListener independentRewardedAdListener6 = independRewardedInterstitialManager.adCallback;
                if (independentRewardedAdListener6 != null) {
                    independentRewardedAdListener6.onAdClosed(independRewardedInterstitialManager.adId);
                    return;
                }
                return;
            case 26:
                g_2.k("RewardedInterstitialAd loadAd onAdDismissedFullScreenContent");
                // Kinds 26, 28 and the default reset only isLoading here; their rewardedAd is
                // dropped in the shown branch.
                RewardedInterstitialLoader rewardedInterstitialLoader = (RewardedInterstitialLoader) this.owner;
                rewardedInterstitialLoader.isLoading = false;
                g_2.k("RewardedInterstitialAd onAdClosed");
                SolidRewardedAdListener solidRewardedAdListener7 = rewardedInterstitialLoader.adCallback;
                if (solidRewardedAdListener7 != null) {
                    solidRewardedAdListener7.onAdClosed(rewardedInterstitialLoader.adId);
                    return;
                }
                return;
            case 27:
                g_2.k("RewardedInterstitialAd loadAd onAdDismissedFullScreenContent");
                RewardedInterstitialManager2 rewardedInterstitialManager2 = (RewardedInterstitialManager2) this.owner;
                rewardedInterstitialManager2.isAdReady = false;
                rewardedInterstitialManager2.isLoading = false;
                g_2.k("RewardedInterstitialAd onAdClosed");
                AdStateCallback adStateCallback7 = rewardedInterstitialManager2.adCallback;
                if (adStateCallback7 != null) {
                    adStateCallback7.onAdClosed(rewardedInterstitialManager2.adId);
                    return;
                }
                return;
            case 28:
                g_2.k("RewardedInterstitialAd loadAd onAdDismissedFullScreenContent");
                // Kind 28 repeats kind 26 on a different owner class, with the same
                // SolidRewardedAdListener type.
                RewardedInterstitialAdLoader rewardedInterstitialAdLoader = (RewardedInterstitialAdLoader) this.owner;
                rewardedInterstitialAdLoader.isLoading = false;
                g_2.k("RewardedInterstitialAd onAdClosed");
                SolidRewardedAdListener solidRewardedAdListener8 = rewardedInterstitialAdLoader.adCallback;
                if (solidRewardedAdListener8 != null) {
                    solidRewardedAdListener8.onAdClosed(rewardedInterstitialAdLoader.adId);
                    return;
                }
                return;
            default:
                g_2.k("RewardedInterstitialAd loadAd onAdDismissedFullScreenContent");
                // Default branch: any kind not listed above is treated as a
                // RewardedInterstitialAdQueue with a StandardRewardedAdListener.
                RewardedInterstitialAdQueue rewardedInterstitialAdQueue = (RewardedInterstitialAdQueue) this.owner;
                rewardedInterstitialAdQueue.isLoading = false;
                g_2.k("RewardedInterstitialAd onAdClosed");
                StandardRewardedAdListener standardRewardedAdListener7 = rewardedInterstitialAdQueue.adCallback;
                if (standardRewardedAdListener7 != null) {
                    standardRewardedAdListener7.onAdClosed(rewardedInterstitialAdQueue.adId);
                    return;
                }
                return;
        }
    }

    /**
     * Every branch ends by calling onAdDismissedFullScreenContent, so a failed show runs the same
     * resets, preloads and listener calls as a normal close. Kinds 2 to 11 still get
     * onEarnedReward(0), and kinds 0 and 12 still get onHotStartAdResult(true). Listeners get no
     * separate failure event from this class.
     */
    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // Kinds 0 to 12, 24 to 28 and the default read adError.getMessage() before delegating;
        // kinds 13 to 23 never read adError.
        switch (this.kind) {
            case 0:
                g_2.k("adcenter  AppOpenAdsManager showAdIfAvailable onAdFailedToShowFullScreenContent error = " + adError.getMessage());
                // For kind 0 this path reaches fetchAd, so a failed show also starts a new
                // app-open request and resets isShowingAd even though it was never set true.
                onAdDismissedFullScreenContent();
                return;
            case 1:
                Log.i("InterstitialAd", "onAdFailedToLoad, adError = " + adError.getMessage());
                // For kind 1 the delegation runs preload and then onAdClosed, so a show failure
                // also triggers the next interstitial load.
                onAdDismissedFullScreenContent();
                return;
            case 2:
                Log.i("InterstitialAd", "onAdFailedToLoad, adError = " + adError.getMessage());
                onAdDismissedFullScreenContent();
                return;
            case 3:
                Log.i("InterstitialAd", "onAdFailedToLoad, adError = " + adError.getMessage());
                onAdDismissedFullScreenContent();
                return;
            case 4:
                Log.i("InterstitialAd", "onAdFailedToLoad, adError = " + adError.getMessage());
                onAdDismissedFullScreenContent();
                return;
            case 5:
                Log.i("InterstitialAd", "onAdFailedToLoad, adError = " + adError.getMessage());
                onAdDismissedFullScreenContent();
                return;
            case 6:
                Log.i("InterstitialAd", "onAdFailedToLoad, adError = " + adError.getMessage());
                onAdDismissedFullScreenContent();
                return;
            case 7:
                Log.i("InterstitialAd", "onAdFailedToLoad, adError = " + adError.getMessage());
                onAdDismissedFullScreenContent();
                return;
            case 8:
                Log.i("InterstitialAd", "onAdFailedToLoad, adError = " + adError.getMessage());
                onAdDismissedFullScreenContent();
                return;
            case 9:
                Log.i("InterstitialAd", "onAdFailedToLoad, adError = " + adError.getMessage());
                onAdDismissedFullScreenContent();
                return;
            case 10:
                Log.i("InterstitialAd", "onAdFailedToLoad, adError = " + adError.getMessage());
                onAdDismissedFullScreenContent();
                return;
            case 11:
                Log.i("InterstitialAd", "onAdFailedToLoad, adError = " + adError.getMessage());
                onAdDismissedFullScreenContent();
                return;
            case 12:
                g_2.k("InterstitialOpenAd onAdFailedToLoad, adError = " + adError.getMessage());
                // For kind 12 this sends onHotStartAdResult(true) to both the main activity
                // listener and the global app-open listener, as a real close does.
                onAdDismissedFullScreenContent();
                return;
            case 13:
                // Kinds 13 to 23 delegate straight away and do not read the error text.
                onAdDismissedFullScreenContent();
                return;
            case 14:
                onAdDismissedFullScreenContent();
                return;
            case 15:
                onAdDismissedFullScreenContent();
                return;
            case 16:
                onAdDismissedFullScreenContent();
                return;
            case 17:
                onAdDismissedFullScreenContent();
                return;
            case 18:
                onAdDismissedFullScreenContent();
                return;
            case 19:
                onAdDismissedFullScreenContent();
                return;
            case 20:
                onAdDismissedFullScreenContent();
                return;
            case 21:
                onAdDismissedFullScreenContent();
                return;
            case 22:
                onAdDismissedFullScreenContent();
                return;
            case 23:
                onAdDismissedFullScreenContent();
                return;
            case 24:
                // Kinds 24 to 28 and the default include the error message in the text they build
                // before delegating.
                g_2.k("RewardedInterstitialAd loadAd onAdFailedToShowFullScreenContent error = " + adError.getMessage());
                onAdDismissedFullScreenContent();
                return;
            case 25:
                g_2.k("RewardedInterstitialIndependAd loadAd onAdFailedToShowFullScreenContent error = " + adError.getMessage());
                onAdDismissedFullScreenContent();
                return;
            case 26:
                g_2.k("RewardedInterstitialAd loadAd onAdFailedToShowFullScreenContent error = " + adError.getMessage());
                onAdDismissedFullScreenContent();
                return;
            case 27:
                g_2.k("RewardedInterstitialAd loadAd onAdFailedToShowFullScreenContent error = " + adError.getMessage());
                onAdDismissedFullScreenContent();
                return;
            case 28:
                g_2.k("RewardedInterstitialAd loadAd onAdFailedToShowFullScreenContent error = " + adError.getMessage());
                onAdDismissedFullScreenContent();
                return;
            default:
                g_2.k("RewardedInterstitialAd loadAd onAdFailedToShowFullScreenContent error = " + adError.getMessage());
                // The default branch ends in the same delegation, so an unlisted kind still
                // reaches the RewardedInterstitialAdQueue cleanup.
                onAdDismissedFullScreenContent();
                return;
        }
    }

    /**
     * Marks holders as on screen and, for most kinds, forwards onAdDisplayed. Kinds 0, 1, 12, 13
     * and 25 forward nothing to a listener. Flags set here are the ones the dismissal handler
     * clears: kind 13 sets paused true here and false there, and kinds 16, 23 and 24 do the same
     * with their enabled flags.
     */
    @Override
    public final void onAdShowedFullScreenContent() {
        switch (this.kind) {
            case 0:
                g_2.k("adcenter  AppOpenAdsManager showAdIfAvailable onAdShowedFullScreenContent");
                // The static flag and the global open-ad flag are set together, and the dismissal
                // branch for kind 0 clears both together.
                AppOpenAdManager.isShowingAd = true;
                AdCenterManager.getInstance().setOpenAdShowing(true);
                return;
            // Kind 1 forwards nothing to its listener on show; that listener hears only
            // onAdClosed, from dismissal.
            case 1:
                Log.i("InterstitialAd", "onAdFailedToLoad.");
                ((InterstitialAdManager) this.owner).isShowing = false;
                return;
            case 2:
                Log.i("InterstitialAd", "onAdFailedToLoad.");
                // Kind 2 sends the impression-then-displayed pair described below; kinds 3 to 11
                // repeat it with their own listener types.
                InterstitialAdSecondaryManager interstitialAdSecondaryManager = (InterstitialAdSecondaryManager) this.owner;
                interstitialAdSecondaryManager.isShowing = false;
                RewardedAdListener rewardedAdListener = interstitialAdSecondaryManager.listener;
                if (rewardedAdListener != null) {
                    // onAdImpression is sent first and onAdDisplayed second; the listener field is
                    // read again between them, so a listener cleared by the first call gets no
                    // second call.
                    rewardedAdListener.onAdImpression();
                }
                RewardedAdListener rewardedAdListener2 = interstitialAdSecondaryManager.listener;
                if (rewardedAdListener2 != null) {
                    rewardedAdListener2.onAdDisplayed();
                    return;
                }
                return;
            case 3:
                Log.i("InterstitialAd", "onAdFailedToLoad.");
                InterstitialAdTertiaryManager interstitialAdTertiaryManager = (InterstitialAdTertiaryManager) this.owner;
                interstitialAdTertiaryManager.isShowing = false;
                SolidRewardedAdListener solidRewardedAdListener = interstitialAdTertiaryManager.listener;
                if (solidRewardedAdListener != null) {
                    solidRewardedAdListener.onAdImpression();
                }
                SolidRewardedAdListener solidRewardedAdListener2 = interstitialAdTertiaryManager.listener;
                if (solidRewardedAdListener2 != null) {
                    solidRewardedAdListener2.onAdDisplayed();
                    return;
                }
                return;
            case 4:
                Log.i("InterstitialAd", "onAdFailedToLoad.");
                // Kinds 4 to 11 clear isPreloaded as soon as the ad is on screen, then send the
                // same onAdImpression and onAdDisplayed pair as kinds 2 and 3.
                InterstitialPreloaderA interstitialPreloaderA = (InterstitialPreloaderA) this.owner;
                interstitialPreloaderA.isPreloaded = false;
                AdStateCallback adStateCallback = interstitialPreloaderA.callback;
                if (adStateCallback != null) {
                    adStateCallback.onAdImpression();
                }
                AdStateCallback adStateCallback2 = interstitialPreloaderA.callback;
                if (adStateCallback2 != null) {
                    adStateCallback2.onAdDisplayed();
                    return;
                }
                return;
            case 5:
                Log.i("InterstitialAd", "onAdFailedToLoad.");
                InterstitialPreloaderB interstitialPreloaderB = (InterstitialPreloaderB) this.owner;
                interstitialPreloaderB.isPreloaded = false;
                SolidRewardedAdListener solidRewardedAdListener3 = interstitialPreloaderB.callback;
                if (solidRewardedAdListener3 != null) {
                    solidRewardedAdListener3.onAdImpression();
                }
                SolidRewardedAdListener solidRewardedAdListener4 = interstitialPreloaderB.callback;
                if (solidRewardedAdListener4 != null) {
                    solidRewardedAdListener4.onAdDisplayed();
                    return;
                }
                return;
            case 6:
                Log.i("InterstitialAd", "onAdFailedToLoad.");
                InterstitialPreloaderC interstitialPreloaderC = (InterstitialPreloaderC) this.owner;
                interstitialPreloaderC.isPreloaded = false;
                StandardRewardedAdListener standardRewardedAdListener = interstitialPreloaderC.callback;
                if (standardRewardedAdListener != null) {
                    standardRewardedAdListener.onAdImpression();
                }
                StandardRewardedAdListener standardRewardedAdListener2 = interstitialPreloaderC.callback;
                if (standardRewardedAdListener2 != null) {
                    standardRewardedAdListener2.onAdDisplayed();
                    return;
                }
                return;
            case 7:
                Log.i("InterstitialAd", "onAdFailedToLoad.");
                InterstitialPreloaderD interstitialPreloaderD = (InterstitialPreloaderD) this.owner;
                interstitialPreloaderD.isPreloaded = false;
                AdEventCallback adEventCallback = interstitialPreloaderD.callback;
                if (adEventCallback != null) {
                    adEventCallback.onAdImpression();
                }
                AdEventCallback adEventCallback2 = interstitialPreloaderD.callback;
                if (adEventCallback2 != null) {
                    adEventCallback2.onAdDisplayed();
                    return;
                }
                return;
            case 8:
                Log.i("InterstitialAd", "onAdFailedToLoad.");
                InterstitialPreloaderE interstitialPreloaderE = (InterstitialPreloaderE) this.owner;
                interstitialPreloaderE.isPreloaded = false;
                AdStateCallback adStateCallback3 = interstitialPreloaderE.callback;
                if (adStateCallback3 != null) {
                    adStateCallback3.onAdImpression();
                }
                AdStateCallback adStateCallback4 = interstitialPreloaderE.callback;
                if (adStateCallback4 != null) {
                    adStateCallback4.onAdDisplayed();
                    return;
                }
                return;
            case 9:
                Log.i("InterstitialAd", "onAdFailedToLoad.");
                InterstitialPreloaderF interstitialPreloaderF = (InterstitialPreloaderF) this.owner;
                interstitialPreloaderF.isPreloaded = false;
                IndependentRewardedAdListener independentRewardedAdListener = interstitialPreloaderF.callback;
                if (independentRewardedAdListener != null) {
                    independentRewardedAdListener.onAdImpression();
                }
                IndependentRewardedAdListener independentRewardedAdListener2 = interstitialPreloaderF.callback;
                if (independentRewardedAdListener2 != null) {
                    independentRewardedAdListener2.onAdDisplayed();
                    return;
                }
                return;
            case 10:
                Log.i("InterstitialAd", "onAdFailedToLoad.");
                InterstitialPreloaderG interstitialPreloaderG = (InterstitialPreloaderG) this.owner;
                interstitialPreloaderG.isPreloaded = false;
                RewardedAdListener rewardedAdListener3 = interstitialPreloaderG.callback;
                if (rewardedAdListener3 != null) {
                    rewardedAdListener3.onAdImpression();
                }
                RewardedAdListener rewardedAdListener4 = interstitialPreloaderG.callback;
                if (rewardedAdListener4 != null) {
                    rewardedAdListener4.onAdDisplayed();
                    return;
                }
                return;
            case 11:
                Log.i("InterstitialAd", "onAdFailedToLoad.");
                InterstitialPreloaderH interstitialPreloaderH = (InterstitialPreloaderH) this.owner;
                interstitialPreloaderH.isPreloaded = false;
                StandardRewardedAdListener standardRewardedAdListener3 = interstitialPreloaderH.callback;
                if (standardRewardedAdListener3 != null) {
                    standardRewardedAdListener3.onAdImpression();
                }
                StandardRewardedAdListener standardRewardedAdListener4 = interstitialPreloaderH.callback;
                if (standardRewardedAdListener4 != null) {
                    standardRewardedAdListener4.onAdDisplayed();
                    return;
                }
                return;
            case 12:
                g_2.k("InterstitialOpenAd onAdShowedFullScreenContent.");
                // Only the global open-ad flag is set here, and no listener is told the ad showed.
                // Dismissal later sets the flag back to false.
                AdCenterManager.getInstance().setOpenAdShowing(true);
                return;
            case 13:
                ((RewardedPrimaryManager) this.owner).paused = true;
                return;
            case 14:
                RewardedSecondaryManager rewardedSecondaryManager = (RewardedSecondaryManager) this.owner;
                rewardedSecondaryManager.paused = true;
                RewardedAdListener rewardedAdListener5 = rewardedSecondaryManager.listener;
                if (rewardedAdListener5 != null) {
                    rewardedAdListener5.onAdDisplayed();
                    return;
                }
                return;
            case 15:
                // Kinds 15 and 17 to 22 change no holder state on show; they only forward
                // onAdDisplayed when a listener is set.
                SolidRewardedAdListener solidRewardedAdListener5 = ((RewardedAdManagerA) this.owner).listener;
                if (solidRewardedAdListener5 != null) {
                    solidRewardedAdListener5.onAdDisplayed();
                    return;
                }
                return;
            case 16:
                RewardedAdManagerB rewardedAdManagerB = (RewardedAdManagerB) this.owner;
                // isEnabled is true from this point until the kind 16 dismissal branch sets it
                // back to false.
                rewardedAdManagerB.isEnabled = true;
                AdStateCallback adStateCallback5 = rewardedAdManagerB.listener;
                if (adStateCallback5 != null) {
                    adStateCallback5.onAdDisplayed();
                    return;
                }
                return;
            case 17:
                SolidRewardedAdListener solidRewardedAdListener6 = ((RewardedAdManagerC) this.owner).listener;
                if (solidRewardedAdListener6 != null) {
                    solidRewardedAdListener6.onAdDisplayed();
                    return;
                }
                return;
            case 18:
                StandardRewardedAdListener standardRewardedAdListener5 = ((RewardedAdManagerD) this.owner).listener;
                if (standardRewardedAdListener5 != null) {
                    standardRewardedAdListener5.onAdDisplayed();
                    return;
                }
                return;
            case 19:
                AdEventCallback adEventCallback3 = ((RewardedAdLoader) this.owner).listener;
                if (adEventCallback3 != null) {
                    adEventCallback3.onAdDisplayed();
                    return;
                }
                return;
            case 20:
                AdStateCallback adStateCallback6 = ((RewardedAdLoaderSecond) this.owner).listener;
                if (adStateCallback6 != null) {
                    adStateCallback6.onAdDisplayed();
                    return;
                }
                return;
            case 21:
                IndependentRewardedAdListener independentRewardedAdListener3 = ((RewardedAdLoaderThird) this.owner).listener;
                if (independentRewardedAdListener3 != null) {
                    independentRewardedAdListener3.onAdDisplayed();
                    return;
                }
                return;
            case 22:
                RewardedAdListener rewardedAdListener6 = ((RewardedAdLoaderFourth) this.owner).listener;
                if (rewardedAdListener6 != null) {
                    rewardedAdListener6.onAdDisplayed();
                    return;
                }
                return;
            case 23:
                RewardedAdManager rewardedAdManager = (RewardedAdManager) this.owner;
                // enabled is set before the listener call, so onAdDisplayed already sees it true;
                // dismissal sets it false again.
                rewardedAdManager.enabled = true;
                StandardRewardedAdListener standardRewardedAdListener6 = rewardedAdManager.listener;
                if (standardRewardedAdListener6 != null) {
                    standardRewardedAdListener6.onAdDisplayed();
                    return;
                }
                return;
            case 24:
                g_2.k("RewardedInterstitialAd loadAd onAdShowedFullScreenContent");
                RewardedInterstitialManager rewardedInterstitialManager = (RewardedInterstitialManager) this.owner;
                // loadedAd is dropped as soon as the ad shows, so the manager no longer holds the
                // ad that is on screen. enabled stays true until dismissal.
                rewardedInterstitialManager.enabled = true;
                rewardedInterstitialManager.loadedAd = null;
                RewardedAdListener rewardedAdListener7 = rewardedInterstitialManager.listener;
                if (rewardedAdListener7 != null) {
                    rewardedAdListener7.onAdDisplayed();
                    return;
                }
                return;
            case 25:
                g_2.k("RewardedInterstitialIndependAd loadAd onAdShowedFullScreenContent");
                IndependRewardedInterstitialManager independRewardedInterstitialManager = (IndependRewardedInterstitialManager) this.owner;
                // isAdReady is set true on show and false on dismissal, and rewardedAd is dropped.
                // No listener is called here for kind 25.
                independRewardedInterstitialManager.isAdReady = true;
                independRewardedInterstitialManager.rewardedAd = null;
                return;
            case 26:
                g_2.k("RewardedInterstitialAd loadAd onAdShowedFullScreenContent");
                RewardedInterstitialLoader rewardedInterstitialLoader = (RewardedInterstitialLoader) this.owner;
                // Kinds 26, 28 and the default drop rewardedAd on show and change no flag;
                // isLoading is reset only on dismissal.
                rewardedInterstitialLoader.rewardedAd = null;
                SolidRewardedAdListener solidRewardedAdListener7 = rewardedInterstitialLoader.adCallback;
                if (solidRewardedAdListener7 != null) {
                    solidRewardedAdListener7.onAdDisplayed();
                    return;
                }
                return;
            case 27:
                g_2.k("RewardedInterstitialAd loadAd onAdShowedFullScreenContent");
                RewardedInterstitialManager2 rewardedInterstitialManager2 = (RewardedInterstitialManager2) this.owner;
                // Kind 27 combines the patterns: isAdReady true and rewardedAd dropped, as in kind
                // 25, plus an onAdDisplayed call, as in kind 26.
                rewardedInterstitialManager2.isAdReady = true;
                rewardedInterstitialManager2.rewardedAd = null;
                AdStateCallback adStateCallback7 = rewardedInterstitialManager2.adCallback;
                if (adStateCallback7 != null) {
                    adStateCallback7.onAdDisplayed();
                    return;
                }
                return;
            case 28:
                g_2.k("RewardedInterstitialAd loadAd onAdShowedFullScreenContent");
                RewardedInterstitialAdLoader rewardedInterstitialAdLoader = (RewardedInterstitialAdLoader) this.owner;
                rewardedInterstitialAdLoader.rewardedAd = null;
                SolidRewardedAdListener solidRewardedAdListener8 = rewardedInterstitialAdLoader.adCallback;
                if (solidRewardedAdListener8 != null) {
                    solidRewardedAdListener8.onAdDisplayed();
                    return;
                }
                return;
            default:
                g_2.k("RewardedInterstitialAd loadAd onAdShowedFullScreenContent");
                RewardedInterstitialAdQueue rewardedInterstitialAdQueue = (RewardedInterstitialAdQueue) this.owner;
                // Default branch: any unlisted kind drops the queue's rewardedAd and forwards
                // onAdDisplayed to its StandardRewardedAdListener.
                rewardedInterstitialAdQueue.rewardedAd = null;
                StandardRewardedAdListener standardRewardedAdListener7 = rewardedInterstitialAdQueue.adCallback;
                if (standardRewardedAdListener7 != null) {
                    standardRewardedAdListener7.onAdDisplayed();
                    return;
                }
                return;
        }
    }
}
