/*
 * Static helpers that load and show rewarded-slot ads for AdCenterManager across five back ends:
 * AdMob rewarded, AdMob rewarded interstitial, AdMob interstitial, AppLovin interstitial and
 * AppLovin rewarded. Every method switches on a slot constant taken from AdCenterManager and works
 * on that slot's singleton for the chosen back end. A load method writes the slot's listener from
 * the manager, the rewarded type and the host onto the singleton. It then makes the singleton's id
 * list hold only the given ad id and starts the load. A show method reads the ad that singleton
 * holds and shows it on the manager's activity, returning whether a show was started. A show
 * therefore needs an earlier load on the same slot and back end, and returns false while nothing
 * is loaded.
 */
package ads.center;

import static ads.center.AdCenterManager.INDEPEND;
import static ads.center.AdCenterManager.PLAIN;
import static ads.center.AdCenterManager.SOLID;
import static ads.center.AdCenterManager.SPECIFIC;
import static ads.center.AdCenterManager.SPFIVE;
import static ads.center.AdCenterManager.SPFOUR;
import static ads.center.AdCenterManager.SPONE;
import static ads.center.AdCenterManager.SPSIX;
import static ads.center.AdCenterManager.SPTHREE;
import static ads.center.AdCenterManager.SPTWO;
import static ads.center.AdCenterManager.STANDARD;

import java.util.ArrayList;

/**
 * The back ends of AdCenterManager's rewarded slots: for each slot, the AdMob rewarded, rewarded
 * interstitial and interstitial managers and the AppLovin interstitial and rewarded holders, with
 * the code that starts their loads and shows their ads.
 */
final class RewardedBackEnds {

    /**
     * Only static members are used, so the private constructor keeps the class from being
     * instantiated.
     */
    private RewardedBackEnds() {
    }

    // -- load starts: each back end gets its listener, rewarded type, host and id queue, then its
    // -- own load method (its callbacks move the slot on when the queue is used up)

    static void loadAdmobRewarded(AdCenterManager ac, int slot, String type, String adId) {
        // Each case fills its singleton before calling loadAd, because singletons are shared: a
        // previous call may have left another listener, type or id list on them. Any slot with no
        // case of its own falls to default, which uses RewardedAdLoaderFourth and the SPTWO
        // listener.
        switch (slot) {
            case PLAIN: {
                // PLAIN, INDEPEND, STANDARD and SPECIFIC also get the manager's activity. The
                // other slots of this back end get only the application context.
                app.rewarded.RewardedSecondaryManager m = app.rewarded.RewardedSecondaryManager.getInstance();
                m.listener = ac.rewardedListener;
                m.rewardedType = type;
                m.context = ac.app;
                m.activity = ac.activity;
                // Clearing before adding leaves exactly one id in the queue. Ids left from an
                // earlier load are dropped, so this load tries only adId.
                m.idQueue.clear();
                m.idQueue.add(adId);
                m.loadAd();
                return;
            }
            case INDEPEND: {
                app.rewarded.RewardedPrimaryManager m = app.rewarded.RewardedPrimaryManager.getInstance();
                m.listener = ac.rewardedIndependListener;
                m.rewardedType = type;
                m.context = ac.app;
                m.activity = ac.activity;
                m.idQueue.clear();
                m.idQueue.add(adId);
                m.loadAd();
                return;
            }
            // No activity is written for SOLID, nor for SPFIVE, SPFOUR, SPONE, SPSIX, SPTHREE or
            // default. These loaders get the application context alone.
            case SOLID: {
                app.rewarded.RewardedAdManagerA m = app.rewarded.RewardedAdManagerA.getInstance();
                m.listener = ac.rewardedSolidListener;
                m.rewardedType = type;
                m.context = ac.app;
                m.pendingAdIds.clear();
                m.pendingAdIds.add(adId);
                m.loadAd();
                return;
            }
            // STANDARD has its own case here. In the other load and show methods with no STANDARD
            // case, it falls to default along with any unknown slot.
            case STANDARD: {
                app.rewarded.RewardedAdManager m = app.rewarded.RewardedAdManager.getInstance();
                m.listener = ac.rewardedStandardListener;
                m.rewardedType = type;
                m.context = ac.app;
                m.activity = ac.activity;
                m.adQueue.clear();
                m.adQueue.add(adId);
                m.loadAd();
                return;
            }
            // SPECIFIC wires rewardedSpecificListener and uses a pendingAdIds queue, the same
            // shape as the SOLID, SPFIVE and SPFOUR managers.
            case SPECIFIC: {
                app.rewarded.RewardedAdManagerB m = app.rewarded.RewardedAdManagerB.getInstance();
                m.listener = ac.rewardedSpecificListener;
                m.rewardedType = type;
                m.context = ac.app;
                m.activity = ac.activity;
                m.pendingAdIds.clear();
                m.pendingAdIds.add(adId);
                m.loadAd();
                return;
            }
            case SPFIVE: {
                app.rewarded.RewardedAdManagerC m = app.rewarded.RewardedAdManagerC.getInstance();
                m.listener = ac.rewardedSpfiveListener;
                m.rewardedType = type;
                m.context = ac.app;
                m.pendingAdIds.clear();
                m.pendingAdIds.add(adId);
                m.loadAd();
                return;
            }
            case SPFOUR: {
                app.rewarded.RewardedAdManagerD m = app.rewarded.RewardedAdManagerD.getInstance();
                m.listener = ac.rewardedSpfourListener;
                m.rewardedType = type;
                m.context = ac.app;
                m.pendingAdIds.clear();
                m.pendingAdIds.add(adId);
                m.loadAd();
                return;
            }
            case SPONE: {
                app.rewarded.RewardedAdLoader m = app.rewarded.RewardedAdLoader.getInstance();
                m.listener = ac.rewardedSponeListener;
                m.rewardedType = type;
                m.context = ac.app;
                m.adIds.clear();
                m.adIds.add(adId);
                m.loadAd();
                return;
            }
            case SPSIX: {
                app.rewarded.RewardedAdLoaderSecond m = app.rewarded.RewardedAdLoaderSecond.getInstance();
                m.listener = ac.rewardedSpsixListener;
                m.rewardedType = type;
                m.context = ac.app;
                m.adIds.clear();
                m.adIds.add(adId);
                m.loadAd();
                return;
            }
            case SPTHREE: {
                app.rewarded.RewardedAdLoaderThird m = app.rewarded.RewardedAdLoaderThird.getInstance();
                m.listener = ac.rewardedSpthreeListener;
                m.rewardedType = type;
                m.context = ac.app;
                m.adIds.clear();
                m.adIds.add(adId);
                m.loadAd();
                return;
            }
            // The default branch covers SPTWO and any slot not named above, and reports through
            // rewardedSptwoListener.
            default: {
                app.rewarded.RewardedAdLoaderFourth m = app.rewarded.RewardedAdLoaderFourth.getInstance();
                m.listener = ac.rewardedSptwoListener;
                m.rewardedType = type;
                m.context = ac.app;
                m.adIds.clear();
                m.adIds.add(adId);
                m.loadAd();
                return;
            }
        }
    }

    /**
     * Same fill-then-load pattern as the rewarded loader, but the field names differ per class.
     * They are listener or adCallback for the listener, rewardedType, adId or placement for the
     * type, and adQueue, adIdQueue or loadIds for the ids. Default here serves STANDARD and
     * unknown slots, not SPTWO, which has its own case.
     */
    static void loadAdmobRewardedInterstitial(AdCenterManager ac, int slot, String type, String adId) {
        switch (slot) {
            case PLAIN: {
                app.rewarded.RewardedInterstitialManager m = app.rewarded.RewardedInterstitialManager.getInstance();
                m.listener = ac.rewardedListener;
                m.rewardedType = type;
                m.context = ac.app;
                m.activity = ac.activity;
                m.adQueue.clear();
                m.adQueue.add(adId);
                m.loadAd();
                return;
            }
            case INDEPEND: {
                app.rewarded.IndependRewardedInterstitialManager m = app.rewarded.IndependRewardedInterstitialManager.getInstance();
                m.adCallback = ac.rewardedIndependListener;
                // In these adCallback-style managers the rewarded type goes into the field named
                // adId. The real ad id goes into adIdQueue on the next lines.
                m.adId = type;
                m.context = ac.app;
                m.activity = ac.activity;
                m.adIdQueue.clear();
                m.adIdQueue.add(adId);
                m.loadAd();
                return;
            }
            case SOLID: {
                app.rewarded.RewardedInterstitialLoader m = app.rewarded.RewardedInterstitialLoader.getInstance();
                m.adCallback = ac.rewardedSolidListener;
                m.adId = type;
                m.context = ac.app;
                m.activity = ac.activity;
                m.adIdQueue.clear();
                m.adIdQueue.add(adId);
                m.loadAd();
                return;
            }
            case SPECIFIC: {
                app.rewarded.RewardedInterstitialManager2 m = app.rewarded.RewardedInterstitialManager2.getInstance();
                m.adCallback = ac.rewardedSpecificListener;
                m.adId = type;
                m.context = ac.app;
                m.activity = ac.activity;
                m.adIdQueue.clear();
                m.adIdQueue.add(adId);
                m.loadAd();
                return;
            }
            case SPFIVE: {
                app.rewarded.RewardedInterstitialAdLoader m = app.rewarded.RewardedInterstitialAdLoader.getInstance();
                m.adCallback = ac.rewardedSpfiveListener;
                m.adId = type;
                m.context = ac.app;
                m.activity = ac.activity;
                m.adIdQueue.clear();
                m.adIdQueue.add(adId);
                m.loadAd();
                return;
            }
            case SPFOUR: {
                app.rewarded.RewardedInterstitialAdQueue m = app.rewarded.RewardedInterstitialAdQueue.getInstance();
                m.adCallback = ac.rewardedSpfourListener;
                m.adId = type;
                m.context = ac.app;
                m.activity = ac.activity;
                m.adIdQueue.clear();
                m.adIdQueue.add(adId);
                m.loadAd();
                return;
            }
            case SPONE: {
                // From SPONE on, the type is stored as placement and the id list is loadIds.
                app.rewarded.RewardedInterstitialManager3 m = app.rewarded.RewardedInterstitialManager3.getInstance();
                m.listener = ac.rewardedSponeListener;
                m.placement = type;
                m.context = ac.app;
                m.activity = ac.activity;
                m.loadIds.clear();
                m.loadIds.add(adId);
                m.loadAd();
                return;
            }
            case SPSIX: {
                app.rewarded.RewardedInterstitialAltManager m = app.rewarded.RewardedInterstitialAltManager.getInstance();
                m.listener = ac.rewardedSpsixListener;
                m.placement = type;
                m.context = ac.app;
                m.activity = ac.activity;
                m.loadIds.clear();
                m.loadIds.add(adId);
                m.loadAd();
                return;
            }
            case SPTHREE: {
                app.rewarded.RewardedInterstitialThirdManager m = app.rewarded.RewardedInterstitialThirdManager.getInstance();
                m.listener = ac.rewardedSpthreeListener;
                m.placement = type;
                m.context = ac.app;
                m.activity = ac.activity;
                m.loadIds.clear();
                m.loadIds.add(adId);
                m.loadAd();
                return;
            }
            case SPTWO: {
                app.rewarded.RewardedInterstitialFourthManager m = app.rewarded.RewardedInterstitialFourthManager.getInstance();
                m.listener = ac.rewardedSptwoListener;
                m.placement = type;
                m.context = ac.app;
                m.activity = ac.activity;
                m.loadIds.clear();
                m.loadIds.add(adId);
                m.loadAd();
                return;
            }
            default: {
                // STANDARD has no case in this switch, so it lands here with
                // RewardedInterstitialStandardManager and rewardedStandardListener.
                app.rewarded.RewardedInterstitialStandardManager m = app.rewarded.RewardedInterstitialStandardManager.getInstance();
                m.listener = ac.rewardedStandardListener;
                m.placement = type;
                m.context = ac.app;
                m.activity = ac.activity;
                m.loadIds.clear();
                m.loadIds.add(adId);
                m.loadAd();
                return;
            }
        }
    }

    /**
     * Interstitial loaders get an activity but no context. Each load starts through the class's
     * static preload, which takes the singleton as its argument, not through an instance loadAd.
     */
    static void loadAdmobInterstitial(AdCenterManager ac, int slot, String type, String adId) {
        switch (slot) {
            case PLAIN: {
                app.rewarded.InterstitialAdSecondaryManager m = app.rewarded.InterstitialAdSecondaryManager.getInstance();
                m.listener = ac.rewardedListener;
                m.placement = type;
                m.activity = ac.activity;
                m.idList.clear();
                m.idList.add(adId);
                // preload receives the singleton just filled in, so it runs with this slot's
                // listener, placement and one-id list.
                app.rewarded.InterstitialAdSecondaryManager.preload(m);
                return;
            }
            case INDEPEND: {
                app.rewarded.InterstitialAdManager m = app.rewarded.InterstitialAdManager.getInstance();
                m.listener = ac.rewardedIndependListener;
                m.placement = type;
                m.activity = ac.activity;
                m.idList.clear();
                m.idList.add(adId);
                app.rewarded.InterstitialAdManager.preload(m);
                return;
            }
            case SOLID: {
                app.rewarded.InterstitialAdTertiaryManager m = app.rewarded.InterstitialAdTertiaryManager.getInstance();
                m.listener = ac.rewardedSolidListener;
                m.placement = type;
                m.activity = ac.activity;
                m.idList.clear();
                m.idList.add(adId);
                app.rewarded.InterstitialAdTertiaryManager.preload(m);
                return;
            }
            case SPECIFIC: {
                // The preloader classes A to H name their fields callback, placementId and
                // allIdList. Otherwise they are filled the same way as the managers above.
                app.rewarded.InterstitialPreloaderA p = app.rewarded.InterstitialPreloaderA.getInstance();
                p.callback = ac.rewardedSpecificListener;
                p.placementId = type;
                p.activity = ac.activity;
                p.allIdList.clear();
                p.allIdList.add(adId);
                app.rewarded.InterstitialPreloaderA.preload(p);
                return;
            }
            case SPFIVE: {
                app.rewarded.InterstitialPreloaderB p = app.rewarded.InterstitialPreloaderB.getInstance();
                p.callback = ac.rewardedSpfiveListener;
                p.placementId = type;
                p.activity = ac.activity;
                p.allIdList.clear();
                p.allIdList.add(adId);
                app.rewarded.InterstitialPreloaderB.preload(p);
                return;
            }
            case SPFOUR: {
                app.rewarded.InterstitialPreloaderC p = app.rewarded.InterstitialPreloaderC.getInstance();
                p.callback = ac.rewardedSpfourListener;
                p.placementId = type;
                p.activity = ac.activity;
                p.allIdList.clear();
                p.allIdList.add(adId);
                app.rewarded.InterstitialPreloaderC.preload(p);
                return;
            }
            case SPONE: {
                app.rewarded.InterstitialPreloaderD p = app.rewarded.InterstitialPreloaderD.getInstance();
                p.callback = ac.rewardedSponeListener;
                p.placementId = type;
                p.activity = ac.activity;
                p.allIdList.clear();
                p.allIdList.add(adId);
                app.rewarded.InterstitialPreloaderD.preload(p);
                return;
            }
            case SPSIX: {
                app.rewarded.InterstitialPreloaderE p = app.rewarded.InterstitialPreloaderE.getInstance();
                p.callback = ac.rewardedSpsixListener;
                p.placementId = type;
                p.activity = ac.activity;
                p.allIdList.clear();
                p.allIdList.add(adId);
                app.rewarded.InterstitialPreloaderE.preload(p);
                return;
            }
            case SPTHREE: {
                app.rewarded.InterstitialPreloaderF p = app.rewarded.InterstitialPreloaderF.getInstance();
                p.callback = ac.rewardedSpthreeListener;
                p.placementId = type;
                p.activity = ac.activity;
                p.allIdList.clear();
                p.allIdList.add(adId);
                app.rewarded.InterstitialPreloaderF.preload(p);
                return;
            }
            case SPTWO: {
                app.rewarded.InterstitialPreloaderG p = app.rewarded.InterstitialPreloaderG.getInstance();
                p.callback = ac.rewardedSptwoListener;
                p.placementId = type;
                p.activity = ac.activity;
                p.allIdList.clear();
                p.allIdList.add(adId);
                app.rewarded.InterstitialPreloaderG.preload(p);
                return;
            }
            default: {
                // Default covers STANDARD and unknown slots with InterstitialPreloaderH and
                // rewardedStandardListener.
                app.rewarded.InterstitialPreloaderH p = app.rewarded.InterstitialPreloaderH.getInstance();
                p.callback = ac.rewardedStandardListener;
                p.placementId = type;
                p.activity = ac.activity;
                p.allIdList.clear();
                p.allIdList.add(adId);
                app.rewarded.InterstitialPreloaderH.preload(p);
                return;
            }
        }
    }

    /**
     * The AppLovin interstitial holders load from their queue refilled from pendingIds by
     * TaskRunner2 (kind 3 BannerAdManager, 4 InterstitialHolderOne, 5..12 InterstitialAdManagerA..H,
     * 13 InterstitialAdManagerI).
     */
    static void loadApplovinInterstitial(AdCenterManager ac, int slot, String type, String adId) {
        // The holders take a BaseActivity. If the manager's activity is another kind of Activity,
        // or null, loadActivity is null, since instanceof is false for null.
        base.BaseActivity loadActivity = ac.activity instanceof base.BaseActivity ? (base.BaseActivity) ac.activity : null;
        // A new one-element list is built per call and assigned to pendingIds. The holder's old
        // list is replaced rather than cleared, so a list kept elsewhere is left as it was.
        ArrayList<String> ids = new ArrayList<>();
        ids.add(adId);
        switch (slot) {
            case PLAIN: {
                app.ads.BannerAdManager m = app.ads.BannerAdManager.getInstance();
                m.listener = ac.rewardedListener;
                m.rewardedType = type;
                m.loadActivity = loadActivity;
                m.pendingIds = ids;
                // run() is called directly, so the TaskRunner2 work happens on the calling thread
                // before this method returns. The second argument picks which holder kind it
                // handles.
                new app.rewarded.TaskRunner2(m, 3).run();
                return;
            }
            case INDEPEND: {
                // InterstitialHolderOne is reached through its Companion's getInstance; the other
                // holders use a static getInstance.
                app.ads.InterstitialHolderOne m = app.ads.InterstitialHolderOne.Companion.getInstance();
                m.listener = ac.rewardedIndependListener;
                m.rewardedType = type;
                m.loadActivity = loadActivity;
                m.pendingIds = ids;
                new app.rewarded.TaskRunner2(m, 4).run();
                return;
            }
            case SOLID: {
                app.ads.InterstitialAdManagerA m = app.ads.InterstitialAdManagerA.getInstance();
                m.listener = ac.rewardedSolidListener;
                m.rewardedType = type;
                m.loadActivity = loadActivity;
                m.pendingIds = ids;
                new app.rewarded.TaskRunner2(m, 5).run();
                return;
            }
            case SPECIFIC: {
                app.ads.InterstitialAdManagerB m = app.ads.InterstitialAdManagerB.getInstance();
                m.listener = ac.rewardedSpecificListener;
                m.rewardedType = type;
                m.loadActivity = loadActivity;
                m.pendingIds = ids;
                new app.rewarded.TaskRunner2(m, 6).run();
                return;
            }
            case SPFIVE: {
                app.ads.InterstitialAdManagerC m = app.ads.InterstitialAdManagerC.getInstance();
                m.listener = ac.rewardedSpfiveListener;
                m.rewardedType = type;
                m.loadActivity = loadActivity;
                m.pendingIds = ids;
                new app.rewarded.TaskRunner2(m, 7).run();
                return;
            }
            case SPFOUR: {
                app.ads.InterstitialAdManagerD m = app.ads.InterstitialAdManagerD.getInstance();
                m.listener = ac.rewardedSpfourListener;
                m.rewardedType = type;
                m.loadActivity = loadActivity;
                m.pendingIds = ids;
                new app.rewarded.TaskRunner2(m, 8).run();
                return;
            }
            case SPONE: {
                app.ads.InterstitialAdManagerE m = app.ads.InterstitialAdManagerE.getInstance();
                m.listener = ac.rewardedSponeListener;
                m.rewardedType = type;
                m.loadActivity = loadActivity;
                m.pendingIds = ids;
                new app.rewarded.TaskRunner2(m, 9).run();
                return;
            }
            case SPSIX: {
                app.ads.InterstitialAdManagerF m = app.ads.InterstitialAdManagerF.getInstance();
                m.listener = ac.rewardedSpsixListener;
                m.rewardedType = type;
                m.loadActivity = loadActivity;
                m.pendingIds = ids;
                new app.rewarded.TaskRunner2(m, 10).run();
                return;
            }
            case SPTHREE: {
                app.ads.InterstitialAdManagerG m = app.ads.InterstitialAdManagerG.getInstance();
                m.listener = ac.rewardedSpthreeListener;
                m.rewardedType = type;
                m.loadActivity = loadActivity;
                m.pendingIds = ids;
                new app.rewarded.TaskRunner2(m, 11).run();
                return;
            }
            case SPTWO: {
                app.ads.InterstitialAdManagerH m = app.ads.InterstitialAdManagerH.getInstance();
                m.listener = ac.rewardedSptwoListener;
                m.rewardedType = type;
                m.loadActivity = loadActivity;
                m.pendingIds = ids;
                new app.rewarded.TaskRunner2(m, 12).run();
                return;
            }
            default: {
                // STANDARD and any unknown slot use InterstitialAdManagerI, with kind 13 passed to
                // TaskRunner2.
                app.ads.InterstitialAdManagerI m = app.ads.InterstitialAdManagerI.getInstance();
                m.listener = ac.rewardedStandardListener;
                m.rewardedType = type;
                m.loadActivity = loadActivity;
                m.pendingIds = ids;
                new app.rewarded.TaskRunner2(m, 13).run();
                return;
            }
        }
    }

    /**
     * The AppLovin rewarded holders (RewardedAdDispatcher kinds 0..10) load from their queue.
     */
    static void loadApplovinRewarded(AdCenterManager ac, int slot, String type, String adId) {
        // AppLovin rewarded holders get an activity but no context. PLAIN to SPONE use callback,
        // rewardedType and pendingEntries. SPSIX, SPTHREE, SPTWO and default use listener,
        // placementId and loadQueue.
        switch (slot) {
            case PLAIN: {
                app.ads.RewardedAdManager m = app.ads.RewardedAdManager.getInstance();
                m.callback = ac.rewardedListener;
                m.rewardedType = type;
                m.activity = ac.activity;
                m.pendingEntries.clear();
                m.pendingEntries.add(adId);
                m.loadAd();
                return;
            }
            case INDEPEND: {
                app.ads.RewardedAdStore m = app.ads.RewardedAdStore.getInstance();
                m.callback = ac.rewardedIndependListener;
                m.rewardedType = type;
                m.activity = ac.activity;
                m.pendingEntries.clear();
                m.pendingEntries.add(adId);
                m.loadAd();
                return;
            }
            case SOLID: {
                app.ads.RewardedAdCache m = app.ads.RewardedAdCache.getInstance();
                m.callback = ac.rewardedSolidListener;
                m.rewardedType = type;
                m.activity = ac.activity;
                m.pendingEntries.clear();
                m.pendingEntries.add(adId);
                m.loadAd();
                return;
            }
            case SPECIFIC: {
                // RewardedAdSession is the one callback-style holder whose type field is
                // placement, not rewardedType.
                app.ads.RewardedAdSession m = app.ads.RewardedAdSession.getInstance();
                m.callback = ac.rewardedSpecificListener;
                m.placement = type;
                m.activity = ac.activity;
                m.pendingEntries.clear();
                m.pendingEntries.add(adId);
                m.loadAd();
                return;
            }
            case SPFIVE: {
                app.ads.RewardedVideoAdManager m = app.ads.RewardedVideoAdManager.getInstance();
                m.callback = ac.rewardedSpfiveListener;
                m.rewardedType = type;
                m.activity = ac.activity;
                m.pendingEntries.clear();
                m.pendingEntries.add(adId);
                m.loadAd();
                return;
            }
            case SPFOUR: {
                app.ads.RewardedAdTracker m = app.ads.RewardedAdTracker.getInstance();
                m.callback = ac.rewardedSpfourListener;
                m.rewardedType = type;
                m.activity = ac.activity;
                m.pendingEntries.clear();
                m.pendingEntries.add(adId);
                m.loadAd();
                return;
            }
            case SPONE: {
                app.ads.RewardedAdLoader m = app.ads.RewardedAdLoader.getInstance();
                m.callback = ac.rewardedSponeListener;
                m.rewardedType = type;
                m.activity = ac.activity;
                m.pendingEntries.clear();
                m.pendingEntries.add(adId);
                m.loadAd();
                return;
            }
            case SPSIX: {
                // From SPSIX on, the type is written to placementId and the id goes into
                // loadQueue.
                app.ads.RewardedSixAdManager m = app.ads.RewardedSixAdManager.getInstance();
                m.listener = ac.rewardedSpsixListener;
                m.placementId = type;
                m.activity = ac.activity;
                m.loadQueue.clear();
                m.loadQueue.add(adId);
                m.loadAd();
                return;
            }
            case SPTHREE: {
                app.ads.RewardedThreeAdManager m = app.ads.RewardedThreeAdManager.getInstance();
                m.listener = ac.rewardedSpthreeListener;
                m.placementId = type;
                m.activity = ac.activity;
                m.loadQueue.clear();
                m.loadQueue.add(adId);
                m.loadAd();
                return;
            }
            case SPTWO: {
                app.ads.RewardedTwoAdManager m = app.ads.RewardedTwoAdManager.getInstance();
                m.listener = ac.rewardedSptwoListener;
                m.placementId = type;
                m.activity = ac.activity;
                m.loadQueue.clear();
                m.loadQueue.add(adId);
                m.loadAd();
                return;
            }
            default: {
                // Default serves STANDARD and unknown slots with StandardRewardedAdManager and
                // rewardedStandardListener.
                app.ads.StandardRewardedAdManager m = app.ads.StandardRewardedAdManager.getInstance();
                m.listener = ac.rewardedStandardListener;
                m.placementId = type;
                m.activity = ac.activity;
                m.loadQueue.clear();
                m.loadQueue.add(adId);
                m.loadAd();
                return;
            }
        }
    }

    // -- shows, per back end; each returns whether an ad went on screen --

    static boolean showAdmobRewarded(AdCenterManager ac, int slot, String type) {
        // Each case passes the first non-null of the manager's two ad fields to
        // showAdmobRewardedAd. Most reward listeners forward the reward amount and the requested
        // type to the slot's onEarnedReward. STANDARD and SPECIFIC instead pass a listener object
        // built on the manager with a kind number. Default covers SPTWO and unknown slots.
        switch (slot) {
            case PLAIN: {
                app.rewarded.RewardedSecondaryManager m = app.rewarded.RewardedSecondaryManager.getInstance();
                // A paused PLAIN manager returns false without calling the helper, because &&
                // stops early; nothing is logged or shown. If rewardedAd is null but secondaryAd
                // is loaded, secondaryAd is shown.
                return !m.paused && showAdmobRewardedAd(ac, m.rewardedAd != null ? m.rewardedAd : m.secondaryAd,
                        item -> ac.rewardedListener.onEarnedReward(item.getAmount(), type));
            }
            case INDEPEND: {
                app.rewarded.RewardedPrimaryManager m = app.rewarded.RewardedPrimaryManager.getInstance();
                return !m.paused && showAdmobRewardedAd(ac, m.rewardedAd != null ? m.rewardedAd : m.secondaryAd,
                        item -> ac.rewardedIndependListener.onEarnedReward(item.getAmount(), type));
            }
            case SOLID: {
                app.rewarded.RewardedAdManagerA m = app.rewarded.RewardedAdManagerA.getInstance();
                // SOLID, SPFIVE, SPFOUR, SPONE, SPSIX, SPTHREE and default have no flag guard.
                // They show as soon as one of the two ads is non-null and an activity is set.
                return showAdmobRewardedAd(ac, m.primaryAd != null ? m.primaryAd : m.backupAd,
                        item -> ac.rewardedSolidListener.onEarnedReward(item.getAmount(), type));
            }
            case STANDARD: {
                app.rewarded.RewardedAdManager m = app.rewarded.RewardedAdManager.getInstance();
                // The guard is negated: with m.enabled true the result is false and nothing shows.
                // With enabled false and pendingAd null, loadedAd is tried.
                return !m.enabled && showAdmobRewardedAd(ac, m.pendingAd != null ? m.pendingAd : m.loadedAd,
                        new app.billing.model.ActivityActionListener(m, 18));
            }
            case SPECIFIC: {
                app.rewarded.RewardedAdManagerB m = app.rewarded.RewardedAdManagerB.getInstance();
                // Same shape as STANDARD, but the blocking flag is isEnabled and the reward
                // listener is a DelegatingAdapter on the manager with kind 22.
                return !m.isEnabled && showAdmobRewardedAd(ac, m.primaryAd != null ? m.primaryAd : m.backupAd,
                        new app.compat.bridge.DelegatingAdapter(m, 22));
            }
            case SPFIVE: {
                app.rewarded.RewardedAdManagerC m = app.rewarded.RewardedAdManagerC.getInstance();
                return showAdmobRewardedAd(ac, m.primaryAd != null ? m.primaryAd : m.backupAd,
                        item -> ac.rewardedSpfiveListener.onEarnedReward(item.getAmount(), type));
            }
            case SPFOUR: {
                app.rewarded.RewardedAdManagerD m = app.rewarded.RewardedAdManagerD.getInstance();
                return showAdmobRewardedAd(ac, m.primaryAd != null ? m.primaryAd : m.backupAd,
                        item -> ac.rewardedSpfourListener.onEarnedReward(item.getAmount(), type));
            }
            case SPONE: {
                app.rewarded.RewardedAdLoader m = app.rewarded.RewardedAdLoader.getInstance();
                return showAdmobRewardedAd(ac, m.firstAd != null ? m.firstAd : m.secondAd,
                        item -> ac.rewardedSponeListener.onEarnedReward(item.getAmount(), type));
            }
            case SPSIX: {
                app.rewarded.RewardedAdLoaderSecond m = app.rewarded.RewardedAdLoaderSecond.getInstance();
                return showAdmobRewardedAd(ac, m.firstAd != null ? m.firstAd : m.secondAd,
                        item -> ac.rewardedSpsixListener.onEarnedReward(item.getAmount(), type));
            }
            case SPTHREE: {
                app.rewarded.RewardedAdLoaderThird m = app.rewarded.RewardedAdLoaderThird.getInstance();
                return showAdmobRewardedAd(ac, m.firstAd != null ? m.firstAd : m.secondAd,
                        item -> ac.rewardedSpthreeListener.onEarnedReward(item.getAmount(), type));
            }
            default: {
                app.rewarded.RewardedAdLoaderFourth m = app.rewarded.RewardedAdLoaderFourth.getInstance();
                return showAdmobRewardedAd(ac, m.firstAd != null ? m.firstAd : m.secondAd,
                        item -> ac.rewardedSptwoListener.onEarnedReward(item.getAmount(), type));
            }
        }
    }

    /**
     * The first loaded ad is preferred; with neither ad loaded nothing is shown.
     */
    static boolean showAdmobRewardedAd(AdCenterManager ac, com.google.android.gms.ads.rewarded.RewardedAd rewardedAd, com.google.android.gms.ads.OnUserEarnedRewardListener rewardListener) {
        // The log runs before the null checks, so a show attempt with no ad is also recorded, with
        // the ad printed as null.
        android.util.Log.i("RewardedAd", "showRewardedAd, rewardedAd = " + rewardedAd);
        // A missing ad or a null host activity gives false with no show, so callers can try
        // another back end or slot.
        if (rewardedAd == null || ac.activity == null) {
            return false;
        }
        // The listener passed in is handed to the SDK with the ad, so reward reporting goes
        // through whatever the caller built for this slot.
        rewardedAd.show(ac.activity, rewardListener);
        return true;
    }

    /**
     * PLAIN, INDEPEND, SPECIFIC and STANDARD check a flag and the manager's ad, set the manager's
     * activity, and call the manager's own show method. The other slots pass the ad object to
     * showAdmobRewardedInterstitialAd. Default covers SPTWO and unknown slots.
     */
    static boolean showAdmobRewardedInterstitial(AdCenterManager ac, int slot, String type) {
        switch (slot) {
            case PLAIN: {
                app.rewarded.RewardedInterstitialManager m = app.rewarded.RewardedInterstitialManager.getInstance();
                // False when the enabled flag is set or no ad is loaded. For example, enabled
                // false with loadedAd present goes on to show.
                if (m.enabled || m.loadedAd == null) {
                    return false;
                }
                // The activity is written just before showing, so the manager presents on the
                // manager's current host and not on one kept from its load.
                m.activity = ac.activity;
                m.show();
                return true;
            }
            case INDEPEND: {
                app.rewarded.IndependRewardedInterstitialManager m = app.rewarded.IndependRewardedInterstitialManager.getInstance();
                // INDEPEND and SPECIFIC use isAdReady as the blocking flag: true means false is
                // returned, even with an ad loaded.
                if (m.isAdReady || m.rewardedAd == null) {
                    return false;
                }
                m.activity = ac.activity;
                m.showRewardedAd();
                return true;
            }
            case SPECIFIC: {
                app.rewarded.RewardedInterstitialManager2 m = app.rewarded.RewardedInterstitialManager2.getInstance();
                if (m.isAdReady || m.rewardedAd == null) {
                    return false;
                }
                m.activity = ac.activity;
                m.showRewardedAd();
                return true;
            }
            case STANDARD: {
                app.rewarded.RewardedInterstitialStandardManager m = app.rewarded.RewardedInterstitialStandardManager.getInstance();
                if (m.isRewarded || m.rewardedAd == null) {
                    return false;
                }
                // STANDARD is blocked when isRewarded is true or no ad is held.
                m.activity = ac.activity;
                // With the prepare screen on, RewardedPrepareActivity shows the ad after a short
                // notice.
                if (ac.useRewardPrepare) {
                    com.vt.lib.adcenter.activity.RewardedPrepareActivity.start(ac.activity, 2);
                } else {
                    m.showRewardedAd();
                }
                // With the prepare screen on, true means the prepare activity was started and no
                // show call was made here. Without it, true follows m.showRewardedAd().
                return true;
            }
            case SOLID:
                // SOLID, SPFIVE, SPONE, SPSIX and SPTHREE read only the loader's rewardedAd and
                // forward the earned amount and type to the slot's listener.
                return showAdmobRewardedInterstitialAd(ac, app.rewarded.RewardedInterstitialLoader.getInstance().rewardedAd,
                        item -> ac.rewardedSolidListener.onEarnedReward(item.getAmount(), type));
            case SPFIVE:
                return showAdmobRewardedInterstitialAd(ac, app.rewarded.RewardedInterstitialAdLoader.getInstance().rewardedAd,
                        item -> ac.rewardedSpfiveListener.onEarnedReward(item.getAmount(), type));
            case SPFOUR: {
                app.rewarded.RewardedInterstitialAdQueue m = app.rewarded.RewardedInterstitialAdQueue.getInstance();
                // SPFOUR passes an ActivityActionListener built on the loader with kind 19, not a
                // forwarding lambda.
                return showAdmobRewardedInterstitialAd(ac, m.rewardedAd, new app.billing.model.ActivityActionListener(m, 19));
            }
            case SPONE:
                return showAdmobRewardedInterstitialAd(ac, app.rewarded.RewardedInterstitialManager3.getInstance().rewardedAd,
                        item -> ac.rewardedSponeListener.onEarnedReward(item.getAmount(), type));
            case SPSIX:
                return showAdmobRewardedInterstitialAd(ac, app.rewarded.RewardedInterstitialAltManager.getInstance().rewardedAd,
                        item -> ac.rewardedSpsixListener.onEarnedReward(item.getAmount(), type));
            case SPTHREE:
                return showAdmobRewardedInterstitialAd(ac, app.rewarded.RewardedInterstitialThirdManager.getInstance().rewardedAd,
                        item -> ac.rewardedSpthreeListener.onEarnedReward(item.getAmount(), type));
            default: {
                app.rewarded.RewardedInterstitialFourthManager m = app.rewarded.RewardedInterstitialFourthManager.getInstance();
                // Default passes a DelegatingAdapter on the manager with kind 24 as its reward
                // listener.
                return showAdmobRewardedInterstitialAd(ac, m.rewardedAd, new app.compat.bridge.DelegatingAdapter(m, 24));
            }
        }
    }

    /**
     * Matches showAdmobRewardedAd for the rewarded interstitial type: it logs, needs both an ad
     * and an activity, and shows with the given reward listener.
     */
    static boolean showAdmobRewardedInterstitialAd(AdCenterManager ac, com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd rewardedAd, com.google.android.gms.ads.OnUserEarnedRewardListener rewardListener) {
        com.facebook.appevents.g_2.k("RewardedInterstitialAd  showRewardedAd  rewardedAd = " + rewardedAd);
        if (rewardedAd == null || ac.activity == null) {
            return false;
        }
        rewardedAd.show(ac.activity, rewardListener);
        return true;
    }

    /**
     * Plain AdMob interstitials carry no reward listener. Each slot only chooses which singleton's
     * interstitialAd to show, and STANDARD or any unknown slot reads InterstitialAdPreloaderH.
     */
    static boolean showAdmobInterstitial(AdCenterManager ac, int slot) {
        com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;
        switch (slot) {
            case PLAIN:
                interstitialAd = app.rewarded.InterstitialAdSecondaryManager.getInstance().interstitialAd;
                break;
            case INDEPEND:
                interstitialAd = app.rewarded.InterstitialAdManager.getInstance().interstitialAd;
                break;
            case SOLID:
                interstitialAd = app.rewarded.InterstitialAdTertiaryManager.getInstance().interstitialAd;
                break;
            case SPECIFIC:
                interstitialAd = app.rewarded.InterstitialPreloaderA.getInstance().interstitialAd;
                break;
            case SPFIVE:
                interstitialAd = app.rewarded.InterstitialPreloaderB.getInstance().interstitialAd;
                break;
            case SPFOUR:
                interstitialAd = app.rewarded.InterstitialPreloaderC.getInstance().interstitialAd;
                break;
            case SPONE:
                interstitialAd = app.rewarded.InterstitialPreloaderD.getInstance().interstitialAd;
                break;
            case SPSIX:
                interstitialAd = app.rewarded.InterstitialPreloaderE.getInstance().interstitialAd;
                break;
            case SPTHREE:
                interstitialAd = app.rewarded.InterstitialPreloaderF.getInstance().interstitialAd;
                break;
            case SPTWO:
                interstitialAd = app.rewarded.InterstitialPreloaderG.getInstance().interstitialAd;
                break;
            default:
                interstitialAd = app.rewarded.InterstitialPreloaderH.getInstance().interstitialAd;
                break;
        }
        com.facebook.appevents.g_2.k("InterstitialAd show, interstitialAd = " + interstitialAd);
        // If the slot has no loaded interstitial, or the manager has no activity, the failure is
        // logged and false is returned.
        if (interstitialAd == null || ac.activity == null) {
            com.facebook.appevents.g_2.k("admob interstitial show failed");
            return false;
        }
        // The success log comes after show, so it records that the show call was made.
        interstitialAd.show(ac.activity);
        com.facebook.appevents.g_2.k("admob interstitial show success");
        return true;
    }

    /**
     * The slot picks one AppLovin interstitial holder, and readiness is judged only by the ad's
     * isReady. Default covers STANDARD and unknown slots.
     */
    static boolean showApplovinInterstitial(AdCenterManager ac, int slot, String placement) {
        com.applovin.mediation.ads.MaxInterstitialAd interstitialAd;
        switch (slot) {
            case PLAIN:
                // The BannerAdManager field is cast to MaxInterstitialAd, so it must hold one or
                // be null; null passes the cast and is caught by the check below.
                interstitialAd = (com.applovin.mediation.ads.MaxInterstitialAd) app.ads.BannerAdManager.getInstance().interstitialAd;
                break;
            case INDEPEND:
                interstitialAd = app.ads.InterstitialHolderOne.Companion.getInstance().interstitialAd;
                break;
            case SOLID:
                interstitialAd = app.ads.InterstitialAdManagerA.getInstance().interstitialAd;
                break;
            case SPECIFIC:
                interstitialAd = app.ads.InterstitialAdManagerB.getInstance().interstitialAd;
                break;
            case SPFIVE:
                interstitialAd = app.ads.InterstitialAdManagerC.getInstance().interstitialAd;
                break;
            case SPFOUR:
                interstitialAd = app.ads.InterstitialAdManagerD.getInstance().interstitialAd;
                break;
            case SPONE:
                interstitialAd = app.ads.InterstitialAdManagerE.getInstance().interstitialAd;
                break;
            case SPSIX:
                interstitialAd = app.ads.InterstitialAdManagerF.getInstance().interstitialAd;
                break;
            case SPTHREE:
                interstitialAd = app.ads.InterstitialAdManagerG.getInstance().interstitialAd;
                break;
            case SPTWO:
                interstitialAd = app.ads.InterstitialAdManagerH.getInstance().interstitialAd;
                break;
            default:
                interstitialAd = app.ads.InterstitialAdManagerI.getInstance().interstitialAd;
                break;
        }
        // A null ad or one whose isReady is false gives false. For example, a holder whose load is
        // still running has a non-null ad that is not yet ready.
        if (interstitialAd == null || !interstitialAd.isReady()) {
            com.facebook.appevents.g_2.k("applovin interstitial show failed");
            return false;
        }
        // TextUtils.isEmpty is true for null and for "", so either one shows the ad with no
        // placement. Any other string is passed to showAd as the placement.
        if (!android.text.TextUtils.isEmpty(placement)) {
            interstitialAd.showAd(placement);
        } else {
            interstitialAd.showAd();
        }
        com.facebook.appevents.g_2.k("applovin interstitial show success finish");
        return true;
    }

    /**
     * Same selection and readiness rule as showApplovinInterstitial, applied to the AppLovin
     * rewarded holders; default covers STANDARD and unknown slots.
     */
    static boolean showApplovinRewarded(AdCenterManager ac, int slot, String placement) {
        com.applovin.mediation.ads.MaxRewardedAd rewardedAd;
        switch (slot) {
            case PLAIN:
                rewardedAd = app.ads.RewardedAdManager.getInstance().rewardedAd;
                break;
            case INDEPEND:
                rewardedAd = app.ads.RewardedAdStore.getInstance().rewardedAd;
                break;
            case SOLID:
                rewardedAd = app.ads.RewardedAdCache.getInstance().rewardedAd;
                break;
            case SPECIFIC:
                rewardedAd = app.ads.RewardedAdSession.getInstance().rewardedAd;
                break;
            case SPFIVE:
                rewardedAd = app.ads.RewardedVideoAdManager.getInstance().rewardedAd;
                break;
            case SPFOUR:
                rewardedAd = app.ads.RewardedAdTracker.getInstance().rewardedAd;
                break;
            case SPONE:
                rewardedAd = app.ads.RewardedAdLoader.getInstance().rewardedAd;
                break;
            case SPSIX:
                rewardedAd = app.ads.RewardedSixAdManager.getInstance().rewardedAd;
                break;
            case SPTHREE:
                rewardedAd = app.ads.RewardedThreeAdManager.getInstance().rewardedAd;
                break;
            case SPTWO:
                rewardedAd = app.ads.RewardedTwoAdManager.getInstance().rewardedAd;
                break;
            default:
                rewardedAd = app.ads.StandardRewardedAdManager.getInstance().rewardedAd;
                break;
        }
        // Logged before the checks, so an attempt with no ad is recorded with the ad printed as
        // null.
        android.util.Log.i("RewardedAd", "showRewardedAd, rewardedAd = " + rewardedAd);
        // Only a non-null ad that reports isReady is shown; otherwise false lets the caller fall
        // back.
        if (rewardedAd == null || !rewardedAd.isReady()) {
            return false;
        }
        // A non-empty placement is passed through to showAd; null or "" use the overload without
        // one.
        if (!android.text.TextUtils.isEmpty(placement)) {
            rewardedAd.showAd(placement);
        } else {
            rewardedAd.showAd();
        }
        return true;
    }
}
