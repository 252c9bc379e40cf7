/*
 * Routes AppLovin MAX rewarded-ad callbacks to one of eleven holder classes, picked by the integer
 * kind fixed at construction, and casts target to that class on every callback that acts on it. A
 * load success logs the network name and ad id, clears the holder's flag and notifies its
 * listener. Kind 0 notifies through the holder's notifyAdLoaded; the other kinds hand the listener
 * a new ApplovinRewardedAdEntity tagged with the holder's type value. A load failure either asks
 * AdCenterManager to load the holder's next position or reports the failure. Display drops the
 * holder's ad reference, and display failure, hide and user reward reach listeners as close and
 * reward calls. Kinds 0 to 6 use adId, isReady, callback and pendingEntries; kinds 7 to 9 and the
 * default use adUnitId, loadInProgress, listener and loadQueue.
 */
package app.ads;

import android.text.TextUtils;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.vt.lib.adcenter.entity.AdEntity;
import com.vt.lib.adcenter.entity.ApplovinRewardedAdEntity;

import java.util.Date;

import ads.center.AdCenterManager;
import ads.center.AdEventCallback;
import ads.center.AdStateCallback;
import ads.center.IndependentRewardedAdListener;
import ads.center.RewardedAdListener;
import ads.center.SolidRewardedAdListener;
import ads.center.StandardRewardedAdListener;
import calendar.item.CalendarItemStyle;

/**
 * One AppLovin rewarded listener shared by several ad holders; {@code kind} selects
 * which holder type {@code target} is.
 */
public final class RewardedAdDispatcher implements MaxRewardedAdListener {
    /**
     * Chooses the holder class in every callback that touches target. The mapping is 0
     * RewardedAdManager, 1 RewardedAdStore, 2 RewardedAdCache, 3 RewardedAdSession, 4
     * RewardedVideoAdManager, 5 RewardedAdTracker, 6 RewardedAdLoader, 7 RewardedSixAdManager, 8
     * RewardedThreeAdManager and 9 RewardedTwoAdManager. Any other value, negatives included,
     * falls to StandardRewardedAdManager. Renumbering a kind means changing the same case in all
     * six switches that cast target.
     */
    public final int kind;
    /**
     * Holder whose fields the callbacks read and write. Its runtime class must match kind, and
     * because both fields are final, the pairing cannot change after construction.
     */
    public final Object target;

    /**
     * Stores the pair exactly as given, with no validation. For example, kind 42 with a
     * StandardRewardedAdManager target is accepted and works through every default branch. Kind 2
     * with a RewardedAdManager target is also accepted, but it fails with ClassCastException on
     * the first SDK callback.
     */
    public RewardedAdDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
        // The eleven branches share one shape: read the holder's current ad for logging, log the
        // network name, clear the flag, then notify. They differ in the holder's field names and
        // in how kind 0 notifies.
        switch (this.kind) {
            case 0: {
                // Kind 0 logs the timeout line before the network name. It then passes the result
                // to the holder's own notifyAdLoaded instead of building an AdEntity for a
                // listener.
                RewardedAdManager manager = (RewardedAdManager) this.target;
                StringBuilder builder = new StringBuilder("loadAd1, onAdLoaded = ");
                Object obj = manager.rewardedAd;
                // Logs the holder's current rewardedAd reference, which this class never assigns.
                // StringBuilder.append(Object) prints a null reference as "null", so the line is
                // still written when no ad is held.
                Log.i("RewardedAd", builder.append(obj).toString());
                kotlin.text.g_2.r(new StringBuilder("applovin rewarded onAdLoaded isTimeOut=false,currentAdId="),
                        manager.adId);
                // The network-name lookup and its logging sit in a try block. Any Exception is
                // printed and swallowed, so the flag reset and the notification below still run.
                try {
                    String networkName = ad.getNetworkName();
                    // TextUtils.isEmpty treats null and the empty string alike, so both produce
                    // the log variant that reports the network name as null.
                    if (!TextUtils.isEmpty(networkName)) {
                        com.facebook.appevents.g_2.k("applovin rewarded adapter onAdLoaded getNetworkName = " + networkName + ", id = " + manager.adId);
                    } else {
                        com.facebook.appevents.g_2.k("applovin rewarded adapter onAdLoaded getNetworkName = null , id = " + manager.adId);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The load has been answered, so isReady is cleared. The failure and display
                // callbacks clear it too, and none of the callbacks in this class ever sets it to
                // true.
                manager.isReady = false;
                new Date().getTime();
                // Whatever kind 0's listener learns about the load depends on notifyAdLoaded. No
                // entity or rewarded type is built in this branch.
                manager.notifyAdLoaded();
                CalendarItemStyle.getInstance().getClass();

                return;
            }
            case 1: {
                // From kind 1 on, the listener receives a freshly built ApplovinRewardedAdEntity.
                // Only its rewarded type is set; nothing from the MaxAd argument is copied into
                // it.
                RewardedAdStore manager = (RewardedAdStore) this.target;
                StringBuilder builder = new StringBuilder("loadAd1, onAdLoaded = ");
                Object obj = manager.rewardedAd;
                Log.i("RewardedAd", builder.append(obj).toString());
                try {
                    String networkName = ad.getNetworkName();
                    if (!TextUtils.isEmpty(networkName)) {
                        com.facebook.appevents.g_2.k("applovin rewarded adapter onAdLoaded getNetworkName = " + networkName + ", id = " + manager.adId);
                    } else {
                        com.facebook.appevents.g_2.k("applovin rewarded adapter onAdLoaded getNetworkName = null , id = " + manager.adId);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // In kinds 1 to 9 and the default, this timeout log follows the network-name log,
                // the reverse of kind 0's order.
                kotlin.text.g_2.r(new StringBuilder("applovin rewarded onAdLoaded isTimeOut=false,currentAdId="),
                        manager.adId);
                manager.isReady = false;
                new Date().getTime();
                Log.i("RewardedAd", "onAdLoaded.");
                // The listener is optional. With callback null, the load still clears isReady and
                // logs, but no one is notified and no entity is created.
                if (manager.callback != null) {
                    // A new entity is made for every successful load, so an entity handed out
                    // earlier is not reused or modified by later loads.
                    AdEntity entity = new ApplovinRewardedAdEntity();
                    entity.setRewardedType(manager.rewardedType);
                    manager.callback.onAdLoaded(entity);
                }
                CalendarItemStyle.getInstance().getClass();

                return;
            }
            case 2: {
                // RewardedAdCache follows the same load path as kind 1. In the other callbacks its
                // callback field is typed as a SolidRewardedAdListener.
                RewardedAdCache manager = (RewardedAdCache) this.target;
                StringBuilder builder = new StringBuilder("loadAd1, onAdLoaded = ");
                Object obj = manager.rewardedAd;
                Log.i("RewardedAd", builder.append(obj).toString());
                try {
                    String networkName = ad.getNetworkName();
                    if (!TextUtils.isEmpty(networkName)) {
                        com.facebook.appevents.g_2.k("applovin rewarded adapter onAdLoaded getNetworkName = " + networkName + ", id = " + manager.adId);
                    } else {
                        com.facebook.appevents.g_2.k("applovin rewarded adapter onAdLoaded getNetworkName = null , id = " + manager.adId);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                kotlin.text.g_2.r(new StringBuilder("applovin rewarded onAdLoaded isTimeOut=false,currentAdId="),
                        manager.adId);
                manager.isReady = false;
                new Date().getTime();
                Log.i("RewardedAd", "onAdLoaded.");
                if (manager.callback != null) {
                    AdEntity entity = new ApplovinRewardedAdEntity();
                    entity.setRewardedType(manager.rewardedType);
                    manager.callback.onAdLoaded(entity);
                }
                CalendarItemStyle.getInstance().getClass();

                return;
            }
            case 3: {
                // RewardedAdSession tags the entity with its placement field instead of
                // rewardedType. The same placement value is passed to its close and reward calls
                // and to its retry request.
                RewardedAdSession manager = (RewardedAdSession) this.target;
                StringBuilder builder = new StringBuilder("loadAd1, onAdLoaded = ");
                Object obj = manager.rewardedAd;
                Log.i("RewardedAd", builder.append(obj).toString());
                try {
                    String networkName = ad.getNetworkName();
                    if (!TextUtils.isEmpty(networkName)) {
                        com.facebook.appevents.g_2.k("applovin rewarded adapter onAdLoaded getNetworkName = " + networkName + ", id = " + manager.adId);
                    } else {
                        com.facebook.appevents.g_2.k("applovin rewarded adapter onAdLoaded getNetworkName = null , id = " + manager.adId);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                kotlin.text.g_2.r(new StringBuilder("applovin rewarded onAdLoaded isTimeOut=false,currentAdId="),
                        manager.adId);
                manager.isReady = false;
                new Date().getTime();
                Log.i("RewardedAd", "onAdLoaded.");
                if (manager.callback != null) {
                    AdEntity entity = new ApplovinRewardedAdEntity();
                    // If placement is changed while a load is in flight, the entity carries the
                    // value read at this moment, not the value from when the load started.
                    entity.setRewardedType(manager.placement);
                    manager.callback.onAdLoaded(entity);
                }
                CalendarItemStyle.getInstance().getClass();

                return;
            }
            case 4: {
                // RewardedVideoAdManager handles a load the same way kind 2 does. Its listener is
                // a SolidRewardedAdListener, and its failure path requests the Five position.
                RewardedVideoAdManager manager = (RewardedVideoAdManager) this.target;
                StringBuilder builder = new StringBuilder("loadAd1, onAdLoaded = ");
                Object obj = manager.rewardedAd;
                Log.i("RewardedAd", builder.append(obj).toString());
                try {
                    String networkName = ad.getNetworkName();
                    if (!TextUtils.isEmpty(networkName)) {
                        com.facebook.appevents.g_2.k("applovin rewarded adapter onAdLoaded getNetworkName = " + networkName + ", id = " + manager.adId);
                    } else {
                        com.facebook.appevents.g_2.k("applovin rewarded adapter onAdLoaded getNetworkName = null , id = " + manager.adId);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                kotlin.text.g_2.r(new StringBuilder("applovin rewarded onAdLoaded isTimeOut=false,currentAdId="),
                        manager.adId);
                manager.isReady = false;
                new Date().getTime();
                Log.i("RewardedAd", "onAdLoaded.");
                if (manager.callback != null) {
                    AdEntity entity = new ApplovinRewardedAdEntity();
                    entity.setRewardedType(manager.rewardedType);
                    manager.callback.onAdLoaded(entity);
                }
                CalendarItemStyle.getInstance().getClass();

                return;
            }
            case 5: {
                // RewardedAdTracker's callback is a StandardRewardedAdListener, and its failure
                // path requests the Four position from AdCenterManager.
                RewardedAdTracker manager = (RewardedAdTracker) this.target;
                StringBuilder builder = new StringBuilder("loadAd1, onAdLoaded = ");
                Object obj = manager.rewardedAd;
                Log.i("RewardedAd", builder.append(obj).toString());
                try {
                    String networkName = ad.getNetworkName();
                    if (!TextUtils.isEmpty(networkName)) {
                        com.facebook.appevents.g_2.k("applovin rewarded adapter onAdLoaded getNetworkName = " + networkName + ", id = " + manager.adId);
                    } else {
                        com.facebook.appevents.g_2.k("applovin rewarded adapter onAdLoaded getNetworkName = null , id = " + manager.adId);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                kotlin.text.g_2.r(new StringBuilder("applovin rewarded onAdLoaded isTimeOut=false,currentAdId="),
                        manager.adId);
                manager.isReady = false;
                new Date().getTime();
                Log.i("RewardedAd", "onAdLoaded.");
                if (manager.callback != null) {
                    AdEntity entity = new ApplovinRewardedAdEntity();
                    entity.setRewardedType(manager.rewardedType);
                    manager.callback.onAdLoaded(entity);
                }
                CalendarItemStyle.getInstance().getClass();

                return;
            }
            case 6: {
                // RewardedAdLoader's callback is an AdEventCallback, and its failure path requests
                // the Spone position.
                RewardedAdLoader manager = (RewardedAdLoader) this.target;
                StringBuilder builder = new StringBuilder("loadAd1, onAdLoaded = ");
                Object obj = manager.rewardedAd;
                Log.i("RewardedAd", builder.append(obj).toString());
                try {
                    String networkName = ad.getNetworkName();
                    if (!TextUtils.isEmpty(networkName)) {
                        com.facebook.appevents.g_2.k("applovin rewarded adapter onAdLoaded getNetworkName = " + networkName + ", id = " + manager.adId);
                    } else {
                        com.facebook.appevents.g_2.k("applovin rewarded adapter onAdLoaded getNetworkName = null , id = " + manager.adId);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                kotlin.text.g_2.r(new StringBuilder("applovin rewarded onAdLoaded isTimeOut=false,currentAdId="),
                        manager.adId);
                manager.isReady = false;
                new Date().getTime();
                Log.i("RewardedAd", "onAdLoaded.");
                if (manager.callback != null) {
                    AdEntity entity = new ApplovinRewardedAdEntity();
                    entity.setRewardedType(manager.rewardedType);
                    manager.callback.onAdLoaded(entity);
                }
                CalendarItemStyle.getInstance().getClass();

                return;
            }
            case 7: {
                // From kind 7 the holder fields change names: adUnitId appears in the logs,
                // loadInProgress is the flag, listener is notified and placementId tags the
                // entity.
                RewardedSixAdManager manager = (RewardedSixAdManager) this.target;
                StringBuilder builder = new StringBuilder("loadAd1, onAdLoaded = ");
                Object obj = manager.rewardedAd;
                Log.i("RewardedAd", builder.append(obj).toString());
                try {
                    String networkName = ad.getNetworkName();
                    if (!TextUtils.isEmpty(networkName)) {
                        // Kinds 7 and above log adUnitId in place of adId, so log searches by id
                        // must cover both field names.
                        com.facebook.appevents.g_2.k("applovin rewarded adapter onAdLoaded getNetworkName = " + networkName + ", id = " + manager.adUnitId);
                    } else {
                        com.facebook.appevents.g_2.k("applovin rewarded adapter onAdLoaded getNetworkName = null , id = " + manager.adUnitId);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                kotlin.text.g_2.r(new StringBuilder("applovin rewarded onAdLoaded isTimeOut=false,currentAdId="),
                        manager.adUnitId);
                // loadInProgress is cleared once the SDK reports the load. The display and failure
                // callbacks for kinds 7 and above clear the same field.
                manager.loadInProgress = false;
                new Date().getTime();
                Log.i("RewardedAd", "onAdLoaded.");
                if (manager.listener != null) {
                    AdEntity entity = new ApplovinRewardedAdEntity();
                    entity.setRewardedType(manager.placementId);
                    manager.listener.onAdLoaded(entity);
                }
                CalendarItemStyle.getInstance().getClass();

                return;
            }
            case 8: {
                // RewardedThreeAdManager's listener is an IndependentRewardedAdListener, and its
                // failure path requests the Three position.
                RewardedThreeAdManager manager = (RewardedThreeAdManager) this.target;
                StringBuilder builder = new StringBuilder("loadAd1, onAdLoaded = ");
                Object obj = manager.rewardedAd;
                Log.i("RewardedAd", builder.append(obj).toString());
                try {
                    String networkName = ad.getNetworkName();
                    if (!TextUtils.isEmpty(networkName)) {
                        com.facebook.appevents.g_2.k("applovin rewarded adapter onAdLoaded getNetworkName = " + networkName + ", id = " + manager.adUnitId);
                    } else {
                        com.facebook.appevents.g_2.k("applovin rewarded adapter onAdLoaded getNetworkName = null , id = " + manager.adUnitId);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                kotlin.text.g_2.r(new StringBuilder("applovin rewarded onAdLoaded isTimeOut=false,currentAdId="),
                        manager.adUnitId);
                manager.loadInProgress = false;
                new Date().getTime();
                Log.i("RewardedAd", "onAdLoaded.");
                if (manager.listener != null) {
                    AdEntity entity = new ApplovinRewardedAdEntity();
                    entity.setRewardedType(manager.placementId);
                    manager.listener.onAdLoaded(entity);
                }
                CalendarItemStyle.getInstance().getClass();

                return;
            }
            case 9: {
                // RewardedTwoAdManager's listener is a RewardedAdListener, the same listener type
                // as kind 0, and its failure path requests the Two position.
                RewardedTwoAdManager manager = (RewardedTwoAdManager) this.target;
                StringBuilder builder = new StringBuilder("loadAd1, onAdLoaded = ");
                Object obj = manager.rewardedAd;
                Log.i("RewardedAd", builder.append(obj).toString());
                try {
                    String networkName = ad.getNetworkName();
                    if (!TextUtils.isEmpty(networkName)) {
                        com.facebook.appevents.g_2.k("applovin rewarded adapter onAdLoaded getNetworkName = " + networkName + ", id = " + manager.adUnitId);
                    } else {
                        com.facebook.appevents.g_2.k("applovin rewarded adapter onAdLoaded getNetworkName = null , id = " + manager.adUnitId);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                kotlin.text.g_2.r(new StringBuilder("applovin rewarded onAdLoaded isTimeOut=false,currentAdId="),
                        manager.adUnitId);
                manager.loadInProgress = false;
                new Date().getTime();
                Log.i("RewardedAd", "onAdLoaded.");
                if (manager.listener != null) {
                    AdEntity entity = new ApplovinRewardedAdEntity();
                    entity.setRewardedType(manager.placementId);
                    manager.listener.onAdLoaded(entity);
                }
                CalendarItemStyle.getInstance().getClass();

                return;
            }
            default: {
                // Any kind outside 0 to 9 lands here and casts target to
                // StandardRewardedAdManager. For example, kind -1 paired with a RewardedAdManager
                // target throws ClassCastException on this cast.
                StandardRewardedAdManager manager = (StandardRewardedAdManager) this.target;
                StringBuilder builder = new StringBuilder("loadAd1, onAdLoaded = ");
                Object obj = manager.rewardedAd;
                Log.i("RewardedAd", builder.append(obj).toString());
                try {
                    String networkName = ad.getNetworkName();
                    if (!TextUtils.isEmpty(networkName)) {
                        com.facebook.appevents.g_2.k("applovin rewarded adapter onAdLoaded getNetworkName = " + networkName + ", id = " + manager.adUnitId);
                    } else {
                        com.facebook.appevents.g_2.k("applovin rewarded adapter onAdLoaded getNetworkName = null , id = " + manager.adUnitId);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                kotlin.text.g_2.r(new StringBuilder("applovin rewarded onAdLoaded isTimeOut=false,currentAdId="),
                        manager.adUnitId);
                manager.loadInProgress = false;
                new Date().getTime();
                Log.i("RewardedAd", "onAdLoaded.");
                if (manager.listener != null) {
                    AdEntity entity = new ApplovinRewardedAdEntity();
                    entity.setRewardedType(manager.placementId);
                    // The entity carries whatever placementId holds when the load completes, not a
                    // value taken from the MaxAd.
                    manager.listener.onAdLoaded(entity);
                }
                CalendarItemStyle.getInstance().getClass();

                return;
            }
        }
    }

    private final void ignoreAd(MaxAd ad) {
    }

    private final void ignoreAdClick(MaxAd ad) {
    }

    private final void ignoreAdExpand(MaxAd ad) {
    }

    private final void ignoreAdCollapse(MaxAd ad) {
    }

    private final void ignoreAdRevenue(MaxAd ad) {
    }

    private final void ignoreAdImpression(MaxAd ad) {
    }

    private final void ignoreAdDisplay(MaxAd ad) {
    }

    private final void ignoreAdHide(MaxAd ad) {
    }

    private final void ignoreAdLoad(MaxAd ad) {
    }

    private final void ignoreAdReward(MaxAd ad) {
    }

    private final void ignoreAdRequest(MaxAd ad) {
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
        // Every branch nulls rewardedAd and clears the flag before notifying. A listener that
        // inspects the holder from inside onAdDisplayed therefore already sees no ad held.
        switch (this.kind) {
            case 0: {
                // Kind 0 reports opened here; onAdHidden reports its close.
                RewardedAdManager manager = (RewardedAdManager) this.target;
                // rewardedAd stays null until code outside this class assigns a new ad; onAdLoaded
                // here only reads it for logging.
                manager.rewardedAd = null;
                manager.isReady = false;
                RewardedAdListener listener = manager.callback;
                if (listener != null) {
                    listener.onAdDisplayed();
                }

                return;
            }
            case 1: {
                // Kind 1 only resets its state on display. Its IndependentRewardedAdListener hears
                // nothing here and is reached only on close, failure, load and reward.
                RewardedAdStore manager = (RewardedAdStore) this.target;
                manager.rewardedAd = null;
                manager.isReady = false;
                return;
            }
            case 2: {
                RewardedAdCache manager = (RewardedAdCache) this.target;
                manager.rewardedAd = null;
                manager.isReady = false;
                // The listener is read into a local, so the null check and the call use the same
                // reference even if the field changes in between.
                SolidRewardedAdListener listener = manager.callback;
                if (listener != null) {
                    listener.onAdDisplayed();
                }

                return;
            }
            case 3: {
                // RewardedAdSession notifies an AdStateCallback, the same interface that kind 7
                // uses for its listener.
                RewardedAdSession manager = (RewardedAdSession) this.target;
                manager.rewardedAd = null;
                manager.isReady = false;
                AdStateCallback callback = manager.callback;
                if (callback != null) {
                    callback.onAdDisplayed();
                }

                return;
            }
            case 4: {
                // RewardedVideoAdManager resets the same fields as kind 2 and notifies a
                // SolidRewardedAdListener.
                RewardedVideoAdManager manager = (RewardedVideoAdManager) this.target;
                manager.rewardedAd = null;
                manager.isReady = false;
                SolidRewardedAdListener listener = manager.callback;
                if (listener != null) {
                    listener.onAdDisplayed();
                }

                return;
            }
            case 5: {
                // RewardedAdTracker notifies a StandardRewardedAdListener, the same type the
                // default branch uses.
                RewardedAdTracker manager = (RewardedAdTracker) this.target;
                manager.rewardedAd = null;
                manager.isReady = false;
                StandardRewardedAdListener listener = manager.callback;
                if (listener != null) {
                    listener.onAdDisplayed();
                }

                return;
            }
            case 6: {
                RewardedAdLoader manager = (RewardedAdLoader) this.target;
                manager.rewardedAd = null;
                manager.isReady = false;
                // RewardedAdLoader's AdEventCallback gets onAdDisplayed with no arguments. The
                // close and reward calls, by contrast, carry rewardedType.
                AdEventCallback callback2 = manager.callback;
                if (callback2 != null) {
                    callback2.onAdDisplayed();
                }

                return;
            }
            case 7: {
                RewardedSixAdManager manager = (RewardedSixAdManager) this.target;
                manager.rewardedAd = null;
                // Kinds 7 and above clear loadInProgress rather than isReady. It is the same flag
                // their load and failure callbacks clear.
                manager.loadInProgress = false;
                AdStateCallback listener = manager.listener;
                if (listener != null) {
                    listener.onAdDisplayed();
                }

                return;
            }
            case 8: {
                RewardedThreeAdManager manager = (RewardedThreeAdManager) this.target;
                manager.rewardedAd = null;
                manager.loadInProgress = false;
                // RewardedThreeAdManager's IndependentRewardedAdListener is notified, unlike kind
                // 1, whose listener of the same type is not called on display.
                IndependentRewardedAdListener listener = manager.listener;
                if (listener != null) {
                    listener.onAdDisplayed();
                }

                return;
            }
            case 9: {
                RewardedTwoAdManager manager = (RewardedTwoAdManager) this.target;
                manager.rewardedAd = null;
                manager.loadInProgress = false;
                // RewardedTwoAdManager resets its ad and flag, then notifies its
                // RewardedAdListener.
                RewardedAdListener listener = manager.listener;
                if (listener != null) {
                    listener.onAdDisplayed();
                }

                return;
            }
            default: {
                StandardRewardedAdManager manager = (StandardRewardedAdManager) this.target;
                manager.rewardedAd = null;
                manager.loadInProgress = false;
                // Default holders are reset, and their StandardRewardedAdListener is told the ad
                // is showing.
                StandardRewardedAdListener listener = manager.listener;
                if (listener != null) {
                    listener.onAdDisplayed();
                }

                return;
            }
        }
    }

    private final void ignoreAdEvent(MaxAd ad) {
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
        switch (this.kind) {
            case 0:

                return;
            default:

                return;
        }
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError maxError) {
        // Every branch logs the error, clears the flag and then chooses between a retry request
        // and a failure report. It finally passes maxError to g_2.n, whichever of the two paths
        // was taken.
        switch (this.kind) {
            case 0: {
                // This log runs before the cast, so the error is recorded even when target has the
                // wrong class and the cast below throws.
                Log.i("RewardedAd", "loadAd1, onAdFailedToLoad = " + maxError);
                RewardedAdManager manager = (RewardedAdManager) this.target;
                StringBuilder builder = new StringBuilder("applovin rewarded adapter onAdLoadFailed id=");
                Object obj = manager.adId;
                // toString() is called on maxError directly, so maxError must be non-null. A null
                // maxError would throw here, after the line above has already logged it as "null".
                Object error = maxError.toString();
                builder.append(obj).append(",error = ").append(error);
                com.facebook.appevents.g_2.k(builder.toString());
                Object loadAdError = maxError.toString();
                // isTimeOut is written as a literal false, so this path never logs a timeout.
                com.facebook.appevents.g_2.k("applovin rewarded onAdFailedToLoad isTimeOut=" + false + ",loadAdError=" + loadAdError);
                // The flag is cleared before the branch below. A retry started through
                // AdCenterManager therefore sees the holder as not ready.
                manager.isReady = false;
                // When d_2.w returns true for pendingEntries, no failure is reported;
                // AdCenterManager is asked to load the next position for rewardedType. Only a
                // false result reaches callback.onAdFailedToLoad. For example, kind 0 with a false
                // result clears isReady, calls the listener's onAdFailedToLoad and then g_2.n.
                if (com.facebook.appevents.d_2.w(manager.pendingEntries)) {
                    AdCenterManager.getInstance().loadNextRewardedPosition(manager.rewardedType);
                } else {
                    Log.i("RewardedAd", "onAdFailedToLoad.");
                    if (manager.callback != null) {
                        manager.callback.onAdFailedToLoad();
                    }
                }
                // This call sits after the if/else, so it runs both when a retry was requested and
                // when the failure was reported.
                kotlin.text.g_2.n(maxError, CalendarItemStyle.getInstance());

                return;
            }
            case 1: {
                Log.i("RewardedAd", "loadAd1, onAdFailedToLoad = " + maxError);
                // Kind 1 retries through loadNextRewardedIndependPosition, keyed by rewardedType.
                RewardedAdStore manager = (RewardedAdStore) this.target;
                StringBuilder builder = new StringBuilder("applovin rewarded adapter onAdLoadFailed id=");
                Object obj = manager.adId;
                Object error = maxError.toString();
                builder.append(obj).append(",error = ").append(error);
                com.facebook.appevents.g_2.k(builder.toString());
                Object loadAdError = maxError.toString();
                com.facebook.appevents.g_2.k("applovin rewarded onAdFailedToLoad isTimeOut=" + false + ",loadAdError=" + loadAdError);
                manager.isReady = false;
                // A true result sends kind 1 back to AdCenterManager. A false result reaches its
                // IndependentRewardedAdListener.
                if (com.facebook.appevents.d_2.w(manager.pendingEntries)) {
                    AdCenterManager.getInstance().loadNextRewardedIndependPosition(manager.rewardedType);
                } else {
                    Log.i("RewardedAd", "onAdFailedToLoad.");
                    if (manager.callback != null) {
                        manager.callback.onAdFailedToLoad();
                    }
                }
                kotlin.text.g_2.n(maxError, CalendarItemStyle.getInstance());

                return;
            }
            case 2: {
                Log.i("RewardedAd", "loadAd1, onAdFailedToLoad = " + maxError);
                // Kind 2 retries through loadNextRewardedSolidPosition, keyed by rewardedType.
                RewardedAdCache manager = (RewardedAdCache) this.target;
                StringBuilder builder = new StringBuilder("applovin rewarded adapter onAdLoadFailed id=");
                Object obj = manager.adId;
                Object error = maxError.toString();
                builder.append(obj).append(",error = ").append(error);
                com.facebook.appevents.g_2.k(builder.toString());
                Object loadAdError = maxError.toString();
                com.facebook.appevents.g_2.k("applovin rewarded onAdFailedToLoad isTimeOut=" + false + ",loadAdError=" + loadAdError);
                manager.isReady = false;
                if (com.facebook.appevents.d_2.w(manager.pendingEntries)) {
                    AdCenterManager.getInstance().loadNextRewardedSolidPosition(manager.rewardedType);
                } else {
                    Log.i("RewardedAd", "onAdFailedToLoad.");
                    if (manager.callback != null) {
                        manager.callback.onAdFailedToLoad();
                    }
                }
                kotlin.text.g_2.n(maxError, CalendarItemStyle.getInstance());

                return;
            }
            case 3: {
                Log.i("RewardedAd", "loadAd1, onAdFailedToLoad = " + maxError);
                // Kind 3 retries through loadNextRewardedSpecificPosition and passes placement
                // rather than rewardedType.
                RewardedAdSession manager = (RewardedAdSession) this.target;
                StringBuilder builder = new StringBuilder("applovin rewarded adapter onAdLoadFailed id=");
                Object obj = manager.adId;
                Object error = maxError.toString();
                builder.append(obj).append(",error = ").append(error);
                com.facebook.appevents.g_2.k(builder.toString());
                Object loadAdError = maxError.toString();
                com.facebook.appevents.g_2.k("applovin rewarded onAdFailedToLoad isTimeOut=" + false + ",loadAdError=" + loadAdError);
                manager.isReady = false;
                if (com.facebook.appevents.d_2.w(manager.pendingEntries)) {
                    AdCenterManager.getInstance().loadNextRewardedSpecificPosition(manager.placement);
                } else {
                    Log.i("RewardedAd", "onAdFailedToLoad.");
                    // The AdStateCallback is read once into a local, so the null check and the
                    // failure call see the same reference.
                    AdStateCallback callback = manager.callback;
                    if (callback != null) {
                        callback.onAdFailedToLoad();
                    }
                }
                kotlin.text.g_2.n(maxError, CalendarItemStyle.getInstance());

                return;
            }
            case 4: {
                Log.i("RewardedAd", "loadAd1, onAdFailedToLoad = " + maxError);
                // Kind 4 retries through loadNextRewardedFivePosition, keyed by rewardedType.
                RewardedVideoAdManager manager = (RewardedVideoAdManager) this.target;
                StringBuilder builder = new StringBuilder("applovin rewarded adapter onAdLoadFailed id=");
                Object obj = manager.adId;
                Object error = maxError.toString();
                builder.append(obj).append(",error = ").append(error);
                com.facebook.appevents.g_2.k(builder.toString());
                Object loadAdError = maxError.toString();
                com.facebook.appevents.g_2.k("applovin rewarded onAdFailedToLoad isTimeOut=" + false + ",loadAdError=" + loadAdError);
                manager.isReady = false;
                if (com.facebook.appevents.d_2.w(manager.pendingEntries)) {
                    AdCenterManager.getInstance().loadNextRewardedFivePosition(manager.rewardedType);
                } else {
                    Log.i("RewardedAd", "onAdFailedToLoad.");
                    if (manager.callback != null) {
                        manager.callback.onAdFailedToLoad();
                    }
                }
                kotlin.text.g_2.n(maxError, CalendarItemStyle.getInstance());

                return;
            }
            case 5: {
                Log.i("RewardedAd", "loadAd1, onAdFailedToLoad = " + maxError);
                // Kind 5 retries through loadNextRewardedFourPosition, keyed by rewardedType.
                RewardedAdTracker manager = (RewardedAdTracker) this.target;
                StringBuilder builder = new StringBuilder("applovin rewarded adapter onAdLoadFailed id=");
                Object obj = manager.adId;
                Object error = maxError.toString();
                builder.append(obj).append(",error = ").append(error);
                com.facebook.appevents.g_2.k(builder.toString());
                Object loadAdError = maxError.toString();
                com.facebook.appevents.g_2.k("applovin rewarded onAdFailedToLoad isTimeOut=" + false + ",loadAdError=" + loadAdError);
                manager.isReady = false;
                if (com.facebook.appevents.d_2.w(manager.pendingEntries)) {
                    AdCenterManager.getInstance().loadNextRewardedFourPosition(manager.rewardedType);
                } else {
                    Log.i("RewardedAd", "onAdFailedToLoad.");
                    if (manager.callback != null) {
                        manager.callback.onAdFailedToLoad();
                    }
                }
                kotlin.text.g_2.n(maxError, CalendarItemStyle.getInstance());

                return;
            }
            case 6: {
                Log.i("RewardedAd", "loadAd1, onAdFailedToLoad = " + maxError);
                // Kind 6 retries through loadNextRewardedSponePosition, keyed by rewardedType.
                RewardedAdLoader manager = (RewardedAdLoader) this.target;
                StringBuilder builder = new StringBuilder("applovin rewarded adapter onAdLoadFailed id=");
                Object obj = manager.adId;
                Object error = maxError.toString();
                builder.append(obj).append(",error = ").append(error);
                com.facebook.appevents.g_2.k(builder.toString());
                Object loadAdError = maxError.toString();
                com.facebook.appevents.g_2.k("applovin rewarded onAdFailedToLoad isTimeOut=" + false + ",loadAdError=" + loadAdError);
                manager.isReady = false;
                if (com.facebook.appevents.d_2.w(manager.pendingEntries)) {
                    AdCenterManager.getInstance().loadNextRewardedSponePosition(manager.rewardedType);
                } else {
                    Log.i("RewardedAd", "onAdFailedToLoad.");
                    AdEventCallback callback2 = manager.callback;
                    if (callback2 != null) {
                        callback2.onAdFailedToLoad();
                    }
                }
                kotlin.text.g_2.n(maxError, CalendarItemStyle.getInstance());

                return;
            }
            case 7: {
                Log.i("RewardedAd", "loadAd1, onAdFailedToLoad = " + maxError);
                // Kinds 7 and above test loadQueue instead of pendingEntries and pass placementId.
                // Kind 7 retries through loadNextRewardedSixPosition.
                RewardedSixAdManager manager = (RewardedSixAdManager) this.target;
                StringBuilder builder = new StringBuilder("applovin rewarded adapter onAdLoadFailed id=");
                Object obj = manager.adUnitId;
                Object error = maxError.toString();
                builder.append(obj).append(",error = ").append(error);
                com.facebook.appevents.g_2.k(builder.toString());
                Object loadAdError = maxError.toString();
                com.facebook.appevents.g_2.k("applovin rewarded onAdFailedToLoad isTimeOut=" + false + ",loadAdError=" + loadAdError);
                manager.loadInProgress = false;
                // For example, kind 7 with d_2.w true for loadQueue clears loadInProgress and
                // calls loadNextRewardedSixPosition(placementId). Its listener hears nothing from
                // this failure, and g_2.n still runs.
                if (com.facebook.appevents.d_2.w(manager.loadQueue)) {
                    AdCenterManager.getInstance().loadNextRewardedSixPosition(manager.placementId);
                } else {
                    Log.i("RewardedAd", "onAdFailedToLoad.");
                    AdStateCallback listener = manager.listener;
                    if (listener != null) {
                        listener.onAdFailedToLoad();
                    }
                }
                kotlin.text.g_2.n(maxError, CalendarItemStyle.getInstance());

                return;
            }
            case 8: {
                Log.i("RewardedAd", "loadAd1, onAdFailedToLoad = " + maxError);
                // Kind 8 retries through loadNextRewardedThreePosition, keyed by placementId.
                RewardedThreeAdManager manager = (RewardedThreeAdManager) this.target;
                StringBuilder builder = new StringBuilder("applovin rewarded adapter onAdLoadFailed id=");
                Object obj = manager.adUnitId;
                Object error = maxError.toString();
                builder.append(obj).append(",error = ").append(error);
                com.facebook.appevents.g_2.k(builder.toString());
                Object loadAdError = maxError.toString();
                com.facebook.appevents.g_2.k("applovin rewarded onAdFailedToLoad isTimeOut=" + false + ",loadAdError=" + loadAdError);
                manager.loadInProgress = false;
                if (com.facebook.appevents.d_2.w(manager.loadQueue)) {
                    AdCenterManager.getInstance().loadNextRewardedThreePosition(manager.placementId);
                } else {
                    Log.i("RewardedAd", "onAdFailedToLoad.");
                    IndependentRewardedAdListener listener = manager.listener;
                    if (listener != null) {
                        listener.onAdFailedToLoad();
                    }
                }
                kotlin.text.g_2.n(maxError, CalendarItemStyle.getInstance());

                return;
            }
            case 9: {
                Log.i("RewardedAd", "loadAd1, onAdFailedToLoad = " + maxError);
                // Kind 9 retries through loadNextRewardedTwoPosition, keyed by placementId.
                RewardedTwoAdManager manager = (RewardedTwoAdManager) this.target;
                StringBuilder builder = new StringBuilder("applovin rewarded adapter onAdLoadFailed id=");
                Object obj = manager.adUnitId;
                Object error = maxError.toString();
                builder.append(obj).append(",error = ").append(error);
                com.facebook.appevents.g_2.k(builder.toString());
                Object loadAdError = maxError.toString();
                com.facebook.appevents.g_2.k("applovin rewarded onAdFailedToLoad isTimeOut=" + false + ",loadAdError=" + loadAdError);
                manager.loadInProgress = false;
                if (com.facebook.appevents.d_2.w(manager.loadQueue)) {
                    AdCenterManager.getInstance().loadNextRewardedTwoPosition(manager.placementId);
                } else {
                    Log.i("RewardedAd", "onAdFailedToLoad.");
                    RewardedAdListener listener = manager.listener;
                    if (listener != null) {
                        listener.onAdFailedToLoad();
                    }
                }
                kotlin.text.g_2.n(maxError, CalendarItemStyle.getInstance());

                return;
            }
            default: {
                Log.i("RewardedAd", "loadAd1, onAdFailedToLoad = " + maxError);
                // Default holders retry through loadNextRewardedStandardPosition, keyed by
                // placementId.
                StandardRewardedAdManager manager = (StandardRewardedAdManager) this.target;
                StringBuilder builder = new StringBuilder("applovin rewarded adapter onAdLoadFailed id=");
                Object obj = manager.adUnitId;
                Object error = maxError.toString();
                builder.append(obj).append(",error = ").append(error);
                com.facebook.appevents.g_2.k(builder.toString());
                Object loadAdError = maxError.toString();
                com.facebook.appevents.g_2.k("applovin rewarded onAdFailedToLoad isTimeOut=" + false + ",loadAdError=" + loadAdError);
                manager.loadInProgress = false;
                if (com.facebook.appevents.d_2.w(manager.loadQueue)) {
                    AdCenterManager.getInstance().loadNextRewardedStandardPosition(manager.placementId);
                } else {
                    Log.i("RewardedAd", "onAdFailedToLoad.");
                    StandardRewardedAdListener listener = manager.listener;
                    if (listener != null) {
                        listener.onAdFailedToLoad();
                    }
                }
                kotlin.text.g_2.n(maxError, CalendarItemStyle.getInstance());

                return;
            }
        }
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // A failed show is handled like a close. Every branch drops rewardedAd, clears the flag,
        // logs "onAdClosed." and calls onAdClosed with the holder's type value, and no reward call
        // is made here.
        switch (this.kind) {
            case 0: {
                RewardedAdManager manager = (RewardedAdManager) this.target;
                // The ad and flag are reset here as well as in onAdDisplayed, so the holder is
                // reset even if onAdDisplayed did not run first.
                manager.rewardedAd = null;
                manager.isReady = false;
                Log.i("RewardedAd", "onAdClosed.");
                RewardedAdListener listener = manager.callback;
                if (listener != null) {
                    // Kind 0's RewardedAdListener receives the same onAdClosed(rewardedType) call
                    // it gets from onAdHidden, so by this call alone it cannot tell a failed show
                    // from a finished one.
                    listener.onAdClosed(manager.rewardedType);
                }

                return;
            }
            case 1: {
                // Kind 1 has no display notification, so this close call is the only
                // display-related signal its listener gets when a show fails.
                RewardedAdStore manager = (RewardedAdStore) this.target;
                manager.rewardedAd = null;
                manager.isReady = false;
                Log.i("RewardedAd", "onAdClosed.");
                IndependentRewardedAdListener listener = manager.callback;
                if (listener != null) {
                    listener.onAdClosed(manager.rewardedType);
                }

                return;
            }
            case 2: {
                RewardedAdCache manager = (RewardedAdCache) this.target;
                manager.rewardedAd = null;
                manager.isReady = false;
                Log.i("RewardedAd", "onAdClosed.");
                SolidRewardedAdListener listener = manager.callback;
                if (listener != null) {
                    listener.onAdClosed(manager.rewardedType);
                }

                return;
            }
            case 3: {
                // RewardedAdSession reports the close with placement, matching the value used in
                // its other callbacks.
                RewardedAdSession manager = (RewardedAdSession) this.target;
                manager.rewardedAd = null;
                manager.isReady = false;
                Log.i("RewardedAd", "onAdClosed.");
                AdStateCallback callback = manager.callback;
                if (callback != null) {
                    callback.onAdClosed(manager.placement);
                }

                return;
            }
            case 4: {
                // RewardedVideoAdManager reports a failed show to its SolidRewardedAdListener as a
                // close for rewardedType.
                RewardedVideoAdManager manager = (RewardedVideoAdManager) this.target;
                manager.rewardedAd = null;
                manager.isReady = false;
                Log.i("RewardedAd", "onAdClosed.");
                SolidRewardedAdListener listener = manager.callback;
                if (listener != null) {
                    listener.onAdClosed(manager.rewardedType);
                }

                return;
            }
            case 5: {
                // RewardedAdTracker's StandardRewardedAdListener is told of a close for
                // rewardedType.
                RewardedAdTracker manager = (RewardedAdTracker) this.target;
                manager.rewardedAd = null;
                manager.isReady = false;
                Log.i("RewardedAd", "onAdClosed.");
                StandardRewardedAdListener listener = manager.callback;
                if (listener != null) {
                    listener.onAdClosed(manager.rewardedType);
                }

                return;
            }
            case 6: {
                // RewardedAdLoader's AdEventCallback receives a close for rewardedType.
                RewardedAdLoader manager = (RewardedAdLoader) this.target;
                manager.rewardedAd = null;
                manager.isReady = false;
                Log.i("RewardedAd", "onAdClosed.");
                AdEventCallback callback2 = manager.callback;
                if (callback2 != null) {
                    callback2.onAdClosed(manager.rewardedType);
                }

                return;
            }
            case 7: {
                // From kind 7 the close carries placementId, and loadInProgress is the flag being
                // cleared.
                RewardedSixAdManager manager = (RewardedSixAdManager) this.target;
                manager.rewardedAd = null;
                manager.loadInProgress = false;
                Log.i("RewardedAd", "onAdClosed.");
                AdStateCallback listener = manager.listener;
                if (listener != null) {
                    listener.onAdClosed(manager.placementId);
                }

                return;
            }
            case 8: {
                // RewardedThreeAdManager's IndependentRewardedAdListener receives a close for
                // placementId.
                RewardedThreeAdManager manager = (RewardedThreeAdManager) this.target;
                manager.rewardedAd = null;
                manager.loadInProgress = false;
                Log.i("RewardedAd", "onAdClosed.");
                IndependentRewardedAdListener listener = manager.listener;
                if (listener != null) {
                    listener.onAdClosed(manager.placementId);
                }

                return;
            }
            case 9: {
                // RewardedTwoAdManager's RewardedAdListener receives a close for placementId.
                RewardedTwoAdManager manager = (RewardedTwoAdManager) this.target;
                manager.rewardedAd = null;
                manager.loadInProgress = false;
                Log.i("RewardedAd", "onAdClosed.");
                RewardedAdListener listener = manager.listener;
                if (listener != null) {
                    listener.onAdClosed(manager.placementId);
                }

                return;
            }
            default: {
                // Default holders report the failed show to their StandardRewardedAdListener as a
                // close for placementId.
                StandardRewardedAdManager manager = (StandardRewardedAdManager) this.target;
                manager.rewardedAd = null;
                manager.loadInProgress = false;
                Log.i("RewardedAd", "onAdClosed.");
                StandardRewardedAdListener listener = manager.listener;
                if (listener != null) {
                    listener.onAdClosed(manager.placementId);
                }

                return;
            }
        }
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
        // No holder field is touched here, because rewardedAd and the flag were already reset in
        // onAdDisplayed. Kinds 0 and 1 send only onAdClosed. Kinds 2 to 9 and the default follow
        // it with onEarnedReward(0, type).
        switch (this.kind) {
            case 0: {
                // Kind 0 is the only branch in this method that writes a log line, and it sends no
                // zero-amount reward.
                RewardedAdManager manager = (RewardedAdManager) this.target;
                // The log reads "onAdClosed." because it comes right before the close
                // notification.
                Log.i("RewardedAd", "onAdClosed.");
                RewardedAdListener listener2 = manager.callback;
                if (listener2 != null) {
                    listener2.onAdClosed(manager.rewardedType);
                }

                return;
            }
            case 1: {
                // Kind 1 reports only the close. Within this listener, its rewards arrive solely
                // through onUserRewarded.
                RewardedAdStore manager = (RewardedAdStore) this.target;
                IndependentRewardedAdListener listener = manager.callback;
                if (listener != null) {
                    listener.onAdClosed(manager.rewardedType);
                }

                return;
            }
            case 2: {
                // The close comes first, then a zero-amount reward. For example, with rewardedType
                // T the listener sees onAdClosed(T) and then onEarnedReward(0, T), in addition to
                // any onEarnedReward(amount, T) from onUserRewarded.
                RewardedAdCache manager = (RewardedAdCache) this.target;
                SolidRewardedAdListener listener = manager.callback;
                if (listener != null) {
                    listener.onAdClosed(manager.rewardedType);
                }

                // callback is read again instead of reusing the first local. If onAdClosed cleared
                // or replaced manager.callback, the zero reward goes to the new listener or is
                // skipped.
                SolidRewardedAdListener listener2 = manager.callback;
                if (listener2 != null) {
                    listener2.onEarnedReward(0, manager.rewardedType);
                }

                return;
            }
            case 3: {
                // RewardedAdSession passes placement to both the close and the zero reward.
                RewardedAdSession manager = (RewardedAdSession) this.target;
                AdStateCallback callback = manager.callback;
                if (callback != null) {
                    callback.onAdClosed(manager.placement);
                }

                // The second read of callback lets a listener that detaches inside onAdClosed
                // avoid the onEarnedReward(0, placement) call.
                AdStateCallback callback2 = manager.callback;
                if (callback2 != null) {
                    callback2.onEarnedReward(0, manager.placement);
                }

                return;
            }
            case 4: {
                // RewardedVideoAdManager sends the close and then the zero reward, both with
                // rewardedType.
                RewardedVideoAdManager manager = (RewardedVideoAdManager) this.target;
                SolidRewardedAdListener listener = manager.callback;
                if (listener != null) {
                    listener.onAdClosed(manager.rewardedType);
                }

                // callback is read a second time, so a listener swapped during onAdClosed receives
                // the zero reward.
                SolidRewardedAdListener listener2 = manager.callback;
                if (listener2 != null) {
                    listener2.onEarnedReward(0, manager.rewardedType);
                }

                return;
            }
            case 5: {
                // RewardedAdTracker follows the same two-step sequence with its
                // StandardRewardedAdListener.
                RewardedAdTracker manager = (RewardedAdTracker) this.target;
                StandardRewardedAdListener listener = manager.callback;
                if (listener != null) {
                    listener.onAdClosed(manager.rewardedType);
                }

                // The re-read means a null callback after onAdClosed skips the zero reward.
                StandardRewardedAdListener listener2 = manager.callback;
                if (listener2 != null) {
                    listener2.onEarnedReward(0, manager.rewardedType);
                }

                return;
            }
            case 6: {
                // RewardedAdLoader's AdEventCallback receives onAdClosed(rewardedType) and then
                // onEarnedReward(0, rewardedType).
                RewardedAdLoader manager = (RewardedAdLoader) this.target;
                AdEventCallback callback2 = manager.callback;
                if (callback2 != null) {
                    callback2.onAdClosed(manager.rewardedType);
                }

                // The second read reflects any change onAdClosed made to manager.callback.
                AdEventCallback callback3 = manager.callback;
                if (callback3 != null) {
                    callback3.onEarnedReward(0, manager.rewardedType);
                }

                return;
            }
            case 7: {
                // From kind 7 both calls carry placementId and go through the listener field.
                RewardedSixAdManager manager = (RewardedSixAdManager) this.target;
                AdStateCallback listener = manager.listener;
                if (listener != null) {
                    listener.onAdClosed(manager.placementId);
                }

                // Re-reading listener after the close keeps the zero reward consistent with
                // whatever onAdClosed left in the field.
                AdStateCallback listener2 = manager.listener;
                if (listener2 != null) {
                    listener2.onEarnedReward(0, manager.placementId);
                }

                return;
            }
            case 8: {
                // RewardedThreeAdManager sends a zero reward after the close, whereas kind 1,
                // which has the same listener type, does not.
                RewardedThreeAdManager manager = (RewardedThreeAdManager) this.target;
                IndependentRewardedAdListener listener = manager.listener;
                if (listener != null) {
                    listener.onAdClosed(manager.placementId);
                }

                // If onAdClosed nulled listener, this check skips the zero reward.
                IndependentRewardedAdListener listener2 = manager.listener;
                if (listener2 != null) {
                    listener2.onEarnedReward(0, manager.placementId);
                }

                return;
            }
            case 9: {
                // RewardedTwoAdManager sends a zero reward after the close, whereas kind 0, which
                // has the same listener type, does not.
                RewardedTwoAdManager manager = (RewardedTwoAdManager) this.target;
                RewardedAdListener listener = manager.listener;
                if (listener != null) {
                    listener.onAdClosed(manager.placementId);
                }

                // The field is read again, so a listener detached in onAdClosed receives no zero
                // reward.
                RewardedAdListener listener2 = manager.listener;
                if (listener2 != null) {
                    listener2.onEarnedReward(0, manager.placementId);
                }

                return;
            }
            default: {
                // Default holders get onAdClosed(placementId) and then onEarnedReward(0,
                // placementId).
                StandardRewardedAdManager manager = (StandardRewardedAdManager) this.target;
                StandardRewardedAdListener listener = manager.listener;
                if (listener != null) {
                    listener.onAdClosed(manager.placementId);
                }

                // The second read covers a listener replaced or cleared during the close call.
                StandardRewardedAdListener listener2 = manager.listener;
                if (listener2 != null) {
                    listener2.onEarnedReward(0, manager.placementId);
                }

                return;
            }
        }
    }

    @Override
    public final void onUserRewarded(MaxAd ad, MaxReward reward) {
        // The SDK's reward amount is forwarded with the holder's type value, and no holder field
        // changes. This is the only place a non-zero amount can reach a listener, since onAdHidden
        // sends 0.
        switch (this.kind) {
            case 0: {
                Log.i("RewardedAd", "rewardedAd1, onUserEarnedReward.");
                RewardedAdManager manager = (RewardedAdManager) this.target;
                // reward must be non-null, because getAmount() is called without a check. For
                // example, an amount of 5 on kind 0 with rewardedType T produces
                // listener.onEarnedReward(5, T).
                int amount = reward.getAmount();
                Log.i("RewardedAd", "onEarnedReward.");
                RewardedAdListener listener = manager.callback;
                // With no callback set, the amount is dropped, because nothing in this class
                // stores it.
                if (listener != null) {
                    listener.onEarnedReward(amount, manager.rewardedType);
                }

                return;
            }
            case 1: {
                Log.i("RewardedAd", "rewardedAd1, onUserEarnedReward.");
                RewardedAdStore manager = (RewardedAdStore) this.target;
                // Kind 1's IndependentRewardedAdListener gets the amount here. This is its only
                // reward call within this listener.
                int amount = reward.getAmount();
                Log.i("RewardedAd", "onEarnedReward.");
                IndependentRewardedAdListener listener = manager.callback;
                if (listener != null) {
                    listener.onEarnedReward(amount, manager.rewardedType);
                }

                return;
            }
            case 2: {
                Log.i("RewardedAd", "rewardedAd1, onUserEarnedReward.");
                RewardedAdCache manager = (RewardedAdCache) this.target;
                // For kind 2 this call can be followed by onEarnedReward(0, rewardedType) from
                // onAdHidden, so listeners see two reward calls for one ad.
                int amount = reward.getAmount();
                Log.i("RewardedAd", "onEarnedReward.");
                SolidRewardedAdListener listener = manager.callback;
                if (listener != null) {
                    listener.onEarnedReward(amount, manager.rewardedType);
                }

                return;
            }
            case 3: {
                Log.i("RewardedAd", "rewardedAd1, onUserEarnedReward.");
                // RewardedAdSession forwards the amount with placement.
                RewardedAdSession manager = (RewardedAdSession) this.target;
                int amount = reward.getAmount();
                Log.i("RewardedAd", "onEarnedReward.");
                AdStateCallback callback = manager.callback;
                if (callback != null) {
                    // For example, a reward of 10 with placement P gives
                    // callback.onEarnedReward(10, P), possibly followed by onEarnedReward(0, P)
                    // when the ad is hidden.
                    callback.onEarnedReward(amount, manager.placement);
                }

                return;
            }
            case 4: {
                Log.i("RewardedAd", "rewardedAd1, onUserEarnedReward.");
                RewardedVideoAdManager manager = (RewardedVideoAdManager) this.target;
                // RewardedVideoAdManager forwards the amount to its SolidRewardedAdListener with
                // rewardedType.
                int amount = reward.getAmount();
                Log.i("RewardedAd", "onEarnedReward.");
                SolidRewardedAdListener listener = manager.callback;
                if (listener != null) {
                    listener.onEarnedReward(amount, manager.rewardedType);
                }

                return;
            }
            case 5: {
                Log.i("RewardedAd", "rewardedAd1, onUserEarnedReward.");
                RewardedAdTracker manager = (RewardedAdTracker) this.target;
                // RewardedAdTracker forwards the amount to its StandardRewardedAdListener with
                // rewardedType.
                int amount = reward.getAmount();
                Log.i("RewardedAd", "onEarnedReward.");
                StandardRewardedAdListener listener = manager.callback;
                if (listener != null) {
                    listener.onEarnedReward(amount, manager.rewardedType);
                }

                return;
            }
            case 6: {
                Log.i("RewardedAd", "rewardedAd1, onUserEarnedReward.");
                RewardedAdLoader manager = (RewardedAdLoader) this.target;
                // RewardedAdLoader forwards the amount to its AdEventCallback with rewardedType.
                int amount = reward.getAmount();
                Log.i("RewardedAd", "onEarnedReward.");
                AdEventCallback callback2 = manager.callback;
                if (callback2 != null) {
                    callback2.onEarnedReward(amount, manager.rewardedType);
                }

                return;
            }
            case 7: {
                Log.i("RewardedAd", "rewardedAd1, onUserEarnedReward.");
                RewardedSixAdManager manager = (RewardedSixAdManager) this.target;
                // From kind 7 the amount is forwarded with placementId through the listener field.
                int amount = reward.getAmount();
                Log.i("RewardedAd", "onEarnedReward.");
                AdStateCallback listener = manager.listener;
                if (listener != null) {
                    listener.onEarnedReward(amount, manager.placementId);
                }

                return;
            }
            case 8: {
                Log.i("RewardedAd", "rewardedAd1, onUserEarnedReward.");
                RewardedThreeAdManager manager = (RewardedThreeAdManager) this.target;
                // RewardedThreeAdManager forwards the amount with placementId to its
                // IndependentRewardedAdListener.
                int amount = reward.getAmount();
                Log.i("RewardedAd", "onEarnedReward.");
                IndependentRewardedAdListener listener = manager.listener;
                if (listener != null) {
                    listener.onEarnedReward(amount, manager.placementId);
                }

                return;
            }
            case 9: {
                Log.i("RewardedAd", "rewardedAd1, onUserEarnedReward.");
                RewardedTwoAdManager manager = (RewardedTwoAdManager) this.target;
                // RewardedTwoAdManager forwards the amount with placementId to its
                // RewardedAdListener.
                int amount = reward.getAmount();
                Log.i("RewardedAd", "onEarnedReward.");
                RewardedAdListener listener = manager.listener;
                if (listener != null) {
                    listener.onEarnedReward(amount, manager.placementId);
                }

                return;
            }
            default: {
                Log.i("RewardedAd", "rewardedAd1, onUserEarnedReward.");
                // Default holders forward the amount with placementId. Any kind outside 0 to 9
                // still requires a StandardRewardedAdManager target here.
                StandardRewardedAdManager manager = (StandardRewardedAdManager) this.target;
                int amount = reward.getAmount();
                Log.i("RewardedAd", "onEarnedReward.");
                StandardRewardedAdListener listener = manager.listener;
                if (listener != null) {
                    listener.onEarnedReward(amount, manager.placementId);
                }

                return;
            }
        }
    }
}
