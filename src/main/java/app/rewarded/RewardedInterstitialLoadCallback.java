/*
 * Routes rewarded-interstitial load results back to one of eleven owner classes, chosen by mode: 0
 * to 9 each name a class and every other value falls to the default owner. On failure each branch
 * clears the owner's flag, then uses d_2.w on the owner's id queue to choose between asking
 * AdCenterManager for that owner's next position and calling the owner's loadAd again. On success
 * each branch stores the ad, attaches the owner's full-screen callback, clears the flag and
 * reports an AdEntity to the owner's listener. mode and owner must agree, since every branch casts
 * owner to one fixed class.
 */
package app.rewarded;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.vt.lib.adcenter.entity.AdEntity;
import com.vt.lib.adcenter.entity.AdmobInterstitialAdEntity;
import ads.center.AdCenterManager;
import calendar.item.CalendarItemStyle;

public final class RewardedInterstitialLoadCallback extends RewardedInterstitialAdLoadCallback {
    /**
     * owner is kept as Object and nothing checks it against mode here, so a mismatch only shows up
     * as a ClassCastException when a result arrives.
     */
    public RewardedInterstitialLoadCallback(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    /**
     * Every branch runs the same steps in the same order: a message to g_2.k, clear the owner's
     * flag, fall back or retry, then g_2.o with the error. So g_2.o always runs after the next
     * load has already been started or handed off.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Fallback methods by mode: 0 Position (keyed by rewardedType), 1 Independ, 2 Solid, 3
        // Specific, 4 Five, 5 Four, 6 Spone, 7 Six, 8 Three, 9 Two, and any other value Standard.
        // Modes 1 to 5 key the fallback by adId, and 6 onward key it by placement.
        switch (mode) {
            case 0:
                com.facebook.appevents.g_2.k("RewardedInterstitialAd loadAd onAdFailedToLoad = " + loadAdError.getMessage());
                // The mode-0 owner is RewardedInterstitialManager, whose loadAd creates this
                // callback with mode 0.
                RewardedInterstitialManager rewardedInterstitialManager = (RewardedInterstitialManager) owner;
                // The flag is cleared before the next step is chosen, so the owner no longer reads
                // as loading even when control passes to AdCenterManager.
                rewardedInterstitialManager.loading = false;
                // d_2.w is asked about the same adQueue that loadAd pops from. When it reports
                // true, the owner's own queue is left behind and AdCenterManager's next rewarded
                // position, keyed by rewardedType, is requested instead.
                if (com.facebook.appevents.d_2.w(rewardedInterstitialManager.adQueue)) {
                    AdCenterManager.getInstance().loadNextRewardedPosition(rewardedInterstitialManager.rewardedType);
                } else {
                    // This call pops the next id and registers a new mode-0 callback, so a further
                    // failure comes back to this branch, and each pass uses up one id. Example:
                    // after loadAd has taken X, adQueue is [Y]. If X fails and d_2.w returns
                    // false, this call takes Y, and if Y also fails, the check runs on the emptied
                    // list.
                    rewardedInterstitialManager.loadAd();
                }
                kotlin.text.g_2.o(loadAdError, CalendarItemStyle.getInstance2());
                break;
            case 1:
                com.facebook.appevents.g_2.k("RewardedInterstitialIndependAd loadAd onAdFailedToLoad = " + loadAdError.getMessage());
                // Mode 1 reads adIdQueue rather than adQueue, and passes adId, not rewardedType,
                // to its fallback.
                IndependRewardedInterstitialManager independRewardedInterstitialManager = (IndependRewardedInterstitialManager) owner;
                // isLoading is cleared on this owner before d_2.w is consulted, so the retry or
                // fallback starts with the flag already false.
                independRewardedInterstitialManager.isLoading = false;
                if (com.facebook.appevents.d_2.w(independRewardedInterstitialManager.adIdQueue)) {
                    AdCenterManager.getInstance().loadNextRewardedIndependPosition(independRewardedInterstitialManager.adId);
                } else {
                    independRewardedInterstitialManager.loadAd();
                }
                kotlin.text.g_2.o(loadAdError, CalendarItemStyle.getInstance2());
                break;
            case 2:
                com.facebook.appevents.g_2.k("RewardedInterstitialAd loadAd onAdFailedToLoad = " + loadAdError.getMessage());
                // Modes 2 to 5 repeat mode 1 step for step; only the owner class and the
                // AdCenterManager method differ.
                RewardedInterstitialLoader rewardedInterstitialLoader = (RewardedInterstitialLoader) owner;
                rewardedInterstitialLoader.isLoading = false;
                if (com.facebook.appevents.d_2.w(rewardedInterstitialLoader.adIdQueue)) {
                    // Mode 2 falls back through loadNextRewardedSolidPosition, keyed by the
                    // loader's adId.
                    AdCenterManager.getInstance().loadNextRewardedSolidPosition(rewardedInterstitialLoader.adId);
                } else {
                    rewardedInterstitialLoader.loadAd();
                }
                kotlin.text.g_2.o(loadAdError, CalendarItemStyle.getInstance2());
                break;
            case 3:
                com.facebook.appevents.g_2.k("RewardedInterstitialAd loadAd onAdFailedToLoad = " + loadAdError.getMessage());
                RewardedInterstitialManager2 rewardedInterstitialManager2 = (RewardedInterstitialManager2) owner;
                rewardedInterstitialManager2.isLoading = false;
                if (com.facebook.appevents.d_2.w(rewardedInterstitialManager2.adIdQueue)) {
                    // Mode 3 falls back through loadNextRewardedSpecificPosition, again keyed by
                    // adId.
                    AdCenterManager.getInstance().loadNextRewardedSpecificPosition(rewardedInterstitialManager2.adId);
                } else {
                    rewardedInterstitialManager2.loadAd();
                }
                kotlin.text.g_2.o(loadAdError, CalendarItemStyle.getInstance2());
                break;
            case 4:
                com.facebook.appevents.g_2.k("RewardedInterstitialAd loadAd onAdFailedToLoad = " + loadAdError.getMessage());
                RewardedInterstitialAdLoader rewardedInterstitialAdLoader = (RewardedInterstitialAdLoader) owner;
                rewardedInterstitialAdLoader.isLoading = false;
                if (com.facebook.appevents.d_2.w(rewardedInterstitialAdLoader.adIdQueue)) {
                    // Mode 4 maps to the Five fallback and mode 5 maps to the Four one, so the
                    // number in the method name does not follow the mode.
                    AdCenterManager.getInstance().loadNextRewardedFivePosition(rewardedInterstitialAdLoader.adId);
                } else {
                    rewardedInterstitialAdLoader.loadAd();
                }
                kotlin.text.g_2.o(loadAdError, CalendarItemStyle.getInstance2());
                break;
            case 5:
                com.facebook.appevents.g_2.k("RewardedInterstitialAd loadAd onAdFailedToLoad = " + loadAdError.getMessage());
                RewardedInterstitialAdQueue rewardedInterstitialAdQueue = (RewardedInterstitialAdQueue) owner;
                rewardedInterstitialAdQueue.isLoading = false;
                if (com.facebook.appevents.d_2.w(rewardedInterstitialAdQueue.adIdQueue)) {
                    // Mode 5 hands off to loadNextRewardedFourPosition, keyed by adId like modes 1
                    // to 4.
                    AdCenterManager.getInstance().loadNextRewardedFourPosition(rewardedInterstitialAdQueue.adId);
                } else {
                    rewardedInterstitialAdQueue.loadAd();
                }
                kotlin.text.g_2.o(loadAdError, CalendarItemStyle.getInstance2());
                break;
            case 6:
                com.facebook.appevents.g_2.k("RewardedInterstitialAd loadAd onAdFailedToLoad = " + loadAdError.getMessage());
                RewardedInterstitialManager3 rewardedInterstitialManager3 = (RewardedInterstitialManager3) owner;
                // From mode 6 on, the owner's queue is loadIds and the fallback key is placement
                // instead of adId.
                rewardedInterstitialManager3.isShowing = false;
                if (com.facebook.appevents.d_2.w(rewardedInterstitialManager3.loadIds)) {
                    // Mode 6 hands placement to loadNextRewardedSponePosition.
                    AdCenterManager.getInstance().loadNextRewardedSponePosition(rewardedInterstitialManager3.placement);
                } else {
                    rewardedInterstitialManager3.loadAd();
                }
                kotlin.text.g_2.o(loadAdError, CalendarItemStyle.getInstance2());
                break;
            case 7:
                com.facebook.appevents.g_2.k("RewardedInterstitialAd loadAd onAdFailedToLoad = " + loadAdError.getMessage());
                RewardedInterstitialAltManager rewardedInterstitialAltManager = (RewardedInterstitialAltManager) owner;
                // From mode 6 onward the owner's flag is named isShowing, and it is the one
                // cleared here on failure.
                rewardedInterstitialAltManager.isShowing = false;
                if (com.facebook.appevents.d_2.w(rewardedInterstitialAltManager.loadIds)) {
                    // Mode 7 hands placement to loadNextRewardedSixPosition when d_2.w reports
                    // true for loadIds.
                    AdCenterManager.getInstance().loadNextRewardedSixPosition(rewardedInterstitialAltManager.placement);
                } else {
                    rewardedInterstitialAltManager.loadAd();
                }
                kotlin.text.g_2.o(loadAdError, CalendarItemStyle.getInstance2());
                break;
            case 8:
                // Mode 8's owner is RewardedInterstitialThirdManager, read through loadIds and
                // placement like modes 6, 7 and 9.
                com.facebook.appevents.g_2.k("RewardedInterstitialAd loadAd onAdFailedToLoad = " + loadAdError.getMessage());
                RewardedInterstitialThirdManager rewardedInterstitialThirdManager = (RewardedInterstitialThirdManager) owner;
                rewardedInterstitialThirdManager.isShowing = false;
                if (com.facebook.appevents.d_2.w(rewardedInterstitialThirdManager.loadIds)) {
                    AdCenterManager.getInstance().loadNextRewardedThreePosition(rewardedInterstitialThirdManager.placement);
                } else {
                    // Retrying through the owner's own loadAd leaves the choice of the next id
                    // with that owner rather than with this callback.
                    rewardedInterstitialThirdManager.loadAd();
                }
                kotlin.text.g_2.o(loadAdError, CalendarItemStyle.getInstance2());
                break;
            case 9:
                com.facebook.appevents.g_2.k("RewardedInterstitialAd loadAd onAdFailedToLoad = " + loadAdError.getMessage());
                RewardedInterstitialFourthManager rewardedInterstitialFourthManager = (RewardedInterstitialFourthManager) owner;
                rewardedInterstitialFourthManager.isShowing = false;
                if (com.facebook.appevents.d_2.w(rewardedInterstitialFourthManager.loadIds)) {
                    AdCenterManager.getInstance().loadNextRewardedTwoPosition(rewardedInterstitialFourthManager.placement);
                } else {
                    rewardedInterstitialFourthManager.loadAd();
                }
                kotlin.text.g_2.o(loadAdError, CalendarItemStyle.getInstance2());
                break;
            // Any mode outside 0 to 9, negative values included, takes this branch and treats
            // owner as a RewardedInterstitialStandardManager.
            default:
                // Only this branch and mode 1 use their own message prefix; modes 0 and 2 to 9
                // share the RewardedInterstitialAd prefix.
                com.facebook.appevents.g_2.k("RewardedInterstitialStandardAd loadAd onAdFailedToLoad = " + loadAdError.getMessage());
                RewardedInterstitialStandardManager rewardedInterstitialStandardManager = (RewardedInterstitialStandardManager) owner;
                rewardedInterstitialStandardManager.isShowing = false;
                if (com.facebook.appevents.d_2.w(rewardedInterstitialStandardManager.loadIds)) {
                    AdCenterManager.getInstance().loadNextRewardedStandardPosition(rewardedInterstitialStandardManager.placement);
                } else {
                    rewardedInterstitialStandardManager.loadAd();
                }
                kotlin.text.g_2.o(loadAdError, CalendarItemStyle.getInstance2());
                break;
        }
    }

    /**
     * Each branch stores ad on the owner and attaches the owner's full-screen callback before any
     * listener hears of the load. A listener that shows the ad at once therefore already gets
     * full-screen events through that callback.
     */
    @Override
    public final void onAdLoaded(RewardedInterstitialAd ad) {
        // Declared once and used by modes 6 onward; modes 1 to 5 use their own
        // AdmobInterstitialAdEntity locals.
        AdEntity admobAdEntity;
        switch (mode) {
            case 0:
                com.facebook.appevents.g_2.k("RewardedInterstitialAd loadAd onAdLoaded");
                RewardedInterstitialManager rewardedInterstitialManager = (RewardedInterstitialManager) owner;
                // Mode 0 stores the ad into loadedAd, the field that
                // RewardedInterstitialManager.show presents.
                rewardedInterstitialManager.loadedAd = ad;
                // The callback is attached to this particular ad object, so each later successful
                // load attaches it again to the newer ad.
                ad.setFullScreenContentCallback(rewardedInterstitialManager.fullScreenCallback);
                kotlin.text.g_2.r(new StringBuilder("RewardedInterstitialAd rewarded onAdLoaded isTimeOut=false,currentAdId="),
                        rewardedInterstitialManager.adId);
                // loading is cleared before notifyAdLoaded, so a listener reacting to the load
                // already sees it false.
                rewardedInterstitialManager.loading = false;
                // Only mode 0 reports through the owner's notifyAdLoaded, whose entity carries
                // both adId and rewardedType; the inline branches below set only the rewarded
                // type.
                rewardedInterstitialManager.notifyAdLoaded();
                CalendarItemStyle.getInstance2();
                break;
            case 1:
                com.facebook.appevents.g_2.k("RewardedInterstitialIndependAd loadAd onAdLoaded");
                IndependRewardedInterstitialManager independRewardedInterstitialManager = (IndependRewardedInterstitialManager) owner;
                // Modes 1 to 5 keep the ad in rewardedAd and attach the owner's adTask as the
                // full-screen callback.
                independRewardedInterstitialManager.rewardedAd = ad;
                ad.setFullScreenContentCallback(independRewardedInterstitialManager.adTask);
                // The message names currentAdId, while the entity below is tagged with adId; these
                // are two separate fields of the owner.
                kotlin.text.g_2.r(new StringBuilder("RewardedInterstitialIndependAd rewarded onAdLoaded isTimeOut=false,currentAdId="),
                        independRewardedInterstitialManager.currentAdId);
                independRewardedInterstitialManager.isLoading = false;
                com.facebook.appevents.g_2.k("RewardedInterstitialIndependAd onAdLoaded");
                // With a null adCallback nobody is told of the load, but the ad stays stored in
                // rewardedAd.
                if (independRewardedInterstitialManager.adCallback != null) {
                    AdmobInterstitialAdEntity admobInterstitialAdEntity = new AdmobInterstitialAdEntity();
                    // setRewardedType receives the owner's adId, the same value the failure branch
                    // passes to loadNextRewardedIndependPosition.
                    admobInterstitialAdEntity.setRewardedType(independRewardedInterstitialManager.adId);
                    independRewardedInterstitialManager.adCallback.onAdLoaded(admobInterstitialAdEntity);
                }
                CalendarItemStyle.getInstance2();
                break;
            case 2:
                com.facebook.appevents.g_2.k("RewardedInterstitialAd loadAd onAdLoaded");
                // The mode-2 owner is a RewardedInterstitialLoader, the same class its failure
                // branch casts to.
                RewardedInterstitialLoader rewardedInterstitialManager2 = (RewardedInterstitialLoader) owner;
                rewardedInterstitialManager2.rewardedAd = ad;
                ad.setFullScreenContentCallback(rewardedInterstitialManager2.adTask);
                kotlin.text.g_2.r(new StringBuilder("RewardedInterstitialAd rewarded onAdLoaded isTimeOut=false,currentAdId="),
                        rewardedInterstitialManager2.currentAdId);
                rewardedInterstitialManager2.isLoading = false;
                com.facebook.appevents.g_2.k("RewardedInterstitialAd onAdLoaded");
                if (rewardedInterstitialManager2.adCallback != null) {
                    AdmobInterstitialAdEntity admobInterstitialAdEntity2 = new AdmobInterstitialAdEntity();
                    admobInterstitialAdEntity2.setRewardedType(rewardedInterstitialManager2.adId);
                    rewardedInterstitialManager2.adCallback.onAdLoaded(admobInterstitialAdEntity2);
                }
                CalendarItemStyle.getInstance2();
                break;
            case 3:
                com.facebook.appevents.g_2.k("RewardedInterstitialAd loadAd onAdLoaded");
                // Mode 3 expects the RewardedInterstitialManager2 owner used by its failure
                // branch; casting any other owner here throws ClassCastException.
                RewardedInterstitialManager2 rewardedInterstitialManager3 = (RewardedInterstitialManager2) owner;
                rewardedInterstitialManager3.rewardedAd = ad;
                ad.setFullScreenContentCallback(rewardedInterstitialManager3.adTask);
                kotlin.text.g_2.r(new StringBuilder("RewardedInterstitialAd rewarded onAdLoaded isTimeOut=false,currentAdId="),
                        rewardedInterstitialManager3.currentAdId);
                rewardedInterstitialManager3.isLoading = false;
                com.facebook.appevents.g_2.k("RewardedInterstitialAd onAdLoaded");
                if (rewardedInterstitialManager3.adCallback != null) {
                    AdmobInterstitialAdEntity admobInterstitialAdEntity3 = new AdmobInterstitialAdEntity();
                    admobInterstitialAdEntity3.setRewardedType(rewardedInterstitialManager3.adId);
                    rewardedInterstitialManager3.adCallback.onAdLoaded(admobInterstitialAdEntity3);
                }
                CalendarItemStyle.getInstance2();
                break;
            case 4:
                com.facebook.appevents.g_2.k("RewardedInterstitialAd loadAd onAdLoaded");
                RewardedInterstitialAdLoader rewardedInterstitialAdLoader = (RewardedInterstitialAdLoader) owner;
                rewardedInterstitialAdLoader.rewardedAd = ad;
                ad.setFullScreenContentCallback(rewardedInterstitialAdLoader.adTask);
                kotlin.text.g_2.r(new StringBuilder("RewardedInterstitialAd rewarded onAdLoaded isTimeOut=false,currentAdId="),
                        rewardedInterstitialAdLoader.currentAdId);
                rewardedInterstitialAdLoader.isLoading = false;
                com.facebook.appevents.g_2.k("RewardedInterstitialAd onAdLoaded");
                if (rewardedInterstitialAdLoader.adCallback != null) {
                    AdmobInterstitialAdEntity admobInterstitialAdEntity4 = new AdmobInterstitialAdEntity();
                    admobInterstitialAdEntity4.setRewardedType(rewardedInterstitialAdLoader.adId);
                    rewardedInterstitialAdLoader.adCallback.onAdLoaded(admobInterstitialAdEntity4);
                }
                CalendarItemStyle.getInstance2();
                break;
            case 5:
                com.facebook.appevents.g_2.k("RewardedInterstitialAd loadAd onAdLoaded");
                RewardedInterstitialAdQueue rewardedInterstitialAdQueue = (RewardedInterstitialAdQueue) owner;
                // The mode-5 owner is RewardedInterstitialAdQueue; apart from that, the branch
                // matches mode 4.
                rewardedInterstitialAdQueue.rewardedAd = ad;
                ad.setFullScreenContentCallback(rewardedInterstitialAdQueue.adTask);
                kotlin.text.g_2.r(new StringBuilder("RewardedInterstitialAd rewarded onAdLoaded isTimeOut=false,currentAdId="),
                        rewardedInterstitialAdQueue.currentAdId);
                rewardedInterstitialAdQueue.isLoading = false;
                com.facebook.appevents.g_2.k("RewardedInterstitialAd onAdLoaded");
                if (rewardedInterstitialAdQueue.adCallback != null) {
                    AdmobInterstitialAdEntity admobInterstitialAdEntity5 = new AdmobInterstitialAdEntity();
                    admobInterstitialAdEntity5.setRewardedType(rewardedInterstitialAdQueue.adId);
                    rewardedInterstitialAdQueue.adCallback.onAdLoaded(admobInterstitialAdEntity5);
                }
                CalendarItemStyle.getInstance2();
                break;
            case 6:
                com.facebook.appevents.g_2.k("RewardedInterstitialAd loadAd onAdLoaded");
                RewardedInterstitialManager3 rewardedInterstitialManager4 = (RewardedInterstitialManager3) owner;
                // Modes 6 onward keep the ad in rewardedAd and attach the owner's callback field
                // instead of adTask.
                rewardedInterstitialManager4.rewardedAd = ad;
                ad.setFullScreenContentCallback(rewardedInterstitialManager4.callback);
                kotlin.text.g_2.r(new StringBuilder("RewardedInterstitialAd rewarded onAdLoaded isTimeOut=false,currentAdId="),
                        rewardedInterstitialManager4.adId);
                // Success clears isShowing too, so both outcomes leave it false.
                rewardedInterstitialManager4.isShowing = false;
                com.facebook.appevents.g_2.k("RewardedInterstitialAd onAdLoaded");
                // These branches notify listener, not adCallback, and tag the entity with
                // placement, the key that the mode-6 failure branch hands to
                // loadNextRewardedSponePosition.
                if (rewardedInterstitialManager4.listener != null) {
                    admobAdEntity = new AdmobInterstitialAdEntity();
                    admobAdEntity.setRewardedType(rewardedInterstitialManager4.placement);
                    rewardedInterstitialManager4.listener.onAdLoaded(admobAdEntity);
                }
                CalendarItemStyle.getInstance2();
                break;
            case 7:
                com.facebook.appevents.g_2.k("RewardedInterstitialAd loadAd onAdLoaded");
                RewardedInterstitialAltManager rewardedInterstitialAltManager = (RewardedInterstitialAltManager) owner;
                rewardedInterstitialAltManager.rewardedAd = ad;
                ad.setFullScreenContentCallback(rewardedInterstitialAltManager.callback);
                kotlin.text.g_2.r(new StringBuilder("RewardedInterstitialAd rewarded onAdLoaded isTimeOut=false,currentAdId="),
                        rewardedInterstitialAltManager.adId);
                rewardedInterstitialAltManager.isShowing = false;
                com.facebook.appevents.g_2.k("RewardedInterstitialAd onAdLoaded");
                if (rewardedInterstitialAltManager.listener != null) {
                    admobAdEntity = new AdmobInterstitialAdEntity();
                    admobAdEntity.setRewardedType(rewardedInterstitialAltManager.placement);
                    rewardedInterstitialAltManager.listener.onAdLoaded(admobAdEntity);
                }
                CalendarItemStyle.getInstance2();
                break;
            case 8:
                com.facebook.appevents.g_2.k("RewardedInterstitialAd loadAd onAdLoaded");
                RewardedInterstitialThirdManager rewardedInterstitialThirdManager = (RewardedInterstitialThirdManager) owner;
                rewardedInterstitialThirdManager.rewardedAd = ad;
                ad.setFullScreenContentCallback(rewardedInterstitialThirdManager.callback);
                kotlin.text.g_2.r(new StringBuilder("RewardedInterstitialAd rewarded onAdLoaded isTimeOut=false,currentAdId="),
                        rewardedInterstitialThirdManager.adId);
                rewardedInterstitialThirdManager.isShowing = false;
                com.facebook.appevents.g_2.k("RewardedInterstitialAd onAdLoaded");
                if (rewardedInterstitialThirdManager.listener != null) {
                    admobAdEntity = new AdmobInterstitialAdEntity();
                    admobAdEntity.setRewardedType(rewardedInterstitialThirdManager.placement);
                    rewardedInterstitialThirdManager.listener.onAdLoaded(admobAdEntity);
                }
                CalendarItemStyle.getInstance2();
                break;
            case 9:
                com.facebook.appevents.g_2.k("RewardedInterstitialAd loadAd onAdLoaded");
                RewardedInterstitialFourthManager rewardedInterstitialFourthManager = (RewardedInterstitialFourthManager) owner;
                rewardedInterstitialFourthManager.rewardedAd = ad;
                ad.setFullScreenContentCallback(rewardedInterstitialFourthManager.callback);
                kotlin.text.g_2.r(new StringBuilder("RewardedInterstitialAd rewarded onAdLoaded isTimeOut=false,currentAdId="),
                        rewardedInterstitialFourthManager.adId);
                rewardedInterstitialFourthManager.isShowing = false;
                com.facebook.appevents.g_2.k("RewardedInterstitialAd onAdLoaded");
                if (rewardedInterstitialFourthManager.listener != null) {
                    admobAdEntity = new AdmobInterstitialAdEntity();
                    admobAdEntity.setRewardedType(rewardedInterstitialFourthManager.placement);
                    rewardedInterstitialFourthManager.listener.onAdLoaded(admobAdEntity);
                }
                CalendarItemStyle.getInstance2();
                break;
            // Example: a callback built with mode 42 takes this branch, so its owner must be a
            // RewardedInterstitialStandardManager, and that owner's listener receives an
            // AdmobInterstitialAdEntity whose rewarded type is the owner's placement.
            default:
                com.facebook.appevents.g_2.k("RewardedInterstitialStandardAd loadAd onAdLoaded");
                // Runs the same steps as modes 6 to 9, with RewardedInterstitialStandardManager as
                // owner and the Standard message prefix.
                RewardedInterstitialStandardManager rewardedInterstitialStandardManager = (RewardedInterstitialStandardManager) owner;
                rewardedInterstitialStandardManager.rewardedAd = ad;
                ad.setFullScreenContentCallback(rewardedInterstitialStandardManager.callback);
                kotlin.text.g_2.r(new StringBuilder("RewardedInterstitialStandardAd rewarded onAdLoaded isTimeOut=false,currentAdId="),
                        rewardedInterstitialStandardManager.adId);
                rewardedInterstitialStandardManager.isShowing = false;
                com.facebook.appevents.g_2.k("RewardedInterstitialStandardAd onAdLoaded");
                if (rewardedInterstitialStandardManager.listener != null) {
                    admobAdEntity = new AdmobInterstitialAdEntity();
                    admobAdEntity.setRewardedType(rewardedInterstitialStandardManager.placement);
                    rewardedInterstitialStandardManager.listener.onAdLoaded(admobAdEntity);
                }
                CalendarItemStyle.getInstance2();
                break;
        }
    }

    // selects which ad manager type the owner is
    public final int mode;
    /**
     * Typed as Object because it holds a different manager class for each mode; every callback
     * casts it according to mode.
     */
    public final Object owner;
}
