/*
 * Forwards AppLovin MAX interstitial callbacks to one of eleven manager classes, chosen by the
 * kind code given at construction. Kind 0 is BannerAdManager, 1 is InterstitialHolderOne, 2 to 9
 * are InterstitialAdManagerA to H, and any other value is InterstitialAdManagerI. The display,
 * hidden, load-failed and loaded callbacks switch on kind, cast target to that class, and read or
 * write its isInterstitialRewardRuning, interstitialAd, listener, rewardedType and ad-unit id
 * fields. Display raises the running flag. Hiding lowers it, destroys and drops the held ad, then
 * tells the listener. A load failure calls the manager's load method again, and a successful load
 * hands the listener a new ApplovinInterstitialAdEntity.
 */
package app.ads;

import android.text.TextUtils;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import ads.center.IndependentRewardedAdListener;
import ads.center.RewardedAdListener;
import calendar.item.CalendarItemStyle;
import com.vt.lib.adcenter.entity.AdEntity;
import com.vt.lib.adcenter.entity.ApplovinInterstitialAdEntity;

public final class ApplovinInterstitialListener implements MaxAdListener {

    // Selects which ad manager class {@code target} is an instance of
    public final int kind;
    /**
     * The manager instance that the callbacks read and write. It is held as Object and cast inside
     * each branch, so a cast succeeds only when its runtime class matches kind, for example kind 3
     * with an InterstitialAdManagerB. The field is final, so one listener instance serves exactly
     * one manager for its whole life.
     */
    public final Object target;

    /**
     * Stores both values exactly as given. Nothing here ties kind to the class of target, so a
     * mismatch shows up only later, as a ClassCastException the first time a casting callback
     * runs.
     */
    public ApplovinInterstitialListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Passes the same fixed string to g_2.k in each of the eleven branches, so kind never changes
     * the outcome. target is not read and the ad argument is ignored, so a click leaves every
     * manager field as it was.
     */
    @Override
    public final void onAdClicked(MaxAd ad) {
        switch (kind) {
            case 0:
                com.facebook.appevents.g_2.k("applovin interstitial " + "onAdClicked");
                break;
            case 1:
                com.facebook.appevents.g_2.k("applovin interstitial " + "onAdClicked");
                break;
            case 2:
                com.facebook.appevents.g_2.k("applovin interstitial " + "onAdClicked");
                break;
            case 3:
                com.facebook.appevents.g_2.k("applovin interstitial " + "onAdClicked");
                break;
            case 4:
                com.facebook.appevents.g_2.k("applovin interstitial " + "onAdClicked");
                break;
            case 5:
                com.facebook.appevents.g_2.k("applovin interstitial " + "onAdClicked");
                break;
            case 6:
                com.facebook.appevents.g_2.k("applovin interstitial " + "onAdClicked");
                break;
            case 7:
                com.facebook.appevents.g_2.k("applovin interstitial " + "onAdClicked");
                break;
            case 8:
                com.facebook.appevents.g_2.k("applovin interstitial " + "onAdClicked");
                break;
            case 9:
                com.facebook.appevents.g_2.k("applovin interstitial " + "onAdClicked");
                break;
            // Reached for any kind other than 0 to 9, for example -1 or 10, and does exactly what
            // the numbered cases do.
            default:
                com.facebook.appevents.g_2.k("applovin interstitial " + "onAdClicked");
        }
    }

    /**
     * Only passes a message built from error.getMessage() to g_2.k. No branch touches target, so
     * isInterstitialRewardRuning, interstitialAd and the listener keep their current values after
     * a failed display. error is dereferenced without a check, so a null error throws
     * NullPointerException before anything is passed on.
     */
    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        switch (kind) {
            case 0:
                // With a message of "timeout", the string passed is "applovin interstitial
                // onAdDisplayFailed  error = timeout". It has two spaces before "error", because
                // one literal ends in a space and the next begins with one.
                com.facebook.appevents.g_2.k("applovin interstitial " + "onAdDisplayFailed " + " error = " + error.getMessage());
                break;
            case 1:
                com.facebook.appevents.g_2.k("applovin interstitial " + "onAdDisplayFailed " + " error = " + error.getMessage());
                break;
            case 2:
                com.facebook.appevents.g_2.k("applovin interstitial " + "onAdDisplayFailed " + " error = " + error.getMessage());
                break;
            case 3:
                com.facebook.appevents.g_2.k("applovin interstitial " + "onAdDisplayFailed " + " error = " + error.getMessage());
                break;
            case 4:
                com.facebook.appevents.g_2.k("applovin interstitial " + "onAdDisplayFailed " + " error = " + error.getMessage());
                break;
            case 5:
                com.facebook.appevents.g_2.k("applovin interstitial " + "onAdDisplayFailed " + " error = " + error.getMessage());
                break;
            case 6:
                com.facebook.appevents.g_2.k("applovin interstitial " + "onAdDisplayFailed " + " error = " + error.getMessage());
                break;
            case 7:
                com.facebook.appevents.g_2.k("applovin interstitial " + "onAdDisplayFailed " + " error = " + error.getMessage());
                break;
            case 8:
                com.facebook.appevents.g_2.k("applovin interstitial " + "onAdDisplayFailed " + " error = " + error.getMessage());
                break;
            case 9:
                com.facebook.appevents.g_2.k("applovin interstitial " + "onAdDisplayFailed " + " error = " + error.getMessage());
                break;
            default:
                com.facebook.appevents.g_2.k("applovin interstitial " + "onAdDisplayFailed " + " error = " + error.getMessage());
        }
    }

    /**
     * Marks the manager as showing an ad by setting isInterstitialRewardRuning to true, then
     * reports to the listener depending on kind. Kinds 2 to 9 and the default call only
     * onAdImpression, kind 0 follows it with onAdDisplayed, and kind 1 calls no listener method at
     * all. The flag is set before any listener call, so a listener that reads it during
     * onAdImpression already sees true. The ad argument is not read.
     */
    @Override
    public final void onAdDisplayed(MaxAd ad) {
        switch (kind) {
            case 0:
                com.facebook.appevents.g_2.k("applovin interstitial " + "onAdDisplayed");
                // BannerAdManager's listener is cast to RewardedAdListener at each use, so
                // whenever it is non-null it must implement that interface or the call throws
                // ClassCastException.
                BannerAdManager bannerAdManager = (BannerAdManager) target;
                bannerAdManager.isInterstitialRewardRuning = true;
                // Impression is reported before onAdDisplayed. Each call re-checks listener, so if
                // the first call clears it, the second is skipped.
                if (bannerAdManager.listener != null) {
                    ((RewardedAdListener) bannerAdManager.listener).onAdImpression();
                }
                if (bannerAdManager.listener != null) {
                    ((RewardedAdListener) bannerAdManager.listener).onAdDisplayed();
                }
                break;
            case 1:
                com.facebook.appevents.g_2.k("applovin interstitial " + "onAdDisplayed");
                // Kind 1 only raises the flag. Its listener gets no impression or display callback
                // from this method, though it still hears about loads and closes elsewhere in this
                // class.
                InterstitialHolderOne holderOne = (InterstitialHolderOne) target;
                holderOne.isInterstitialRewardRuning = true;
                break;
            case 2:
                com.facebook.appevents.g_2.k("applovin interstitial " + "onAdDisplayed");
                // The typed managers expose a listener whose declared type already has
                // onAdImpression, so unlike kinds 0 and 1 no cast is needed before the call.
                InterstitialAdManagerA interstitialAdManagerA = (InterstitialAdManagerA) target;
                interstitialAdManagerA.isInterstitialRewardRuning = true;
                // With no listener attached, the flag is still raised. The impression is simply
                // not reported anywhere from here.
                if (interstitialAdManagerA.listener != null) {
                    interstitialAdManagerA.listener.onAdImpression();
                }
                break;
            case 3:
                com.facebook.appevents.g_2.k("applovin interstitial " + "onAdDisplayed");
                // Kind 3 repeats kind 2's sequence on InterstitialAdManagerB: raise the flag, then
                // report the impression if a listener is set.
                InterstitialAdManagerB interstitialAdManagerB = (InterstitialAdManagerB) target;
                interstitialAdManagerB.isInterstitialRewardRuning = true;
                if (interstitialAdManagerB.listener != null) {
                    interstitialAdManagerB.listener.onAdImpression();
                }
                break;
            case 4:
                com.facebook.appevents.g_2.k("applovin interstitial " + "onAdDisplayed");
                // Kind 4 does the same on InterstitialAdManagerC. The cast fails if target is of
                // any other class.
                InterstitialAdManagerC interstitialAdManagerC = (InterstitialAdManagerC) target;
                interstitialAdManagerC.isInterstitialRewardRuning = true;
                if (interstitialAdManagerC.listener != null) {
                    interstitialAdManagerC.listener.onAdImpression();
                }
                break;
            case 5:
                com.facebook.appevents.g_2.k("applovin interstitial " + "onAdDisplayed");
                // Kind 5 does the same on InterstitialAdManagerD.
                InterstitialAdManagerD interstitialAdManagerD = (InterstitialAdManagerD) target;
                interstitialAdManagerD.isInterstitialRewardRuning = true;
                if (interstitialAdManagerD.listener != null) {
                    interstitialAdManagerD.listener.onAdImpression();
                }
                break;
            case 6:
                com.facebook.appevents.g_2.k("applovin interstitial " + "onAdDisplayed");
                // Kind 6 does the same on InterstitialAdManagerE.
                InterstitialAdManagerE interstitialAdManagerE = (InterstitialAdManagerE) target;
                interstitialAdManagerE.isInterstitialRewardRuning = true;
                if (interstitialAdManagerE.listener != null) {
                    interstitialAdManagerE.listener.onAdImpression();
                }
                break;
            case 7:
                com.facebook.appevents.g_2.k("applovin interstitial " + "onAdDisplayed");
                // Kind 7 does the same on InterstitialAdManagerF.
                InterstitialAdManagerF interstitialAdManagerF = (InterstitialAdManagerF) target;
                interstitialAdManagerF.isInterstitialRewardRuning = true;
                if (interstitialAdManagerF.listener != null) {
                    interstitialAdManagerF.listener.onAdImpression();
                }
                break;
            case 8:
                com.facebook.appevents.g_2.k("applovin interstitial " + "onAdDisplayed");
                // Kind 8 does the same on InterstitialAdManagerG.
                InterstitialAdManagerG interstitialAdManagerG = (InterstitialAdManagerG) target;
                interstitialAdManagerG.isInterstitialRewardRuning = true;
                if (interstitialAdManagerG.listener != null) {
                    interstitialAdManagerG.listener.onAdImpression();
                }
                break;
            case 9:
                com.facebook.appevents.g_2.k("applovin interstitial " + "onAdDisplayed");
                // Kind 9 does the same on InterstitialAdManagerH.
                InterstitialAdManagerH interstitialAdManagerH = (InterstitialAdManagerH) target;
                interstitialAdManagerH.isInterstitialRewardRuning = true;
                if (interstitialAdManagerH.listener != null) {
                    interstitialAdManagerH.listener.onAdImpression();
                }
                break;
            default:
                com.facebook.appevents.g_2.k("applovin interstitial " + "onAdDisplayed");
                // Any kind outside 0 to 9, including negative values, casts target to
                // InterstitialAdManagerI here. A wrong pairing therefore fails at this cast rather
                // than being ignored.
                InterstitialAdManagerI interstitialAdManagerI = (InterstitialAdManagerI) target;
                interstitialAdManagerI.isInterstitialRewardRuning = true;
                if (interstitialAdManagerI.listener != null) {
                    interstitialAdManagerI.listener.onAdImpression();
                }
        }
    }

    /**
     * Undoes the display state. It clears isInterstitialRewardRuning, destroys the held
     * interstitialAd and nulls the reference, then tells the listener the ad closed. Except for
     * kind 1, it then also calls onEarnedReward with the literal 0 and the manager's rewardedType.
     * The destroy and null happen before any listener call, so a listener reacting to onAdClosed
     * finds interstitialAd already null. If onAdHidden arrives again for the same manager, destroy
     * is skipped and only the flag and listener steps repeat.
     */
    @Override
    public final void onAdHidden(MaxAd ad) {
        switch (kind) {
            case 0:
                com.facebook.appevents.g_2.k("applovin interstitial " + "onAdHidden");
                BannerAdManager bannerAdManager = (BannerAdManager) target;
                // Cleared first, so the flag ends up false even when the manager holds no ad or
                // has no listener.
                bannerAdManager.isInterstitialRewardRuning = false;
                // The destroy message goes to g_2.k only when there is an ad to destroy, so a
                // repeated hide passes just the plain onAdHidden message.
                if (bannerAdManager.interstitialAd != null) {
                    com.facebook.appevents.g_2.k("applovin interstitial " + "onAdHidden" + "  destroy");
                    ((MaxInterstitialAd) bannerAdManager.interstitialAd).destroy();
                    // Nulling the reference after destroy makes the check above fail next time, so
                    // this method never calls destroy twice on the same object.
                    bannerAdManager.interstitialAd = null;
                }
                // The close call comes before onEarnedReward(0, ...). Each call re-checks listener, so
                // a listener cleared by the first call does not receive the second. rewardedType
                // is cast to String because the field is not typed as one here.
                if (bannerAdManager.listener != null) {
                    ((RewardedAdListener) bannerAdManager.listener).onAdClosed((String) bannerAdManager.rewardedType);
                }
                if (bannerAdManager.listener != null) {
                    ((RewardedAdListener) bannerAdManager.listener).onEarnedReward(0, (String) bannerAdManager.rewardedType);
                }
                break;
            case 1:
                com.facebook.appevents.g_2.k("applovin interstitial " + "onAdHidden");
                // InterstitialHolderOne keeps interstitialAd untyped as well, so it is cast to
                // MaxInterstitialAd before destroy, the same as kind 0.
                InterstitialHolderOne holderOne = (InterstitialHolderOne) target;
                holderOne.isInterstitialRewardRuning = false;
                if (holderOne.interstitialAd != null) {
                    com.facebook.appevents.g_2.k("applovin interstitial " + "onAdHidden" + "  destroy");
                    ((MaxInterstitialAd) holderOne.interstitialAd).destroy();
                    holderOne.interstitialAd = null;
                }
                // This branch only reports the close. Unlike the others, it reports
                // no onEarnedReward afterwards.
                if (holderOne.listener != null) {
                    ((IndependentRewardedAdListener) holderOne.listener).onAdClosed(holderOne.rewardedType);
                }
                break;
            case 2:
                com.facebook.appevents.g_2.k("applovin interstitial " + "onAdHidden");
                InterstitialAdManagerA interstitialAdManagerA = (InterstitialAdManagerA) target;
                interstitialAdManagerA.isInterstitialRewardRuning = false;
                if (interstitialAdManagerA.interstitialAd != null) {
                    com.facebook.appevents.g_2.k("applovin interstitial " + "onAdHidden" + "  destroy");
                    // Typed managers declare interstitialAd with a type that already has
                    // destroy(), so no cast is needed here.
                    interstitialAdManagerA.interstitialAd.destroy();
                    interstitialAdManagerA.interstitialAd = null;
                }
                // The same two-step hand-off appears in all the typed managers.
                if (interstitialAdManagerA.listener != null) {
                    interstitialAdManagerA.listener.onAdClosed(interstitialAdManagerA.rewardedType);
                }
                if (interstitialAdManagerA.listener != null) {
                    // rewardedType is read again here, after onAdClosed has returned. A value the
                    // listener changed during onAdClosed is therefore the one passed with the
                    // reward call.
                    interstitialAdManagerA.listener.onEarnedReward(0, interstitialAdManagerA.rewardedType);
                }
                break;
            case 3:
                com.facebook.appevents.g_2.k("applovin interstitial " + "onAdHidden");
                // Kind 3 performs kind 2's steps on InterstitialAdManagerB, in the same order:
                // flag, destroy, null, close, reward.
                InterstitialAdManagerB interstitialAdManagerB = (InterstitialAdManagerB) target;
                interstitialAdManagerB.isInterstitialRewardRuning = false;
                if (interstitialAdManagerB.interstitialAd != null) {
                    com.facebook.appevents.g_2.k("applovin interstitial " + "onAdHidden" + "  destroy");
                    interstitialAdManagerB.interstitialAd.destroy();
                    interstitialAdManagerB.interstitialAd = null;
                }
                if (interstitialAdManagerB.listener != null) {
                    interstitialAdManagerB.listener.onAdClosed(interstitialAdManagerB.rewardedType);
                }
                if (interstitialAdManagerB.listener != null) {
                    interstitialAdManagerB.listener.onEarnedReward(0, interstitialAdManagerB.rewardedType);
                }
                break;
            case 4:
                com.facebook.appevents.g_2.k("applovin interstitial " + "onAdHidden");
                // Kind 4 performs the same steps on InterstitialAdManagerC.
                InterstitialAdManagerC interstitialAdManagerC = (InterstitialAdManagerC) target;
                interstitialAdManagerC.isInterstitialRewardRuning = false;
                if (interstitialAdManagerC.interstitialAd != null) {
                    com.facebook.appevents.g_2.k("applovin interstitial " + "onAdHidden" + "  destroy");
                    interstitialAdManagerC.interstitialAd.destroy();
                    interstitialAdManagerC.interstitialAd = null;
                }
                if (interstitialAdManagerC.listener != null) {
                    interstitialAdManagerC.listener.onAdClosed(interstitialAdManagerC.rewardedType);
                }
                if (interstitialAdManagerC.listener != null) {
                    interstitialAdManagerC.listener.onEarnedReward(0, interstitialAdManagerC.rewardedType);
                }
                break;
            case 5:
                com.facebook.appevents.g_2.k("applovin interstitial " + "onAdHidden");
                // Kind 5 performs the same steps on InterstitialAdManagerD.
                InterstitialAdManagerD interstitialAdManagerD = (InterstitialAdManagerD) target;
                interstitialAdManagerD.isInterstitialRewardRuning = false;
                if (interstitialAdManagerD.interstitialAd != null) {
                    com.facebook.appevents.g_2.k("applovin interstitial " + "onAdHidden" + "  destroy");
                    interstitialAdManagerD.interstitialAd.destroy();
                    interstitialAdManagerD.interstitialAd = null;
                }
                if (interstitialAdManagerD.listener != null) {
                    interstitialAdManagerD.listener.onAdClosed(interstitialAdManagerD.rewardedType);
                }
                if (interstitialAdManagerD.listener != null) {
                    interstitialAdManagerD.listener.onEarnedReward(0, interstitialAdManagerD.rewardedType);
                }
                break;
            case 6:
                com.facebook.appevents.g_2.k("applovin interstitial " + "onAdHidden");
                // Kind 6 performs the same steps on InterstitialAdManagerE.
                InterstitialAdManagerE interstitialAdManagerE = (InterstitialAdManagerE) target;
                interstitialAdManagerE.isInterstitialRewardRuning = false;
                if (interstitialAdManagerE.interstitialAd != null) {
                    com.facebook.appevents.g_2.k("applovin interstitial " + "onAdHidden" + "  destroy");
                    interstitialAdManagerE.interstitialAd.destroy();
                    interstitialAdManagerE.interstitialAd = null;
                }
                if (interstitialAdManagerE.listener != null) {
                    interstitialAdManagerE.listener.onAdClosed(interstitialAdManagerE.rewardedType);
                }
                if (interstitialAdManagerE.listener != null) {
                    interstitialAdManagerE.listener.onEarnedReward(0, interstitialAdManagerE.rewardedType);
                }
                break;
            case 7:
                com.facebook.appevents.g_2.k("applovin interstitial " + "onAdHidden");
                // Kind 7 performs the same steps on InterstitialAdManagerF.
                InterstitialAdManagerF interstitialAdManagerF = (InterstitialAdManagerF) target;
                interstitialAdManagerF.isInterstitialRewardRuning = false;
                if (interstitialAdManagerF.interstitialAd != null) {
                    com.facebook.appevents.g_2.k("applovin interstitial " + "onAdHidden" + "  destroy");
                    interstitialAdManagerF.interstitialAd.destroy();
                    interstitialAdManagerF.interstitialAd = null;
                }
                if (interstitialAdManagerF.listener != null) {
                    interstitialAdManagerF.listener.onAdClosed(interstitialAdManagerF.rewardedType);
                }
                if (interstitialAdManagerF.listener != null) {
                    interstitialAdManagerF.listener.onEarnedReward(0, interstitialAdManagerF.rewardedType);
                }
                break;
            case 8:
                com.facebook.appevents.g_2.k("applovin interstitial " + "onAdHidden");
                // Kind 8 performs the same steps on InterstitialAdManagerG.
                InterstitialAdManagerG interstitialAdManagerG = (InterstitialAdManagerG) target;
                interstitialAdManagerG.isInterstitialRewardRuning = false;
                if (interstitialAdManagerG.interstitialAd != null) {
                    com.facebook.appevents.g_2.k("applovin interstitial " + "onAdHidden" + "  destroy");
                    interstitialAdManagerG.interstitialAd.destroy();
                    interstitialAdManagerG.interstitialAd = null;
                }
                if (interstitialAdManagerG.listener != null) {
                    interstitialAdManagerG.listener.onAdClosed(interstitialAdManagerG.rewardedType);
                }
                if (interstitialAdManagerG.listener != null) {
                    interstitialAdManagerG.listener.onEarnedReward(0, interstitialAdManagerG.rewardedType);
                }
                break;
            case 9:
                com.facebook.appevents.g_2.k("applovin interstitial " + "onAdHidden");
                // Kind 9 performs the same steps on InterstitialAdManagerH.
                InterstitialAdManagerH interstitialAdManagerH = (InterstitialAdManagerH) target;
                interstitialAdManagerH.isInterstitialRewardRuning = false;
                if (interstitialAdManagerH.interstitialAd != null) {
                    com.facebook.appevents.g_2.k("applovin interstitial " + "onAdHidden" + "  destroy");
                    interstitialAdManagerH.interstitialAd.destroy();
                    interstitialAdManagerH.interstitialAd = null;
                }
                if (interstitialAdManagerH.listener != null) {
                    interstitialAdManagerH.listener.onAdClosed(interstitialAdManagerH.rewardedType);
                }
                if (interstitialAdManagerH.listener != null) {
                    interstitialAdManagerH.listener.onEarnedReward(0, interstitialAdManagerH.rewardedType);
                }
                break;
            default:
                com.facebook.appevents.g_2.k("applovin interstitial " + "onAdHidden");
                // Any other kind performs the same steps on InterstitialAdManagerI. Like the other
                // branches, it passes 0 as the first argument to onEarnedReward.
                InterstitialAdManagerI interstitialAdManagerI = (InterstitialAdManagerI) target;
                interstitialAdManagerI.isInterstitialRewardRuning = false;
                if (interstitialAdManagerI.interstitialAd != null) {
                    com.facebook.appevents.g_2.k("applovin interstitial " + "onAdHidden" + "  destroy");
                    interstitialAdManagerI.interstitialAd.destroy();
                    interstitialAdManagerI.interstitialAd = null;
                }
                if (interstitialAdManagerI.listener != null) {
                    interstitialAdManagerI.listener.onAdClosed(interstitialAdManagerI.rewardedType);
                }
                if (interstitialAdManagerI.listener != null) {
                    interstitialAdManagerI.listener.onEarnedReward(0, interstitialAdManagerI.rewardedType);
                }
        }
    }

    /**
     * Handles a failed load in three steps: it passes two messages to g_2.k, calls the manager's
     * load method again, then calls kotlin.text.g_2.n with the error and
     * CalendarItemStyle.getInstance2(). No listener is told of the failure, and
     * isInterstitialRewardRuning is not touched. Each failure makes exactly one reload call from
     * here, made directly inside this callback with no delay or attempt count kept in this method.
     * The adUnitId argument is not used; the id passed on is the one stored on the manager. A null
     * error throws at getMessage() before the reload.
     */
    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        switch (kind) {
            case 0:
                BannerAdManager bannerAdManager = (BannerAdManager) target;
                // "isTimeOut=false" is fixed text in the message, not a value computed or checked
                // here.
                com.facebook.appevents.g_2.k("applovin interstitial " + "onAdFailedToLoad isTimeOut=false," + "loadAdError=" + error.getMessage());
                // The first message carries error.getMessage() and this one carries
                // error.toString(), so both forms of the error are passed to g_2.k. The id comes
                // from the manager's currentAdUnitId field.
                com.facebook.appevents.g_2.k("applovin interstitial " + "adapter " + "onAdLoadFailed " + "id=" + bannerAdManager.currentAdUnitId + ",error = " + error.toString());
                // This branch reloads through loadAd2. All other branches use loadAd.
                bannerAdManager.loadAd2();
                // This runs only after the reload call returns, so an exception thrown by the
                // reload skips it and leaves this method.
                kotlin.text.g_2.n(error, CalendarItemStyle.getInstance2());
                break;
            case 1:
                // InterstitialHolderOne keeps its id in adUnitId rather than currentAdUnitId, so
                // kind 1 reads that field for the second message.
                InterstitialHolderOne holderOne = (InterstitialHolderOne) target;
                com.facebook.appevents.g_2.k("applovin interstitial " + "onAdFailedToLoad isTimeOut=false," + "loadAdError=" + error.getMessage());
                com.facebook.appevents.g_2.k("applovin interstitial " + "adapter " + "onAdLoadFailed " + "id=" + holderOne.adUnitId + ",error = " + error.toString());
                // Kind 1 reloads through loadAd on the holder, unlike kind 0's loadAd2.
                holderOne.loadAd();
                kotlin.text.g_2.n(error, CalendarItemStyle.getInstance2());
                break;
            case 2:
                // Kinds 2 to 9 and the default each follow this pattern on their own manager
                // class: two messages, loadAd, then g_2.n.
                InterstitialAdManagerA interstitialAdManagerA = (InterstitialAdManagerA) target;
                com.facebook.appevents.g_2.k("applovin interstitial " + "onAdFailedToLoad isTimeOut=false," + "loadAdError=" + error.getMessage());
                com.facebook.appevents.g_2.k("applovin interstitial " + "adapter " + "onAdLoadFailed " + "id=" + interstitialAdManagerA.currentAdUnitId + ",error = " + error.toString());
                // The reload is requested before g_2.n is called, in every typed branch.
                interstitialAdManagerA.loadAd();
                kotlin.text.g_2.n(error, CalendarItemStyle.getInstance2());
                break;
            case 3:
                // Kind 3 repeats the pattern on InterstitialAdManagerB.
                InterstitialAdManagerB interstitialAdManagerB = (InterstitialAdManagerB) target;
                com.facebook.appevents.g_2.k("applovin interstitial " + "onAdFailedToLoad isTimeOut=false," + "loadAdError=" + error.getMessage());
                com.facebook.appevents.g_2.k("applovin interstitial " + "adapter " + "onAdLoadFailed " + "id=" + interstitialAdManagerB.currentAdUnitId + ",error = " + error.toString());
                interstitialAdManagerB.loadAd();
                kotlin.text.g_2.n(error, CalendarItemStyle.getInstance2());
                break;
            case 4:
                // Kind 4 repeats the pattern on InterstitialAdManagerC.
                InterstitialAdManagerC interstitialAdManagerC = (InterstitialAdManagerC) target;
                com.facebook.appevents.g_2.k("applovin interstitial " + "onAdFailedToLoad isTimeOut=false," + "loadAdError=" + error.getMessage());
                com.facebook.appevents.g_2.k("applovin interstitial " + "adapter " + "onAdLoadFailed " + "id=" + interstitialAdManagerC.currentAdUnitId + ",error = " + error.toString());
                interstitialAdManagerC.loadAd();
                kotlin.text.g_2.n(error, CalendarItemStyle.getInstance2());
                break;
            case 5:
                // Kind 5 repeats the pattern on InterstitialAdManagerD.
                InterstitialAdManagerD interstitialAdManagerD = (InterstitialAdManagerD) target;
                com.facebook.appevents.g_2.k("applovin interstitial " + "onAdFailedToLoad isTimeOut=false," + "loadAdError=" + error.getMessage());
                com.facebook.appevents.g_2.k("applovin interstitial " + "adapter " + "onAdLoadFailed " + "id=" + interstitialAdManagerD.currentAdUnitId + ",error = " + error.toString());
                interstitialAdManagerD.loadAd();
                kotlin.text.g_2.n(error, CalendarItemStyle.getInstance2());
                break;
            case 6:
                // Kind 6 repeats the pattern on InterstitialAdManagerE.
                InterstitialAdManagerE interstitialAdManagerE = (InterstitialAdManagerE) target;
                com.facebook.appevents.g_2.k("applovin interstitial " + "onAdFailedToLoad isTimeOut=false," + "loadAdError=" + error.getMessage());
                com.facebook.appevents.g_2.k("applovin interstitial " + "adapter " + "onAdLoadFailed " + "id=" + interstitialAdManagerE.currentAdUnitId + ",error = " + error.toString());
                interstitialAdManagerE.loadAd();
                kotlin.text.g_2.n(error, CalendarItemStyle.getInstance2());
                break;
            case 7:
                // Kind 7 repeats the pattern on InterstitialAdManagerF.
                InterstitialAdManagerF interstitialAdManagerF = (InterstitialAdManagerF) target;
                com.facebook.appevents.g_2.k("applovin interstitial " + "onAdFailedToLoad isTimeOut=false," + "loadAdError=" + error.getMessage());
                com.facebook.appevents.g_2.k("applovin interstitial " + "adapter " + "onAdLoadFailed " + "id=" + interstitialAdManagerF.currentAdUnitId + ",error = " + error.toString());
                interstitialAdManagerF.loadAd();
                kotlin.text.g_2.n(error, CalendarItemStyle.getInstance2());
                break;
            case 8:
                // Kind 8 repeats the pattern on InterstitialAdManagerG.
                InterstitialAdManagerG interstitialAdManagerG = (InterstitialAdManagerG) target;
                com.facebook.appevents.g_2.k("applovin interstitial " + "onAdFailedToLoad isTimeOut=false," + "loadAdError=" + error.getMessage());
                com.facebook.appevents.g_2.k("applovin interstitial " + "adapter " + "onAdLoadFailed " + "id=" + interstitialAdManagerG.currentAdUnitId + ",error = " + error.toString());
                interstitialAdManagerG.loadAd();
                kotlin.text.g_2.n(error, CalendarItemStyle.getInstance2());
                break;
            case 9:
                // Kind 9 repeats the pattern on InterstitialAdManagerH.
                InterstitialAdManagerH interstitialAdManagerH = (InterstitialAdManagerH) target;
                com.facebook.appevents.g_2.k("applovin interstitial " + "onAdFailedToLoad isTimeOut=false," + "loadAdError=" + error.getMessage());
                com.facebook.appevents.g_2.k("applovin interstitial " + "adapter " + "onAdLoadFailed " + "id=" + interstitialAdManagerH.currentAdUnitId + ",error = " + error.toString());
                interstitialAdManagerH.loadAd();
                kotlin.text.g_2.n(error, CalendarItemStyle.getInstance2());
                break;
            default:
                // Any other kind repeats the pattern on InterstitialAdManagerI. A target of any
                // other class throws ClassCastException before any message is passed on.
                InterstitialAdManagerI interstitialAdManagerI = (InterstitialAdManagerI) target;
                com.facebook.appevents.g_2.k("applovin interstitial " + "onAdFailedToLoad isTimeOut=false," + "loadAdError=" + error.getMessage());
                com.facebook.appevents.g_2.k("applovin interstitial " + "adapter " + "onAdLoadFailed " + "id=" + interstitialAdManagerI.currentAdUnitId + ",error = " + error.toString());
                interstitialAdManagerI.loadAd();
                kotlin.text.g_2.n(error, CalendarItemStyle.getInstance2());
        }
    }

    /**
     * On a successful load, it passes the network name and ad-unit id to g_2.k and hands the id to
     * kotlin.text.g_2.r. If a listener is attached, it then gives the listener a fresh
     * ApplovinInterstitialAdEntity carrying the manager's rewardedType. The MaxAd itself is
     * neither stored on the manager nor put in the entity, and only kind 0 also sets the entity's
     * ad id. A null ad produces only a fixed message and no listener call, so the listener never
     * learns of that load. isInterstitialRewardRuning is left unchanged.
     */
    @Override
    public final void onAdLoaded(MaxAd ad) {
        switch (kind) {
            case 0:
                BannerAdManager bannerAdManager = (BannerAdManager) target;
                // A null ad stops here: there is no network-name lookup, no g_2.r call and no
                // entity.
                if (ad == null) {
                    com.facebook.appevents.g_2.k("applovin interstitial " + "onAdLoaded " + "ad is not invalidated");
                } else {
                    // The try covers only the network-name message. An exception from
                    // getNetworkName or from that message call is printed and swallowed, so the
                    // listener below is still notified.
                    try {
                        String networkName = ad.getNetworkName();
                        // TextUtils.isEmpty is true for a null or zero-length name, so either one
                        // takes the else branch and shows "null". For example, name "Net1" with id
                        // "u1" gives "applovin interstitial adapter onAdLoaded getNetworkName =
                        // Net1, id = u1".
                        if (!TextUtils.isEmpty(networkName)) {
                            com.facebook.appevents.g_2.k("applovin interstitial " + "adapter " + "onAdLoaded " + "getNetworkName = " + networkName + ", id = " + bannerAdManager.currentAdUnitId);
                        } else {
                            com.facebook.appevents.g_2.k("applovin interstitial " + "adapter " + "onAdLoaded " + "getNetworkName = null , id = " + bannerAdManager.currentAdUnitId);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // This call sits outside the try. An exception here leaves onAdLoaded, and the
                    // listener below is then not reached.
                    kotlin.text.g_2.r(new StringBuilder("applovin interstitial " + "onAdLoaded isTimeOut=false,currentInterstitialId="), bannerAdManager.currentAdUnitId);
                    if (bannerAdManager.listener != null) {
                        // A new entity is built on each load, so no two loads share one. It is
                        // built only when a listener exists.
                        AdEntity adEntity = new ApplovinInterstitialAdEntity();
                        // Kind 0 is the only branch that stores the ad id on the entity. The other
                        // kinds leave the entity's ad id unset here.
                        adEntity.setAdId(bannerAdManager.currentAdUnitId);
                        // rewardedType is cast to String, as in onAdHidden, and the listener is
                        // cast to RewardedAdListener for the call that follows.
                        adEntity.setRewardedType((String) bannerAdManager.rewardedType);
                        ((RewardedAdListener) bannerAdManager.listener).onAdLoaded(adEntity);
                    }
                }
                break;
            case 1:
                InterstitialHolderOne holderOne = (InterstitialHolderOne) target;
                // Kind 1 applies the same null-ad rule: a null ad means a fixed message only and
                // no listener call.
                if (ad == null) {
                    com.facebook.appevents.g_2.k("applovin interstitial " + "onAdLoaded " + "ad is not invalidated");
                } else {
                    try {
                        String networkName = ad.getNetworkName();
                        if (!TextUtils.isEmpty(networkName)) {
                            // Kind 1's message uses the holder's adUnitId field, as its
                            // load-failure message does.
                            com.facebook.appevents.g_2.k("applovin interstitial " + "adapter " + "onAdLoaded " + "getNetworkName = " + networkName + ", id = " + holderOne.adUnitId);
                        } else {
                            com.facebook.appevents.g_2.k("applovin interstitial " + "adapter " + "onAdLoaded " + "getNetworkName = null , id = " + holderOne.adUnitId);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    kotlin.text.g_2.r(new StringBuilder("applovin interstitial " + "onAdLoaded isTimeOut=false,currentInterstitialId="), holderOne.adUnitId);
                    if (holderOne.listener != null) {
                        AdEntity adEntity = new ApplovinInterstitialAdEntity();
                        // Kind 1 sets only rewardedType on the entity, and passes it to a listener
                        // cast to IndependentRewardedAdListener rather than RewardedAdListener.
                        adEntity.setRewardedType(holderOne.rewardedType);
                        ((IndependentRewardedAdListener) holderOne.listener).onAdLoaded(adEntity);
                    }
                }
                break;
            case 2:
                // The typed managers 2 to 9 and the default follow kind 0's flow with two
                // differences: they call their listener without a cast, and they never set the
                // entity's ad id.
                InterstitialAdManagerA interstitialAdManagerA = (InterstitialAdManagerA) target;
                if (ad == null) {
                    com.facebook.appevents.g_2.k("applovin interstitial " + "onAdLoaded " + "ad is not invalidated");
                } else {
                    try {
                        String networkName = ad.getNetworkName();
                        if (!TextUtils.isEmpty(networkName)) {
                            com.facebook.appevents.g_2.k("applovin interstitial " + "adapter " + "onAdLoaded " + "getNetworkName = " + networkName + ", id = " + interstitialAdManagerA.currentAdUnitId);
                        } else {
                            com.facebook.appevents.g_2.k("applovin interstitial " + "adapter " + "onAdLoaded " + "getNetworkName = null , id = " + interstitialAdManagerA.currentAdUnitId);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    kotlin.text.g_2.r(new StringBuilder("applovin interstitial " + "onAdLoaded isTimeOut=false,currentInterstitialId="), interstitialAdManagerA.currentAdUnitId);
                    if (interstitialAdManagerA.listener != null) {
                        AdEntity adEntity = new ApplovinInterstitialAdEntity();
                        // Only rewardedType is copied from the manager. Whatever the listener
                        // needs to show the ad has to come from the manager, not from this entity.
                        adEntity.setRewardedType(interstitialAdManagerA.rewardedType);
                        interstitialAdManagerA.listener.onAdLoaded(adEntity);
                    }
                }
                break;
            case 3:
                // Kind 3 follows kind 2's flow on InterstitialAdManagerB.
                InterstitialAdManagerB interstitialAdManagerB = (InterstitialAdManagerB) target;
                if (ad == null) {
                    com.facebook.appevents.g_2.k("applovin interstitial " + "onAdLoaded " + "ad is not invalidated");
                } else {
                    try {
                        String networkName = ad.getNetworkName();
                        if (!TextUtils.isEmpty(networkName)) {
                            com.facebook.appevents.g_2.k("applovin interstitial " + "adapter " + "onAdLoaded " + "getNetworkName = " + networkName + ", id = " + interstitialAdManagerB.currentAdUnitId);
                        } else {
                            com.facebook.appevents.g_2.k("applovin interstitial " + "adapter " + "onAdLoaded " + "getNetworkName = null , id = " + interstitialAdManagerB.currentAdUnitId);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    kotlin.text.g_2.r(new StringBuilder("applovin interstitial " + "onAdLoaded isTimeOut=false,currentInterstitialId="), interstitialAdManagerB.currentAdUnitId);
                    if (interstitialAdManagerB.listener != null) {
                        AdEntity adEntity = new ApplovinInterstitialAdEntity();
                        adEntity.setRewardedType(interstitialAdManagerB.rewardedType);
                        interstitialAdManagerB.listener.onAdLoaded(adEntity);
                    }
                }
                break;
            case 4:
                // Kind 4 follows kind 2's flow on InterstitialAdManagerC.
                InterstitialAdManagerC interstitialAdManagerC = (InterstitialAdManagerC) target;
                if (ad == null) {
                    com.facebook.appevents.g_2.k("applovin interstitial " + "onAdLoaded " + "ad is not invalidated");
                } else {
                    try {
                        String networkName = ad.getNetworkName();
                        if (!TextUtils.isEmpty(networkName)) {
                            com.facebook.appevents.g_2.k("applovin interstitial " + "adapter " + "onAdLoaded " + "getNetworkName = " + networkName + ", id = " + interstitialAdManagerC.currentAdUnitId);
                        } else {
                            com.facebook.appevents.g_2.k("applovin interstitial " + "adapter " + "onAdLoaded " + "getNetworkName = null , id = " + interstitialAdManagerC.currentAdUnitId);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    kotlin.text.g_2.r(new StringBuilder("applovin interstitial " + "onAdLoaded isTimeOut=false,currentInterstitialId="), interstitialAdManagerC.currentAdUnitId);
                    if (interstitialAdManagerC.listener != null) {
                        AdEntity adEntity = new ApplovinInterstitialAdEntity();
                        adEntity.setRewardedType(interstitialAdManagerC.rewardedType);
                        interstitialAdManagerC.listener.onAdLoaded(adEntity);
                    }
                }
                break;
            case 5:
                // Kind 5 follows kind 2's flow on InterstitialAdManagerD.
                InterstitialAdManagerD interstitialAdManagerD = (InterstitialAdManagerD) target;
                if (ad == null) {
                    com.facebook.appevents.g_2.k("applovin interstitial " + "onAdLoaded " + "ad is not invalidated");
                } else {
                    try {
                        String networkName = ad.getNetworkName();
                        if (!TextUtils.isEmpty(networkName)) {
                            com.facebook.appevents.g_2.k("applovin interstitial " + "adapter " + "onAdLoaded " + "getNetworkName = " + networkName + ", id = " + interstitialAdManagerD.currentAdUnitId);
                        } else {
                            com.facebook.appevents.g_2.k("applovin interstitial " + "adapter " + "onAdLoaded " + "getNetworkName = null , id = " + interstitialAdManagerD.currentAdUnitId);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    kotlin.text.g_2.r(new StringBuilder("applovin interstitial " + "onAdLoaded isTimeOut=false,currentInterstitialId="), interstitialAdManagerD.currentAdUnitId);
                    if (interstitialAdManagerD.listener != null) {
                        AdEntity adEntity = new ApplovinInterstitialAdEntity();
                        adEntity.setRewardedType(interstitialAdManagerD.rewardedType);
                        interstitialAdManagerD.listener.onAdLoaded(adEntity);
                    }
                }
                break;
            case 6:
                // Kind 6 follows kind 2's flow on InterstitialAdManagerE.
                InterstitialAdManagerE interstitialAdManagerE = (InterstitialAdManagerE) target;
                if (ad == null) {
                    com.facebook.appevents.g_2.k("applovin interstitial " + "onAdLoaded " + "ad is not invalidated");
                } else {
                    try {
                        String networkName = ad.getNetworkName();
                        if (!TextUtils.isEmpty(networkName)) {
                            com.facebook.appevents.g_2.k("applovin interstitial " + "adapter " + "onAdLoaded " + "getNetworkName = " + networkName + ", id = " + interstitialAdManagerE.currentAdUnitId);
                        } else {
                            com.facebook.appevents.g_2.k("applovin interstitial " + "adapter " + "onAdLoaded " + "getNetworkName = null , id = " + interstitialAdManagerE.currentAdUnitId);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    kotlin.text.g_2.r(new StringBuilder("applovin interstitial " + "onAdLoaded isTimeOut=false,currentInterstitialId="), interstitialAdManagerE.currentAdUnitId);
                    if (interstitialAdManagerE.listener != null) {
                        AdEntity adEntity = new ApplovinInterstitialAdEntity();
                        adEntity.setRewardedType(interstitialAdManagerE.rewardedType);
                        interstitialAdManagerE.listener.onAdLoaded(adEntity);
                    }
                }
                break;
            case 7:
                // Kind 7 follows kind 2's flow on InterstitialAdManagerF.
                InterstitialAdManagerF interstitialAdManagerF = (InterstitialAdManagerF) target;
                if (ad == null) {
                    com.facebook.appevents.g_2.k("applovin interstitial " + "onAdLoaded " + "ad is not invalidated");
                } else {
                    try {
                        String networkName = ad.getNetworkName();
                        if (!TextUtils.isEmpty(networkName)) {
                            com.facebook.appevents.g_2.k("applovin interstitial " + "adapter " + "onAdLoaded " + "getNetworkName = " + networkName + ", id = " + interstitialAdManagerF.currentAdUnitId);
                        } else {
                            com.facebook.appevents.g_2.k("applovin interstitial " + "adapter " + "onAdLoaded " + "getNetworkName = null , id = " + interstitialAdManagerF.currentAdUnitId);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    kotlin.text.g_2.r(new StringBuilder("applovin interstitial " + "onAdLoaded isTimeOut=false,currentInterstitialId="), interstitialAdManagerF.currentAdUnitId);
                    if (interstitialAdManagerF.listener != null) {
                        AdEntity adEntity = new ApplovinInterstitialAdEntity();
                        adEntity.setRewardedType(interstitialAdManagerF.rewardedType);
                        interstitialAdManagerF.listener.onAdLoaded(adEntity);
                    }
                }
                break;
            case 8:
                // Kind 8 follows kind 2's flow on InterstitialAdManagerG.
                InterstitialAdManagerG interstitialAdManagerG = (InterstitialAdManagerG) target;
                if (ad == null) {
                    com.facebook.appevents.g_2.k("applovin interstitial " + "onAdLoaded " + "ad is not invalidated");
                } else {
                    try {
                        String networkName = ad.getNetworkName();
                        if (!TextUtils.isEmpty(networkName)) {
                            com.facebook.appevents.g_2.k("applovin interstitial " + "adapter " + "onAdLoaded " + "getNetworkName = " + networkName + ", id = " + interstitialAdManagerG.currentAdUnitId);
                        } else {
                            com.facebook.appevents.g_2.k("applovin interstitial " + "adapter " + "onAdLoaded " + "getNetworkName = null , id = " + interstitialAdManagerG.currentAdUnitId);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    kotlin.text.g_2.r(new StringBuilder("applovin interstitial " + "onAdLoaded isTimeOut=false,currentInterstitialId="), interstitialAdManagerG.currentAdUnitId);
                    if (interstitialAdManagerG.listener != null) {
                        AdEntity adEntity = new ApplovinInterstitialAdEntity();
                        adEntity.setRewardedType(interstitialAdManagerG.rewardedType);
                        interstitialAdManagerG.listener.onAdLoaded(adEntity);
                    }
                }
                break;
            case 9:
                // Kind 9 follows kind 2's flow on InterstitialAdManagerH.
                InterstitialAdManagerH interstitialAdManagerH = (InterstitialAdManagerH) target;
                if (ad == null) {
                    com.facebook.appevents.g_2.k("applovin interstitial " + "onAdLoaded " + "ad is not invalidated");
                } else {
                    try {
                        String networkName = ad.getNetworkName();
                        if (!TextUtils.isEmpty(networkName)) {
                            com.facebook.appevents.g_2.k("applovin interstitial " + "adapter " + "onAdLoaded " + "getNetworkName = " + networkName + ", id = " + interstitialAdManagerH.currentAdUnitId);
                        } else {
                            com.facebook.appevents.g_2.k("applovin interstitial " + "adapter " + "onAdLoaded " + "getNetworkName = null , id = " + interstitialAdManagerH.currentAdUnitId);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    kotlin.text.g_2.r(new StringBuilder("applovin interstitial " + "onAdLoaded isTimeOut=false,currentInterstitialId="), interstitialAdManagerH.currentAdUnitId);
                    if (interstitialAdManagerH.listener != null) {
                        AdEntity adEntity = new ApplovinInterstitialAdEntity();
                        adEntity.setRewardedType(interstitialAdManagerH.rewardedType);
                        interstitialAdManagerH.listener.onAdLoaded(adEntity);
                    }
                }
                break;
            // Any kind outside 0 to 9 lands here.
            default:
                // The cast to InterstitialAdManagerI runs before the null check on ad, so a
                // mismatched target throws even when the ad is null.
                InterstitialAdManagerI interstitialAdManagerI = (InterstitialAdManagerI) target;
                if (ad == null) {
                    com.facebook.appevents.g_2.k("applovin interstitial " + "onAdLoaded " + "ad is not invalidated");
                } else {
                    try {
                        String networkName = ad.getNetworkName();
                        if (!TextUtils.isEmpty(networkName)) {
                            com.facebook.appevents.g_2.k("applovin interstitial " + "adapter " + "onAdLoaded " + "getNetworkName = " + networkName + ", id = " + interstitialAdManagerI.currentAdUnitId);
                        } else {
                            com.facebook.appevents.g_2.k("applovin interstitial " + "adapter " + "onAdLoaded " + "getNetworkName = null , id = " + interstitialAdManagerI.currentAdUnitId);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    kotlin.text.g_2.r(new StringBuilder("applovin interstitial " + "onAdLoaded isTimeOut=false,currentInterstitialId="), interstitialAdManagerI.currentAdUnitId);
                    // The listener is checked only after both messages and the g_2.r call. Without
                    // a listener, this branch does everything except build the entity.
                    if (interstitialAdManagerI.listener != null) {
                        AdEntity adEntity = new ApplovinInterstitialAdEntity();
                        adEntity.setRewardedType(interstitialAdManagerI.rewardedType);
                        interstitialAdManagerI.listener.onAdLoaded(adEntity);
                    }
                }
        }
    }
}
