/*
 * Reads the ad config JSON into native placements, an open-ad waterfall and eleven rewarded slots,
 * each worked by trying its sources in order. A native placement walks nativeLoaders by a
 * per-placement index, fills its container with a view for the loader and reports to a
 * BannerListener. The open-ad waterfall steps interstitialIndex through interstitialList and ends
 * in finishSplashAds. A rewarded slot copies a type's sources into a working list and loads them
 * in turn; a show takes the loaded entity out of the slot's cache. Flags such as isVip,
 * isOpenAdShowing and isInMain gate loads and shows.
 */
package ads.center;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.vt.lib.adcenter.admob.AppopenNativeAdLoader;
import com.vt.lib.adcenter.admob.InterstitialNativeAdLoader;
import com.vt.lib.adcenter.admob.NativeAdLoader;
import com.vt.lib.adcenter.applovin.ApplovinNativeAdLoader;
import com.vt.lib.adcenter.base.BaseAdLoader;
import com.vt.lib.adcenter.entity.AdEntity;
import com.vt.lib.adcenter.entity.AdmobAdEntity;
import com.vt.lib.adcenter.entity.AdmobInterstitialAdEntity;
import com.vt.lib.adcenter.entity.AdmobInterstitialNativeAdEntity;
import com.vt.lib.adcenter.entity.AdmobNormalInterstitialAdEntity;
import com.vt.lib.adcenter.entity.AppOpenNativeData;
import com.vt.lib.adcenter.entity.ApplovinInterstitialAdEntity;
import com.vt.lib.adcenter.entity.ApplovinRewardedAdEntity;
import com.vt.lib.adcenter.entity.FacebookAdEntity;
import com.vt.lib.adcenter.entity.NativeEntity;
import com.vt.lib.adcenter.enumeration.PlatformType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import C4.AdmobBasicNativeAdContainer;
import C4.AdmobBodyNativeAdContainer;
import C4.AdmobMarqueeAdChoicesNativeAdContainer;
import C4.AdmobMarqueeBodyNativeAdContainer;
import C4.AdmobMarqueeNativeAdContainer;
import C4.AdmobMarqueeNoBodyNativeAdContainer;
import C4.AdmobPlaceholderNativeAdContainer;
import app.ads.ApplovinBannerAd;
import app.ads.ApplovinMrecAd;
import app.billing.model.RewardedAdCallback;
import app.broadcast.core.CompositeHandler;
import app.clicks.AdCloseCallback;
import app.rewarded.AdaptiveBannerData;
import app.rewarded.AdaptiveBannerLoadTask;
import app.rewarded.AppOpenAdManager;
import app.rewarded.InterstitialOpenAdManager;
import fenromex.virtualtouch.vtouch.gesturecontroller.ad.AdPlacementType;
import kotlin.jvm.functions.Function2;
import nativeads.InterstitialNativeActivity;

/**
 * The ad center: reads the ad config, holds the shared ad flags and the host activities, and runs
 * the native/banner placements, the splash open-ad waterfall and the rewarded slots.
 */
public final class AdCenterManager {
    /**
     * Created lazily by getInstance; every caller shares this one object with its maps, lists and
     * flags.
     */
    public static AdCenterManager instance;

    // ---- flags ----
    public boolean isVip;
    /**
     * True while an open ad is on screen; loadApplovinOpenAd and onAppOpenNativeLoaded start no
     * second open ad while it is set.
     */
    public boolean isOpenAdShowing;
    /**
     * When true, neither the AppLovin open interstitial nor the app-open native ad is put on
     * screen, though they may still load.
     */
    public boolean isInMain;
    /**
     * Read together with isHotInAdShowed: once an open ad has displayed during a hot start, the
     * AppLovin open interstitial is not shown again while both stay true.
     */
    public boolean isHotIn;
    public boolean isHotInAdShowed;
    public boolean isInterstitialShowing;
    /**
     * Position in interstitialList of the open-ad entry being tried;
     * loadNextInterstitialAdPosition raises it before reading it, so each call moves one entry on.
     */
    public int interstitialIndex;

    // ---- context ----
    public Application app;
    /**
     * Host for open ads: the AppLovin open interstitial, the AppOpenAdManager and the app-open
     * native screen all start from it, and an AppLovin entry is skipped while it is null.
     */
    public Activity mainActivity;
    /**
     * The screen in front, set by setGlobalAdListener; a native placement falls back to it when
     * its container's context is not an Activity, and the rewarded slots start native
     * interstitials from it, showing none while it is null.
     */
    public Activity activity;

    // ---- config ----
    public final ArrayList<NativeEntity> nativeEntities = new ArrayList<>();
    /**
     * Placement name to its sources in order, as read by loadNativeAdAt; loadConfig fills
     * nativeEntities, not this map.
     */
    public final HashMap<String, List<BaseAdLoader>> nativeLoaders = new HashMap<>();
    /**
     * The open-ad waterfall in config order, replaced on each loadConfig.
     */
    public final ArrayList<AdEntity> interstitialList = new ArrayList<>();
    // Set by MyApp; nothing in the app reads these three.
    public boolean nativeAdSkipping;
    public int nativeAdSkipCount;
    public int maxLoadCount;
    public boolean useRewardPrepare;
    public AppOpenNativeData appOpenNativeData;

    // ---- listeners ----
    public AdCloseCallback appOpenListener;
    public AdLoadListener fullScreenAdListener;

    // ---- native state ----
    // The source each placement is trying now, and native ads loaded ahead (key placement + unit id).
    public final HashMap<String, Integer> nativeIndex = new HashMap<>();
    /**
     * Example: a native ad cached for placement home and unit u1 sits under the key homeu1, and is
     * taken out the next time that placement reaches that unit's loader, so it is used once.
     */
    public final HashMap<String, NativeAd> nativeAdCache = new HashMap<>();

    // ---- open-ad state ----
    // Whether the open ad the waterfall is loading now is to be shown once loaded.
    public boolean isOpenAdNeedShow;
    /**
     * Holds the AppLovin open interstitial now loading; each loadApplovinOpenAd call replaces it.
     */
    public MaxInterstitialAd applovinOpenAd;

    public AdCenterManager() {
        // Registered once, when the single instance is built; androidx Lifecycle requires
        // addObserver on the main thread, so the first getInstance call has to come from it.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new AppLifecycleObserver(this));
    }

    public static synchronized AdCenterManager getInstance() {
        // Synchronized so two threads racing on the first call build only one instance and
        // register only one lifecycle observer.
        if (instance == null) {
            instance = new AdCenterManager();
        }
        return instance;
    }

    /**
     * Remembers the screen in front as the host activity for loads and shows.
     */
    public static void setGlobalAdListener(Activity activity) {
        // Each screen calls this as it comes to the front, and the last call wins.
        getInstance().activity = activity;
    }

    public void setVip(boolean vip) {
        // While set, loadNativeAd fills no container and tells its listener removeBannerView at
        // once.
        this.isVip = vip;
    }

    public void setOpenAdShowing(boolean openAdShowing) {
        this.isOpenAdShowing = openAdShowing;
    }

    public void setInMain(boolean inMain) {
        this.isInMain = inMain;
    }

    public void setHotInAdShowed(boolean hotInAdShowed) {
        this.isHotInAdShowed = hotInAdShowed;
    }

    // ---- config ----

    /**
     * Reads adcenter.json: "native" (the placements and their sources in order), "interstitial"
     * (the open-ad waterfall) and "rewarded" (per slot, each rewarded type's sources in order).
     */
    public void loadConfig(String json) {
        com.facebook.appevents.g_2.k("centermanager loadConfig");
        // Both lists are emptied first, so a second call replaces the config instead of adding to
        // it. The rewarded maps are cleared only inside readRewarded, so without a rewarded object
        // they keep what an earlier call read.
        nativeEntities.clear();
        interstitialList.clear();
        // A JSONException anywhere stops the rest of the parse; entries already added stay, and
        // later sections keep their cleared or earlier state.
        try {
            JSONObject root = new JSONObject(json);
            JSONArray natives = root.optJSONArray("native");
            // optJSONArray gives null for a missing key, so a config without native just skips the
            // loop.
            for (int i = 0; natives != null && i < natives.length(); i++) {
                JSONObject item = natives.getJSONObject(i);
                NativeEntity entity = new NativeEntity();
                entity.setType(item.getString("type"));
                // optInt yields 0 when height or styleType is absent.
                entity.setHeight(item.optInt("height"));
                entity.setStyleType(item.optInt("styleType"));
                // getJSONArray throws when list is missing, which ends the whole parse in the
                // catch below.
                JSONArray list = item.getJSONArray("list");
                for (int j = 0; j < list.length(); j++) {
                    // Native sources are plain AdEntity objects; only rewarded sources get a
                    // format-specific subclass.
                    entity.getList().add(readEntity(list.getJSONObject(j), new AdEntity()));
                }
                nativeEntities.add(entity);
            }
            JSONArray interstitials = root.optJSONArray("interstitial");
            for (int i = 0; interstitials != null && i < interstitials.length(); i++) {
                // Order here is waterfall order: loadNextInterstitialAdPosition tries entries by
                // their index in this list.
                interstitialList.add(readEntity(interstitials.getJSONObject(i), new AdEntity()));
            }
            JSONObject rewarded = root.optJSONObject("rewarded");
            if (rewarded != null) {
                // Each key under rewarded feeds one slot's data map; a key that is missing leaves
                // that slot's map empty once readRewarded clears it.
                readRewarded(rewarded.optJSONObject("rewarded"), rewardedData);
                readRewarded(rewarded.optJSONObject("independ"), rewardIndependData);
                readRewarded(rewarded.optJSONObject("solid"), rewardSolidData);
                readRewarded(rewarded.optJSONObject("standard"), rewardStandardData);
                readRewarded(rewarded.optJSONObject("specific"), rewardSpecificData);
                readRewarded(rewarded.optJSONObject("spone"), rewardSponeData);
                readRewarded(rewarded.optJSONObject("sptwo"), rewardSptwoData);
                readRewarded(rewarded.optJSONObject("spthree"), rewardSpthreeData);
                readRewarded(rewarded.optJSONObject("spfour"), rewardSpfourData);
                readRewarded(rewarded.optJSONObject("spfive"), rewardSpfiveData);
                readRewarded(rewarded.optJSONObject("spsix"), rewardSpsixData);
            }
        } catch (JSONException e) {
            com.facebook.appevents.g_2.k("centermanager loadConfig error = " + e.getMessage());
        }
    }

    private static AdEntity readEntity(JSONObject item, AdEntity entity) throws JSONException {
        entity.setType(item.getString("type"));
        entity.setAdId(item.getString("adId"));
        // optString with a null fallback leaves placement null when the item has none, while type
        // and adId are required and throw when missing.
        entity.setPlacement(item.optString("placement", null));
        return entity;
    }

    /**
     * A slot's config maps each rewarded type to its sources; "type" is the platform and "format"
     * the kind of ad, which picks the entity (and so the back end) that loads it.
     */
    private static void readRewarded(JSONObject slot, HashMap<String, List<AdEntity>> data) throws JSONException {
        // Cleared before the null check, so a slot missing from the config ends up with no types
        // at all.
        data.clear();
        if (slot == null) {
            return;
        }
        Iterator<String> types = slot.keys();
        // Each key of the slot object is a rewarded type, and its array holds that type's sources
        // in order; later loads and shows look the type up by this same string.
        while (types.hasNext()) {
            String rewardedType = types.next();
            JSONArray list = slot.getJSONArray(rewardedType);
            ArrayList<AdEntity> entities = new ArrayList<>();
            for (int i = 0; i < list.length(); i++) {
                JSONObject item = list.getJSONObject(i);
                // type is read twice: once to choose the entity class, then again by readEntity to
                // store it. Example: an item whose type equals PlatformType.ADMOB's value and
                // whose format is interstitial gives an AdmobNormalInterstitialAdEntity.
                AdEntity entity = readEntity(item, newRewardedEntity(item.getString("type"), item.optString("format")));
                entity.setRewardedType(rewardedType);
                entities.add(entity);
            }
            data.put(rewardedType, entities);
        }
    }

    private static AdEntity newRewardedEntity(String type, String format) {
        // Formats are matched only within their platform: an AdMob item with no format or another
        // one falls back to AdmobAdEntity, an AppLovin one to ApplovinRewardedAdEntity, and any
        // other platform value to FacebookAdEntity, which loadRewardedEntity passes over.
        if (PlatformType.ADMOB.value.equals(type)) {
            if ("rewarded_interstitial".equals(format)) {
                return new AdmobInterstitialAdEntity();
            } else if ("interstitial".equals(format)) {
                return new AdmobNormalInterstitialAdEntity();
            } else if ("interstitial_native".equals(format)) {
                return new AdmobInterstitialNativeAdEntity();
            }
            return new AdmobAdEntity();
        } else if (PlatformType.APPLOVIN.value.equals(type)) {
            if ("interstitial".equals(format)) {
                return new ApplovinInterstitialAdEntity();
            }
            return new ApplovinRewardedAdEntity();
        }
        return new FacebookAdEntity();
    }

    public int convertHeight(int dp) {
        // Converts dp to pixels with the system display density, rounding half up. Example: 50 dp
        // at density 2.75 gives 137.5, plus 0.5 is 138.0, cast to 138.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    // ---- native ads and banners ----

    /**
     * Tries the placement's sources in order. The first that loads shows its ad view in the
     * container and calls listener.addBannerView; when every source failed,
     * listener.removeBannerView.
     */
    public void loadNativeAd(String placement, LinearLayout container, BannerListener listener) {
        com.facebook.appevents.g_2.k("centermanager loadNativeAd placement = " + placement);
        // A VIP user gets no ad: the listener is told to remove the banner and no source is tried.
        if (isVip) {
            if (listener != null) {
                listener.removeBannerView(container);
            }
            return;
        }
        // Always starts at source 0, so an index stored by an earlier walk for this placement is
        // overwritten.
        loadNativeAdAt(placement, 0, container, listener);
    }

    /**
     * The same, for a callback told (true, null) when an ad shows and (false, message) when every
     * source failed.
     */
    public void loadNativeAd(String placement, LinearLayout container, final Function2<? super Boolean, ? super String, Boolean> callback) {
        // Adapts the callback to a BannerListener; the Boolean the callback returns is ignored,
        // and both the VIP case and the all-failed case reach it as (false, message).
        loadNativeAd(placement, container, new BannerListener() {
            @Override
            public void addBannerView(LinearLayout linearLayout) {
                callback.invoke(true, null);
            }

            @Override
            public void removeBannerView(LinearLayout linearLayout) {
                callback.invoke(false, "no native ad for " + placement);
            }
        });
    }

    /**
     * Moves the placement on to its next source, after the current one failed.
     */
    public void loadNextNativeAd(String placement, LinearLayout container, BannerListener listener) {
        // With no index stored, the walk starts at 0. Example: with 3 sources and index 1 stored,
        // this tries source 2; a failure there asks for 3, which is past the end and reports
        // removeBannerView.
        Integer index = nativeIndex.get(placement);
        loadNativeAdAt(placement, index == null ? 0 : index + 1, container, listener);
    }

    public void cacheNativeAd(String placement, String unitId, NativeAd nativeAd) {
        nativeAdCache.put(placement + unitId, nativeAd);
    }

    private void loadNativeAdAt(String placement, int index, LinearLayout container, BannerListener listener) {
        List<BaseAdLoader> loaders = nativeLoaders.get(placement);
        // A load ahead of time has no container to fill, so it goes no further.
        if (container == null) {
            return;
        }
        // Past the last source, or no sources for the placement: the stored index is dropped and
        // the listener hears removeBannerView.
        if (loaders == null || index >= loaders.size()) {
            com.facebook.appevents.g_2.k("centermanager loadNativeAd no source left, placement = " + placement);
            nativeIndex.remove(placement);
            if (listener != null) {
                listener.removeBannerView(container);
            }
            return;
        }
        // Stored before the load starts, so that loadNextNativeAd, called after this source fails,
        // moves on from here.
        nativeIndex.put(placement, index);
        BaseAdLoader loader = loaders.get(index);
        com.facebook.appevents.g_2.k("centermanager loadNativeAd placement = " + placement + ", source " + index + " = " + loader.getClass().getSimpleName());
        // The loader gets the container and listener so that its own callbacks fill or release the
        // right view.
        loader.setAdContainer(container);
        loader.setAdViewCallback(listener);
        Context context = container.getContext();
        // The host is the container's own context when it is an Activity, else the screen last
        // given to setGlobalAdListener, which may be null.
        Activity host = context instanceof Activity ? (Activity) context : activity;
        if (loader instanceof NativeAdLoader) {
            NativeAdLoader nativeAdLoader = (NativeAdLoader) loader;
            // A native ad loaded ahead for this placement and unit is removed from the cache and
            // handed to the loader, so it is used at most once.
            NativeAd cached = nativeAdCache.remove(placement + nativeAdLoader.unitId());
            if (cached != null) {
                NativeAdLoader.setNativeAd(nativeAdLoader, cached);
            }
            // The container is cleared before the styled container view goes in, so only this
            // source's view is in it.
            container.removeAllViews();
            container.addView(createNativeAdContainer(context, nativeAdLoader));
            nativeAdLoader.showOrLoadNativeAd();
        } else if (loader instanceof ApplovinNativeAdLoader) {
            ((ApplovinNativeAdLoader) loader).loadAd(host);
        } else if (loader instanceof AdaptiveBannerData) {
            AdaptiveBannerData banner = (AdaptiveBannerData) loader;
            banner.activity = host;
            banner.container = container;
            banner.callback = listener;
            // run is called directly, so the task runs now, on the calling thread.
            new AdaptiveBannerLoadTask(banner, host, container).run();
        } else if (loader instanceof ApplovinBannerAd) {
            ApplovinBannerAd banner = (ApplovinBannerAd) loader;
            banner.container = container;
            banner.adListener = listener;
            // A new MaxAdView is built on every pass through this source, bound to the host
            // activity and listened to by the banner object itself.
            banner.adView = new MaxAdView(banner.adId, host);
            banner.adView.setListener(banner);
            banner.adView.setPlacement(banner.adPlacement);
            container.removeAllViews();
            container.addView(banner.adView);
            banner.adView.loadAd();
        } else if (loader instanceof ApplovinMrecAd) {
            ApplovinMrecAd mrec = (ApplovinMrecAd) loader;
            mrec.container = container;
            mrec.adListener = listener;
            // Same steps as the banner branch, but the view is made in the MREC format.
            mrec.adView = new MaxAdView(mrec.adId, MaxAdFormat.MREC, host);
            mrec.adView.setListener(mrec);
            mrec.adView.setPlacement(mrec.adPlacement);
            // Shown by ApplovinMrecAd once the ad has loaded.
            mrec.adView.setVisibility(View.GONE);
            container.removeAllViews();
            container.addView(mrec.adView);
            mrec.adView.loadAd();
        } else {
            // A Facebook source: the app has no Facebook ads SDK, so it is passed over.
            loadNextNativeAd(placement, container, listener);
        }
    }

    /**
     * The C4 container the loader's styleType picks (1..7; any other value is the basic one). Its
     * native ad listener, a CompositeHandler of the matching kind, binds the loaded ad into it.
     */
    private static View createNativeAdContainer(Context context, NativeAdLoader loader) {
        int styleType = loader.getStyleType();
        // styleType 1 to 7 maps to kind 5 to 11 (styleType + 4), and any other value also gets
        // kind 5. Example: styleType 3 gives kind 7, the marquee container; styleType 1, 0 or 8
        // all give kind 5, the basic one.
        int kind = styleType >= 1 && styleType <= 7 ? 4 + styleType : 5;
        View view;
        // Every case sets the loader's height on the view and links the loader to it; only the
        // container class differs.
        switch (kind) {
            case 6:
                AdmobBodyNativeAdContainer body = new AdmobBodyNativeAdContainer(context);
                body.setHeight(loader.getHeight());
                body.setNativeAdLoader(loader);
                view = body;
                break;
            case 7:
                AdmobMarqueeNativeAdContainer marquee = new AdmobMarqueeNativeAdContainer(context);
                marquee.setHeight(loader.getHeight());
                marquee.setNativeAdLoader(loader);
                view = marquee;
                break;
            case 8:
                AdmobMarqueeBodyNativeAdContainer marqueeBody = new AdmobMarqueeBodyNativeAdContainer(context);
                marqueeBody.setHeight(loader.getHeight());
                marqueeBody.setNativeAdLoader(loader);
                view = marqueeBody;
                break;
            case 9:
                AdmobMarqueeAdChoicesNativeAdContainer adChoices = new AdmobMarqueeAdChoicesNativeAdContainer(context);
                adChoices.setHeight(loader.getHeight());
                adChoices.setNativeAdLoader(loader);
                view = adChoices;
                break;
            case 10:
                AdmobMarqueeNoBodyNativeAdContainer noBody = new AdmobMarqueeNoBodyNativeAdContainer(context);
                noBody.setHeight(loader.getHeight());
                noBody.setNativeAdLoader(loader);
                view = noBody;
                break;
            case 11:
                AdmobPlaceholderNativeAdContainer placeholder = new AdmobPlaceholderNativeAdContainer(context);
                placeholder.setHeight(loader.getHeight());
                placeholder.setNativeAdLoader(loader);
                view = placeholder;
                break;
            default:
                AdmobBasicNativeAdContainer basic = new AdmobBasicNativeAdContainer(context);
                basic.setHeight(loader.getHeight());
                basic.setNativeAdLoader(loader);
                view = basic;
                break;
        }
        // The kind passed is the one the switch used, so the handler and the view agree on the
        // container type.
        loader.setNativeAdListener(new CompositeHandler(kind, loader, view));
        return view;
    }

    // ---- splash / open ads ----

    /**
     * Ends the splash's wait for an open ad.
     */
    public void finishSplashAds(boolean isAdSuccess) {
        com.facebook.appevents.g_2.k("centermanager finishSplashAds isAdSuccess = " + isAdSuccess);
        // With no listener set, the result is dropped and nothing else happens.
        if (appOpenListener != null) {
            appOpenListener.onHotStartAdResult(isAdSuccess);
        }
    }

    /**
     * Moves the open-ad waterfall to its next entry; past the last one, the splash is finished.
     */
    public void loadNextInterstitialAdPosition(boolean isNeedShow) {
        // The index goes up before the bounds check. Example: with 3 entries and index 1, the call
        // tries entry 2; the next call reaches 3 and finishes the splash with false.
        interstitialIndex++;
        com.facebook.appevents.g_2.k("centermanager loadNextInterstitialAdPosition index = " + interstitialIndex + ", isNeedShow = " + isNeedShow);
        if (interstitialIndex >= interstitialList.size()) {
            finishSplashAds(false);
            return;
        }
        // Set before the load so the AppLovin listener and notifyOpenAdLoaded, which run later,
        // know whether to show.
        isOpenAdNeedShow = isNeedShow;
        AdEntity entity = interstitialList.get(interstitialIndex);
        String type = entity.getType();
        if (PlatformType.OPENADS.value.equals(type)) {
            AppOpenAdManager appOpenAdManager = AppOpenAdManager.getInstance();
            // The manager gets the app, host, listener and show flag, and both of its id lists are
            // reset to this one entry's ad id before fetchAd.
            appOpenAdManager.application = app;
            appOpenAdManager.currentActivity = mainActivity;
            appOpenAdManager.listener = appOpenListener;
            appOpenAdManager.canShowAd = isNeedShow;
            appOpenAdManager.loadedIds.clear();
            appOpenAdManager.loadedIds.add(entity.getAdId());
            appOpenAdManager.loadIdList.clear();
            appOpenAdManager.loadIdList.addAll(appOpenAdManager.loadedIds);
            appOpenAdManager.fetchAd(isNeedShow);
        } else if (PlatformType.ADMOB.value.equals(type)) {
            InterstitialOpenAdManager interstitialOpenAdManager = InterstitialOpenAdManager.getInstance();
            // Only this entry's id goes into the preload list, replacing any earlier ids.
            interstitialOpenAdManager.mainActivityListener = appOpenListener;
            interstitialOpenAdManager.preloadIdList.clear();
            interstitialOpenAdManager.preloadIdList.add(entity.getAdId());
            interstitialOpenAdManager.loadAd();
        } else if (PlatformType.APPLOVIN.value.equals(type) && mainActivity != null) {
            loadApplovinOpenAd(entity.getAdId());
        } else if (PlatformType.OPENADS_NATIVE.value.equals(type)) {
            // showOrLoad is given an AdEventCallback over this manager, of the same class and kind
            // as the spone slot listener.
            new AppopenNativeAdLoader(entity.getAdId()).showOrLoad(new AdEventCallback(this, 0));
        } else {
            // An unknown or unusable type moves straight to the next entry by recursion, one level
            // per skipped entry.
            loadNextInterstitialAdPosition(isNeedShow);
        }
    }

    /**
     * The AdMob open interstitial has loaded (true) or has no id left (false).
     */
    public void notifyOpenAdLoaded(boolean isLoaded) {
        com.facebook.appevents.g_2.k("centermanager notifyOpenAdLoaded isLoaded = " + isLoaded);
        // A failed AdMob entry moves the waterfall on with the same show flag it was started with.
        if (!isLoaded) {
            loadNextInterstitialAdPosition(isOpenAdNeedShow);
        } else if (isOpenAdNeedShow && appOpenListener != null && mainActivity != null) {
            InterstitialOpenAdManager.getInstance().show(mainActivity, appOpenListener);
        }
    }

    private void loadApplovinOpenAd(String adId) {
        // Built on mainActivity, which the only caller checks is non-null.
        final MaxInterstitialAd interstitialAd = new MaxInterstitialAd(adId, mainActivity);
        applovinOpenAd = interstitialAd;
        interstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                com.facebook.appevents.g_2.k("centermanager applovin open interstitial onAdLoaded");
                // Shown only when the waterfall asked for it, a listener waits, the app is not in
                // main, no open ad is on screen, and a hot start has not already shown one;
                // otherwise the loaded ad stays unshown.
                if (isOpenAdNeedShow && appOpenListener != null && !isInMain && !isOpenAdShowing && !(isHotIn && isHotInAdShowed)) {
                    interstitialAd.showAd();
                }
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                // Flags are set on display rather than on load, so a loaded but unshown ad blocks
                // nothing.
                setOpenAdShowing(true);
                if (isHotIn) {
                    setHotInAdShowed(true);
                }
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                setOpenAdShowing(false);
                // Destroyed once hidden, then the splash finishes with success.
                interstitialAd.destroy();
                finishSplashAds(true);
            }

            @Override
            public void onAdClicked(MaxAd ad) {
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                com.facebook.appevents.g_2.k("centermanager applovin open interstitial onAdLoadFailed " + error.getMessage());
                // A load failure moves to the next waterfall entry, keeping the show flag.
                loadNextInterstitialAdPosition(isOpenAdNeedShow);
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                // A failed display ends the splash with false instead of trying the next entry.
                setOpenAdShowing(false);
                finishSplashAds(false);
            }
        });
        interstitialAd.loadAd();
    }

    /**
     * Shows the app-open native ad full screen, with the app's logo and name, while the splash
     * still waits for its open ad; its close finishes the splash.
     */
    public static void onAppOpenNativeLoaded(final AdCenterManager manager, NativeAd nativeAd) {
        com.facebook.appevents.g_2.k("centermanager onAppOpenNativeLoaded");
        // No screen starts without a listener or host, while in main, or while another open ad is
        // on screen; the native ad is then left unused.
        if (manager.appOpenListener == null || manager.isInMain || manager.isOpenAdShowing || manager.mainActivity == null) {
            return;
        }
        // Flags are set before the screen starts, so a second open ad cannot start in between.
        manager.setOpenAdShowing(true);
        if (manager.isHotIn) {
            manager.setHotInAdShowed(true);
        }
        // The ad and the close action go through InterstitialNativeActivity's static fields, set
        // before startActivity; a later show overwrites both.
        InterstitialNativeActivity.nativeAd = nativeAd;
        InterstitialNativeActivity.closeAction = new Runnable() {
            @Override
            public void run() {
                manager.setOpenAdShowing(false);
                // Closing clears the showing flag first, then finishes the splash with success.
                manager.finishSplashAds(true);
            }
        };
        Intent intent = new Intent(manager.mainActivity, InterstitialNativeActivity.class);
        // TYPE_APP_OPEN marks this use of the screen; the rewarded slots start the same screen
        // with TYPE_REWARDED.
        intent.putExtra("type", InterstitialNativeActivity.TYPE_APP_OPEN);
        manager.mainActivity.startActivity(intent);
    }

    // ---- rewarded slots ----

    /**
     * The screen's continuation after a rewarded ad: told when the ad closes, or when there was no
     * ad to show.
     */
    public interface Callback {
        /**
         * Called once the shown ad closes.
         */
        void onAdClosed();

        /**
         * Called at once when no ad could be put on screen, so the screen is not left waiting for
         * a close.
         */
        void onAdFailedToShow();
    }

    /**
     * Continuations for the plain and standard slots, set by screens before they show; while null,
     * a failed show tells no one.
     */
    public Callback showCallback;
    public Callback standardCallback;
    public AdLoadListener finishListener;
    public RewardedAdCallback adCallback;
    // The continuation given to showRewardedAdWithCallback; the independ slot's close runs it.
    public Callback independCallback;

    /**
     * Each slot keeps four fields that work together: the cache maps a rewarded type to its loaded
     * entity, the data map is the config's type to sources, the entity list is the working copy
     * for the type being loaded, and the index is the position in it.
     */
    public final HashMap<String, AdEntity> rewardedCache = new HashMap<>();
    public final HashMap<String, List<AdEntity>> rewardedData = new HashMap<>();
    public final ArrayList<AdEntity> rewardedEntities = new ArrayList<>();
    public int rewardedIndex;

    public final HashMap<String, AdEntity> rewardIndependCache = new HashMap<>();
    public final HashMap<String, List<AdEntity>> rewardIndependData = new HashMap<>();
    public final ArrayList<AdEntity> rewardIndependEntities = new ArrayList<>();
    public int rewardIndependIndex;

    public final HashMap<String, AdEntity> rewardSolidCache = new HashMap<>();
    public final HashMap<String, List<AdEntity>> rewardSolidData = new HashMap<>();
    public final ArrayList<AdEntity> rewardSolidEntities = new ArrayList<>();
    public int rewardSolidIndex;

    public final HashMap<String, AdEntity> rewardStandardCache = new HashMap<>();
    public final HashMap<String, List<AdEntity>> rewardStandardData = new HashMap<>();
    public final ArrayList<AdEntity> rewardStandardEntities = new ArrayList<>();
    public int rewardStandardIndex;

    public final HashMap<String, AdEntity> rewardSpecificCache = new HashMap<>();
    public final HashMap<String, List<AdEntity>> rewardSpecificData = new HashMap<>();
    public final ArrayList<AdEntity> rewardSpecificEntities = new ArrayList<>();
    public int rewardSpecificIndex;

    public final HashMap<String, AdEntity> rewardSponeCache = new HashMap<>();
    public final HashMap<String, List<AdEntity>> rewardSponeData = new HashMap<>();
    public final ArrayList<AdEntity> rewardSponeEntities = new ArrayList<>();
    public int rewardSponeIndex;

    public final HashMap<String, AdEntity> rewardSptwoCache = new HashMap<>();
    public final HashMap<String, List<AdEntity>> rewardSptwoData = new HashMap<>();
    public final ArrayList<AdEntity> rewardSptwoEntities = new ArrayList<>();
    public int rewardSptwoIndex;

    public final HashMap<String, AdEntity> rewardSpthreeCache = new HashMap<>();
    public final HashMap<String, List<AdEntity>> rewardSpthreeData = new HashMap<>();
    public final ArrayList<AdEntity> rewardSpthreeEntities = new ArrayList<>();
    public int rewardSpthreeIndex;

    public final HashMap<String, AdEntity> rewardSpfourCache = new HashMap<>();
    public final HashMap<String, List<AdEntity>> rewardSpfourData = new HashMap<>();
    public final ArrayList<AdEntity> rewardSpfourEntities = new ArrayList<>();
    public int rewardSpfourIndex;

    public final HashMap<String, AdEntity> rewardSpfiveCache = new HashMap<>();
    public final HashMap<String, List<AdEntity>> rewardSpfiveData = new HashMap<>();
    public final ArrayList<AdEntity> rewardSpfiveEntities = new ArrayList<>();
    public int rewardSpfiveIndex;

    public final HashMap<String, AdEntity> rewardSpsixCache = new HashMap<>();
    public final HashMap<String, List<AdEntity>> rewardSpsixData = new HashMap<>();
    public final ArrayList<AdEntity> rewardSpsixEntities = new ArrayList<>();
    public int rewardSpsixIndex;

    // The slot listeners the back ends report to; the listener class and its type pick the slot.
    public final RewardedAdListener rewardedListener = new RewardedAdListener(this, 0);
    public final IndependentRewardedAdListener rewardedIndependListener = new IndependentRewardedAdListener(this, 0);
    public final SolidRewardedAdListener rewardedSolidListener = new SolidRewardedAdListener(this, 0);
    public final StandardRewardedAdListener rewardedStandardListener = new StandardRewardedAdListener(this, 0);
    public final AdStateCallback rewardedSpecificListener = new AdStateCallback(this, 0);
    public final AdEventCallback rewardedSponeListener = new AdEventCallback(this, 0);
    /**
     * Kind 1 of a class serves a second slot: RewardedAdListener kind 0 is the plain slot and kind
     * 1 the sptwo slot, and likewise for the pairs around it.
     */
    public final RewardedAdListener rewardedSptwoListener = new RewardedAdListener(this, 1);
    public final IndependentRewardedAdListener rewardedSpthreeListener = new IndependentRewardedAdListener(this, 1);
    public final StandardRewardedAdListener rewardedSpfourListener = new StandardRewardedAdListener(this, 1);
    public final SolidRewardedAdListener rewardedSpfiveListener = new SolidRewardedAdListener(this, 1);
    public final AdStateCallback rewardedSpsixListener = new AdStateCallback(this, 1);

    // Native ads loaded as interstitials, keyed by RewardedPositionLoader type + rewarded type.
    public final HashMap<String, InterstitialNativeAdLoader> interstitialNativeLoaders = new HashMap<>();

    /**
     * Slot ids: they pick the branch in retryRewardedLoad, loadNextRewarded,
     * notifyRewardedLoadFailed and interstitialNativeType, and appear in the log text.
     */
    static final int PLAIN = 0;
    static final int INDEPEND = 1;
    static final int SOLID = 2;
    static final int STANDARD = 3;
    static final int SPECIFIC = 4;
    static final int SPONE = 5;
    static final int SPTWO = 6;
    static final int SPTHREE = 7;
    static final int SPFOUR = 8;
    static final int SPFIVE = 9;
    static final int SPSIX = 10;

    // -- load entry: refill an empty working list from the config, then start the entity at the index --

    public void loadRewardedAdPosition(String type) {
        // An empty working list is refilled from the config and the index set to 0; a non-empty
        // one continues at the current index, so a walk that ran past its end reports failure
        // again until reset.
        if (rewardedEntities.isEmpty()) {
            resetRewardedList(type);
        }
        loadRewardedEntity(PLAIN, type, rewardedEntities, rewardedIndex);
    }

    public void loadRewardedIndependAdPosition(String type) {
        if (rewardIndependEntities.isEmpty()) {
            resetRewardIndependList(type);
        }
        loadRewardedEntity(INDEPEND, type, rewardIndependEntities, rewardIndependIndex);
    }

    public void loadRewardedSolidAdPosition(String type) {
        // The index goes back to 0 only when the config lists the type; for an unlisted type the
        // list stays empty and loadRewardedEntity reports failure at once.
        if (rewardSolidEntities.isEmpty() && fillRewardedList(rewardSolidEntities, rewardSolidData, type)) {
            rewardSolidIndex = 0;
        }
        loadRewardedEntity(SOLID, type, rewardSolidEntities, rewardSolidIndex);
    }

    public void loadRewardedStandardPosition(String type) {
        if (rewardStandardEntities.isEmpty()) {
            resetRewardStandardList(type);
        }
        loadRewardedEntity(STANDARD, type, rewardStandardEntities, rewardStandardIndex);
    }

    public void loadRewardedSpecificPosition(String type) {
        if (rewardSpecificEntities.isEmpty()) {
            resetRewardSpecificList(type);
        }
        loadRewardedEntity(SPECIFIC, type, rewardSpecificEntities, rewardSpecificIndex);
    }

    public void loadRewardedSponePosition(String type) {
        if (rewardSponeEntities.isEmpty() && fillRewardedList(rewardSponeEntities, rewardSponeData, type)) {
            rewardSponeIndex = 0;
        }
        loadRewardedEntity(SPONE, type, rewardSponeEntities, rewardSponeIndex);
    }

    public void loadRewardedTwoPosition(String type) {
        if (rewardSptwoEntities.isEmpty() && fillRewardedList(rewardSptwoEntities, rewardSptwoData, type)) {
            rewardSptwoIndex = 0;
        }
        loadRewardedEntity(SPTWO, type, rewardSptwoEntities, rewardSptwoIndex);
    }

    public void loadRewardedThreePosition(String type) {
        if (rewardSpthreeEntities.isEmpty() && fillRewardedList(rewardSpthreeEntities, rewardSpthreeData, type)) {
            rewardSpthreeIndex = 0;
        }
        loadRewardedEntity(SPTHREE, type, rewardSpthreeEntities, rewardSpthreeIndex);
    }

    public void loadRewardedFourPosition(String type) {
        if (rewardSpfourEntities.isEmpty() && fillRewardedList(rewardSpfourEntities, rewardSpfourData, type)) {
            rewardSpfourIndex = 0;
        }
        loadRewardedEntity(SPFOUR, type, rewardSpfourEntities, rewardSpfourIndex);
    }

    public void loadRewardedFivePosition(String type) {
        if (rewardSpfiveEntities.isEmpty() && fillRewardedList(rewardSpfiveEntities, rewardSpfiveData, type)) {
            rewardSpfiveIndex = 0;
        }
        loadRewardedEntity(SPFIVE, type, rewardSpfiveEntities, rewardSpfiveIndex);
    }

    public void loadRewardedSixPosition(String type) {
        if (rewardSpsixEntities.isEmpty() && fillRewardedList(rewardSpsixEntities, rewardSpsixData, type)) {
            rewardSpsixIndex = 0;
        }
        loadRewardedEntity(SPSIX, type, rewardSpsixEntities, rewardSpsixIndex);
    }

    // -- next: a back end whose ids are used up moves its slot to the next entity --

    public void loadNextRewardedPosition(String type) {
        // Called when the entity at the current index is used up; the increment can reach the list
        // size, which reports failure to the slot listener.
        rewardedIndex++;
        loadRewardedEntity(PLAIN, type, rewardedEntities, rewardedIndex);
    }

    public void loadNextRewardedIndependPosition(String type) {
        rewardIndependIndex++;
        loadRewardedEntity(INDEPEND, type, rewardIndependEntities, rewardIndependIndex);
    }

    public void loadNextRewardedSolidPosition(String type) {
        rewardSolidIndex++;
        loadRewardedEntity(SOLID, type, rewardSolidEntities, rewardSolidIndex);
    }

    public void loadNextRewardedStandardPosition(String type) {
        rewardStandardIndex++;
        loadRewardedEntity(STANDARD, type, rewardStandardEntities, rewardStandardIndex);
    }

    public void loadNextRewardedSpecificPosition(String type) {
        rewardSpecificIndex++;
        loadRewardedEntity(SPECIFIC, type, rewardSpecificEntities, rewardSpecificIndex);
    }

    public void loadNextRewardedSponePosition(String type) {
        rewardSponeIndex++;
        loadRewardedEntity(SPONE, type, rewardSponeEntities, rewardSponeIndex);
    }

    public void loadNextRewardedTwoPosition(String type) {
        rewardSptwoIndex++;
        loadRewardedEntity(SPTWO, type, rewardSptwoEntities, rewardSptwoIndex);
    }

    public void loadNextRewardedThreePosition(String type) {
        rewardSpthreeIndex++;
        loadRewardedEntity(SPTHREE, type, rewardSpthreeEntities, rewardSpthreeIndex);
    }

    public void loadNextRewardedFourPosition(String type) {
        rewardSpfourIndex++;
        loadRewardedEntity(SPFOUR, type, rewardSpfourEntities, rewardSpfourIndex);
    }

    public void loadNextRewardedFivePosition(String type) {
        rewardSpfiveIndex++;
        loadRewardedEntity(SPFIVE, type, rewardSpfiveEntities, rewardSpfiveIndex);
    }

    public void loadNextRewardedSixPosition(String type) {
        rewardSpsixIndex++;
        loadRewardedEntity(SPSIX, type, rewardSpsixEntities, rewardSpsixIndex);
    }

    // -- reset: the working list becomes the config's list for the type, from its first entity --

    public void resetRewardedList(String type) {
        // The index returns to 0 whether or not the config lists the type; for an unlisted type
        // the list keeps its earlier entities.
        fillRewardedList(rewardedEntities, rewardedData, type);
        rewardedIndex = 0;
    }

    public void resetRewardIndependList(String type) {
        fillRewardedList(rewardIndependEntities, rewardIndependData, type);
        rewardIndependIndex = 0;
    }

    public void resetRewardStandardList(String type) {
        fillRewardedList(rewardStandardEntities, rewardStandardData, type);
        rewardStandardIndex = 0;
    }

    public void resetRewardSpecificList(String type) {
        fillRewardedList(rewardSpecificEntities, rewardSpecificData, type);
        rewardSpecificIndex = 0;
    }

    /**
     * A type the config does not list leaves the working list as it is.
     */
    private boolean fillRewardedList(ArrayList<AdEntity> entities, HashMap<String, List<AdEntity>> data, String type) {
        List<AdEntity> list = data.get(type);
        // Returns whether the list was replaced; the fill-on-empty load entries reset their index
        // only on true.
        if (list == null) {
            return false;
        }
        // The working list is a separate list holding the config's entity references, so walking
        // it leaves the config map as it was.
        entities.clear();
        entities.addAll(list);
        return true;
    }

    // -- available: a loaded ad of the type is in the slot's cache --

    public boolean isRewardedAvailable(String type) {
        // True while a loaded entity of the type waits in the cache; a show removes it, so this
        // turns false after each show.
        return rewardedCache.containsKey(type);
    }

    public boolean isRewardedIndependAvailable(String type) {
        return rewardIndependCache.containsKey(type);
    }

    public boolean isRewardedStandardAvailable(String type) {
        return rewardStandardCache.containsKey(type);
    }

    public boolean isRewardedSpecificAvailable(String type) {
        return rewardSpecificCache.containsKey(type);
    }

    // -- show: take the cached entity and show it through its back end; the back end's close runs
    // -- the slot listener's onAdClosed (the screen's continuation, then a reload)

    /**
     * The plain slot (group A); showCallback hears the close.
     */
    public void showRewardedAd(String type, String placement) {
        showRewardedEntity(PLAIN, type, placement, rewardedCache, showCallback);
    }

    /**
     * The independ slot (group B); callback hears the close.
     */
    public void showRewardedAdWithCallback(String type, String placement, Callback callback) {
        // Stored so that a failed show can recognise this callback and clear it before telling it.
        independCallback = callback;
        showRewardedEntity(INDEPEND, type, placement, rewardIndependCache, callback);
    }

    /**
     * The specific slot (the VIP unlock); the reward goes to adCallback.
     */
    public void showRewardedAdByType(String type) {
        // No continuation is passed, so a failed show tells no screen; with nothing cached a retry
        // load starts instead.
        showRewardedEntity(SPECIFIC, type, AdPlacementType.COMMON_PLACEMENT_TYPE.getValue(), rewardSpecificCache, null);
    }

    /**
     * The standard slot (group C, supported apps); standardCallback hears the close.
     */
    public void showRewardedStandardAd(String type) {
        showRewardedEntity(STANDARD, type, AdPlacementType.COMMON_PLACEMENT_TYPE.getValue(), rewardStandardCache, standardCallback);
    }

    /**
     * Restarts the standard waterfall from its first entity; a load entry call follows.
     */
    public void retryRewardedStandardAdLoad(String type) {
        resetRewardStandardList(type);
    }

    private void showRewardedEntity(int slot, String type, String placement, HashMap<String, AdEntity> cache, Callback callback) {
        com.facebook.appevents.g_2.k("centermanager showRewarded call: slot = " + slot + ", rewardType = " + type);
        // remove, not get: the entity leaves the cache as the show starts, so one loaded ad is
        // shown at most once, and a failed show also leaves the type unavailable.
        AdEntity adEntity = cache.remove(type);
        boolean shown = false;
        if (adEntity == null) {
            com.facebook.appevents.g_2.k("centermanager retryRewardedAdLoad: " + type);
            // Nothing cached: the slot's waterfall restarts from its first entity and this call
            // shows nothing.
            retryRewardedLoad(slot, type);
        } else if (adEntity instanceof AdmobAdEntity) {
            // Each branch returns whether an ad was put on screen; an entity class not listed here
            // leaves shown false.
            shown = RewardedBackEnds.showAdmobRewarded(this, slot, type);
        } else if (adEntity instanceof AdmobInterstitialAdEntity) {
            shown = RewardedBackEnds.showAdmobRewardedInterstitial(this, slot, type);
        } else if (adEntity instanceof AdmobNormalInterstitialAdEntity) {
            shown = RewardedBackEnds.showAdmobInterstitial(this, slot);
        } else if (adEntity instanceof ApplovinInterstitialAdEntity) {
            shown = RewardedBackEnds.showApplovinInterstitial(this, slot, placement);
        } else if (adEntity instanceof ApplovinRewardedAdEntity) {
            shown = RewardedBackEnds.showApplovinRewarded(this, slot, placement);
        } else if (adEntity instanceof AdmobInterstitialNativeAdEntity) {
            shown = showInterstitialNative(slot, type);
        }
        // Without an ad on screen no close will come, so the screen goes on at once.
        if (!shown && callback != null) {
            // Clearing independCallback first means the independ slot's close finds no
            // continuation left for this failed show. Example: showRewardedAdWithCallback with an
            // empty cache stores cb, restarts the load, clears independCallback and calls
            // cb.onAdFailedToShow.
            if (callback == independCallback) {
                independCallback = null;
            }
            callback.onAdFailedToShow();
        }
    }

    private void retryRewardedLoad(int slot, String type) {
        // Only the four showable slots reach here; any slot other than plain, independ and
        // standard restarts the specific waterfall.
        switch (slot) {
            case PLAIN:
                resetRewardedList(type);
                loadRewardedAdPosition(type);
                return;
            case INDEPEND:
                resetRewardIndependList(type);
                loadRewardedIndependAdPosition(type);
                return;
            case STANDARD:
                // Same as resetRewardStandardList; the load entry then sees a filled list and does
                // not reset again.
                retryRewardedStandardAdLoad(type);
                loadRewardedStandardPosition(type);
                return;
            default:
                resetRewardSpecificList(type);
                loadRewardedSpecificPosition(type);
                return;
        }
    }

    // -- the slot walk --

    private void loadRewardedEntity(int slot, String type, ArrayList<AdEntity> entities, int index) {
        // An index past the end, including any index on an empty list, makes the slot listener
        // hear onAdFailedToLoad and loads nothing.
        if (index >= entities.size()) {
            com.facebook.appevents.g_2.k("centermanager  rewarded slot " + slot + " has no entity left, rewardType = " + type);
            notifyRewardedLoadFailed(slot);
            return;
        }
        AdEntity entity = entities.get(index);
        String adId = entity.getAdId();
        com.facebook.appevents.g_2.k("centermanager  load rewarded slot " + slot + ", rewardType = " + type + ", entity = " + entity.getClass().getSimpleName() + ", adId = " + adId);
        // The entity's class, chosen by newRewardedEntity from type and format, picks the back
        // end; slot and type go along so it knows which slot and rewarded type it loads for.
        if (entity instanceof AdmobAdEntity) {
            RewardedBackEnds.loadAdmobRewarded(this, slot, type, adId);
        } else if (entity instanceof AdmobInterstitialAdEntity) {
            RewardedBackEnds.loadAdmobRewardedInterstitial(this, slot, type, adId);
        } else if (entity instanceof AdmobNormalInterstitialAdEntity) {
            RewardedBackEnds.loadAdmobInterstitial(this, slot, type, adId);
        } else if (entity instanceof ApplovinInterstitialAdEntity) {
            RewardedBackEnds.loadApplovinInterstitial(this, slot, type, adId);
        } else if (entity instanceof ApplovinRewardedAdEntity) {
            RewardedBackEnds.loadApplovinRewarded(this, slot, type, adId);
        } else if (entity instanceof AdmobInterstitialNativeAdEntity && interstitialNativeType(slot) >= 0) {
            InterstitialNativeAdLoader loader = new InterstitialNativeAdLoader(adId);
            // The loader is stored under native type + rewarded type before loading starts.
            // Example: the sptwo slot has native type 3, so a rewarded type gold is keyed 3gold,
            // the key showInterstitialNative looks up.
            interstitialNativeLoaders.put(interstitialNativeType(slot) + type, loader);
            loader.showOrLoad(new RewardedPositionLoader(this, type, interstitialNativeType(slot)));
        } else {
            // No back end for this entity in this slot (Facebook, or a native ad outside the
            // native slots): the next entity is tried.
            loadNextRewarded(slot, type);
        }
    }

    private void loadNextRewarded(int slot, String type) {
        // The default covers spsix, and any other slot id lands there too.
        switch (slot) {
            case PLAIN:
                loadNextRewardedPosition(type);
                return;
            case INDEPEND:
                loadNextRewardedIndependPosition(type);
                return;
            case SOLID:
                loadNextRewardedSolidPosition(type);
                return;
            case STANDARD:
                loadNextRewardedStandardPosition(type);
                return;
            case SPECIFIC:
                loadNextRewardedSpecificPosition(type);
                return;
            case SPONE:
                loadNextRewardedSponePosition(type);
                return;
            case SPTWO:
                loadNextRewardedTwoPosition(type);
                return;
            case SPTHREE:
                loadNextRewardedThreePosition(type);
                return;
            case SPFOUR:
                loadNextRewardedFourPosition(type);
                return;
            case SPFIVE:
                loadNextRewardedFivePosition(type);
                return;
            default:
                loadNextRewardedSixPosition(type);
                return;
        }
    }

    private void notifyRewardedLoadFailed(int slot) {
        // Reached once a slot's working list is used up; the default covers spsix.
        switch (slot) {
            case PLAIN:
                rewardedListener.onAdFailedToLoad();
                return;
            case INDEPEND:
                rewardedIndependListener.onAdFailedToLoad();
                return;
            case SOLID:
                rewardedSolidListener.onAdFailedToLoad();
                return;
            case STANDARD:
                rewardedStandardListener.onAdFailedToLoad();
                return;
            case SPECIFIC:
                rewardedSpecificListener.onAdFailedToLoad();
                return;
            case SPONE:
                rewardedSponeListener.onAdFailedToLoad();
                return;
            case SPTWO:
                rewardedSptwoListener.onAdFailedToLoad();
                return;
            case SPTHREE:
                rewardedSpthreeListener.onAdFailedToLoad();
                return;
            case SPFOUR:
                rewardedSpfourListener.onAdFailedToLoad();
                return;
            case SPFIVE:
                rewardedSpfiveListener.onAdFailedToLoad();
                return;
            default:
                rewardedSpsixListener.onAdFailedToLoad();
                return;
        }
    }

    /**
     * The RewardedPositionLoader type of the slots that load native ads as interstitials, -1 for
     * the others.
     */
    private static int interstitialNativeType(int slot) {
        // Slots map to 0 to 5 in slot order from standard to spfour; plain, independ, solid,
        // spfive and spsix get -1 and load no native ads.
        switch (slot) {
            case STANDARD:
                return 0;
            case SPECIFIC:
                return 1;
            case SPONE:
                return 2;
            case SPTWO:
                return 3;
            case SPTHREE:
                return 4;
            case SPFOUR:
                return 5;
            default:
                return -1;
        }
    }

    // -- native ads shown as interstitials (nativeads.InterstitialNativeActivity, type 7) --

    private boolean showInterstitialNative(int slot, String type) {
        int nativeType = interstitialNativeType(slot);
        // Looked up by the same native type + rewarded type key used at load; no loader, or one
        // whose ad has not loaded, gives null.
        InterstitialNativeAdLoader loader = interstitialNativeLoaders.get(nativeType + type);
        NativeAd nativeAd = loader == null ? null : InterstitialNativeAdLoader.getNativeAd(loader);
        com.facebook.appevents.g_2.k("centermanager  showRewarded  InterstitialNativeActivity nativeAd = " + nativeAd);
        // Without an ad or a host screen nothing starts, and the caller treats the show as failed.
        if (nativeAd == null || activity == null) {
            return false;
        }
        InterstitialNativeActivity.nativeAd = nativeAd;
        // The close action keeps the native type and rewarded type so the matching slot listener
        // is told.
        InterstitialNativeActivity.closeAction = () -> onInterstitialNativeClosed(nativeType, type);
        Intent intent = new Intent(activity, InterstitialNativeActivity.class);
        intent.putExtra("type", InterstitialNativeActivity.TYPE_REWARDED);
        activity.startActivity(intent);
        return true;
    }

    /**
     * The native interstitial closed: like an interstitial shown as a reward, the slot listener
     * hears the close, then a reward of 0.
     */
    private void onInterstitialNativeClosed(int nativeType, String type) {
        // The loader is dropped, so the next show for this key needs a new load.
        interstitialNativeLoaders.remove(nativeType + type);
        // For every native type the close is reported before the reward of 0; the default is
        // native type 5, the spfour slot.
        switch (nativeType) {
            case 0:
                rewardedStandardListener.onAdClosed(type);
                rewardedStandardListener.onEarnedReward(0, type);
                return;
            case 1:
                rewardedSpecificListener.onAdClosed(type);
                rewardedSpecificListener.onEarnedReward(0, type);
                return;
            case 2:
                rewardedSponeListener.onAdClosed(type);
                rewardedSponeListener.onEarnedReward(0, type);
                return;
            case 3:
                rewardedSptwoListener.onAdClosed(type);
                rewardedSptwoListener.onEarnedReward(0, type);
                return;
            case 4:
                rewardedSpthreeListener.onAdClosed(type);
                rewardedSpthreeListener.onEarnedReward(0, type);
                return;
            default:
                rewardedSpfourListener.onAdClosed(type);
                rewardedSpfourListener.onEarnedReward(0, type);
                return;
        }
    }

    // ---- end of rewarded slots ----
}
