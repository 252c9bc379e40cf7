/*
 * One FullScreenContentCallback serves five rewarded-interstitial managers and chooses its branch
 * by type: 0 for RewardedInterstitialManager3, 1 for RewardedInterstitialAltManager, 2 for
 * RewardedInterstitialThirdManager, 3 for RewardedInterstitialFourthManager, and any other value
 * for RewardedInterstitialStandardManager. When the ad shows, the manager's rewardedAd is cleared
 * and its listener gets onAdDisplayed. When the ad is dismissed, isShowing is cleared and the
 * listener gets onAdClosed with the manager's placement. A failure to show is logged and then
 * handled exactly as a dismissal.
 */
package app.rewarded;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import ads.center.AdEventCallback;
import ads.center.AdStateCallback;
import ads.center.IndependentRewardedAdListener;
import ads.center.RewardedAdListener;
import ads.center.StandardRewardedAdListener;

public final class RewardedAdCallback extends FullScreenContentCallback {
    /**
     * Selects the branch. Each manager's getInstance passes its own value from 0 to 4, and any
     * value outside 0 to 3 falls to the standard-manager branch.
     */
    public final int type;
    /**
     * Cast in every event to the class that type names, so a mismatched pair fails with
     * ClassCastException on the first event.
     */
    public final Object target;

    /**
     * type and target must agree: for example, new RewardedAdCallback(manager, 1) is only valid
     * for a RewardedInterstitialAltManager.
     */
    public RewardedAdCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Each branch clears isShowing before telling the listener, so a listener reacting to the
        // close already sees the manager as not showing.
        switch (this.type) {
            case 0:
                com.facebook.appevents.g_2.k("RewardedInterstitialAd loadAd onAdDismissedFullScreenContent");
                RewardedInterstitialManager3 rewardedManager = (RewardedInterstitialManager3) this.target;
                rewardedManager.isShowing = false;
                com.facebook.appevents.g_2.k("RewardedInterstitialAd onAdClosed");
                AdEventCallback adEventCallback = rewardedManager.listener;
                if (adEventCallback != null) {
                    // When no listener is set, nobody is told, but the flag has still been
                    // cleared.
                    adEventCallback.onAdClosed(rewardedManager.placement);
                    return;
                }
                return;
            case 1:
                com.facebook.appevents.g_2.k("RewardedInterstitialAd loadAd onAdDismissedFullScreenContent");
                RewardedInterstitialAltManager altManager = (RewardedInterstitialAltManager) this.target;
                altManager.isShowing = false;
                com.facebook.appevents.g_2.k("RewardedInterstitialAd onAdClosed");
                AdStateCallback adStateCallback = altManager.listener;
                if (adStateCallback != null) {
                    adStateCallback.onAdClosed(altManager.placement);
                    return;
                }
                return;
            case 2:
                com.facebook.appevents.g_2.k("RewardedInterstitialAd loadAd onAdDismissedFullScreenContent");
                RewardedInterstitialThirdManager thirdManager = (RewardedInterstitialThirdManager) this.target;
                thirdManager.isShowing = false;
                com.facebook.appevents.g_2.k("RewardedInterstitialAd onAdClosed");
                IndependentRewardedAdListener independentRewardedAdListener = thirdManager.listener;
                if (independentRewardedAdListener != null) {
                    independentRewardedAdListener.onAdClosed(thirdManager.placement);
                    return;
                }
                return;
            case 3:
                com.facebook.appevents.g_2.k("RewardedInterstitialAd loadAd onAdDismissedFullScreenContent");
                RewardedInterstitialFourthManager fourthManager = (RewardedInterstitialFourthManager) this.target;
                fourthManager.isShowing = false;
                com.facebook.appevents.g_2.k("RewardedInterstitialAd onAdClosed");
                RewardedAdListener rewardedAdListener = fourthManager.listener;
                if (rewardedAdListener != null) {
                    rewardedAdListener.onAdClosed(fourthManager.placement);
                    return;
                }
                return;
            // Reached for type 4, the value RewardedInterstitialStandardManager passes, and for
            // any other unlisted value.
            default:
                com.facebook.appevents.g_2.k("RewardedInterstitialStandardAd loadAd onAdDismissedFullScreenContent");
                RewardedInterstitialStandardManager standardManager = (RewardedInterstitialStandardManager) this.target;
                // The standard manager also clears isRewarded here, so that flag is true only
                // between display and close.
                standardManager.isRewarded = false;
                standardManager.isShowing = false;
                com.facebook.appevents.g_2.k("RewardedInterstitialStandardAd onAdClosed");
                StandardRewardedAdListener standardRewardedAdListener = standardManager.listener;
                if (standardRewardedAdListener != null) {
                    standardRewardedAdListener.onAdClosed(standardManager.placement);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (this.type) {
            case 0:
                com.facebook.appevents.g_2.k("RewardedInterstitialAd loadAd onAdFailedToShowFullScreenContent error = " + adError.getMessage());
                onAdDismissedFullScreenContent();
                return;
            case 1:
                com.facebook.appevents.g_2.k("RewardedInterstitialAd loadAd onAdFailedToShowFullScreenContent error = " + adError.getMessage());
                onAdDismissedFullScreenContent();
                return;
            case 2:
                com.facebook.appevents.g_2.k("RewardedInterstitialAd loadAd onAdFailedToShowFullScreenContent error = " + adError.getMessage());
                onAdDismissedFullScreenContent();
                return;
            case 3:
                com.facebook.appevents.g_2.k("RewardedInterstitialAd loadAd onAdFailedToShowFullScreenContent error = " + adError.getMessage());
                onAdDismissedFullScreenContent();
                return;
            default:
                com.facebook.appevents.g_2.k("RewardedInterstitialStandardAd loadAd onAdFailedToShowFullScreenContent error = " + adError.getMessage());
                onAdDismissedFullScreenContent();
                return;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Runs when display begins; clearing rewardedAd here means the manager holds no ad once
        // the ad is on screen.
        switch (this.type) {
            case 0:
                com.facebook.appevents.g_2.k("RewardedInterstitialAd loadAd onAdShowedFullScreenContent");
                RewardedInterstitialManager3 rewardedManager = (RewardedInterstitialManager3) this.target;
                rewardedManager.rewardedAd = null;
                AdEventCallback adEventCallback = rewardedManager.listener;
                if (adEventCallback != null) {
                    adEventCallback.onAdDisplayed();
                    return;
                }
                return;
            case 1:
                com.facebook.appevents.g_2.k("RewardedInterstitialAd loadAd onAdShowedFullScreenContent");
                RewardedInterstitialAltManager altManager = (RewardedInterstitialAltManager) this.target;
                altManager.rewardedAd = null;
                AdStateCallback adStateCallback = altManager.listener;
                if (adStateCallback != null) {
                    adStateCallback.onAdDisplayed();
                    return;
                }
                return;
            case 2:
                com.facebook.appevents.g_2.k("RewardedInterstitialAd loadAd onAdShowedFullScreenContent");
                RewardedInterstitialThirdManager thirdManager = (RewardedInterstitialThirdManager) this.target;
                thirdManager.rewardedAd = null;
                IndependentRewardedAdListener independentRewardedAdListener = thirdManager.listener;
                if (independentRewardedAdListener != null) {
                    independentRewardedAdListener.onAdDisplayed();
                    return;
                }
                return;
            case 3:
                com.facebook.appevents.g_2.k("RewardedInterstitialAd loadAd onAdShowedFullScreenContent");
                RewardedInterstitialFourthManager fourthManager = (RewardedInterstitialFourthManager) this.target;
                fourthManager.rewardedAd = null;
                RewardedAdListener rewardedAdListener = fourthManager.listener;
                if (rewardedAdListener != null) {
                    rewardedAdListener.onAdDisplayed();
                    return;
                }
                return;
            default:
                com.facebook.appevents.g_2.k("RewardedInterstitialStandardAd loadAd onAdShowedFullScreenContent");
                RewardedInterstitialStandardManager standardManager = (RewardedInterstitialStandardManager) this.target;
                // isRewarded is raised at display, not at a reward event, and the dismiss branch
                // lowers it again.
                standardManager.isRewarded = true;
                standardManager.rewardedAd = null;
                StandardRewardedAdListener standardRewardedAdListener = standardManager.listener;
                if (standardRewardedAdListener != null) {
                    standardRewardedAdListener.onAdDisplayed();
                    return;
                }
                return;
        }
    }
}
