/*
 * Keeps one lazily created manager that takes ad unit ids off loadQueue and loads a
 * MaxInterstitialAd for each one, with listener constant 0. When d_2.w reports true for loadQueue,
 * it hands off to AdCenterManager.loadNextRewardedPosition instead. It also opens asset streams
 * and passes results on through an executor. Most fields are typed Object and cast where used.
 * loadActivity must hold a BaseActivity, loadQueue a list of strings and rewardedType a String.
 */
package app.ads;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import ads.center.AdCenterManager;

import base.BaseActivity;

import com.applovin.mediation.ads.MaxInterstitialAd;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.concurrent.Executor;

import profile.DiagnosticsCallback;

public final class BannerAdManager {

    public static BannerAdManager INSTANCE;

    public Object loadActivity;
    public Object interstitialAd;
    public Object listener;
    public Object rewardedType;
    public boolean loadInProgress;
    public boolean isInterstitialRewardRuning;
    public String currentAdUnitId;
    public Object pendingIds;
    public Object loadQueue;

    
    /**
     * Synchronized so that concurrent first calls build only one instance. Both lists are created
     * only on that first call and kept after it.
     */
    public static synchronized BannerAdManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new BannerAdManager();
            INSTANCE.pendingIds = new ArrayList<Object>();
            INSTANCE.loadQueue = new ArrayList<Object>();
            
        }
        return INSTANCE;
    }

    /**
     * Opens an asset through a file descriptor. Returns null if the asset is missing or
     * compressed, and reports the compressed case through the callback.
     * Only a loadQueue that is such a callback hears of it; the id queue does not.
     */
    public FileInputStream openAssetStream(AssetManager am, String fileName) throws IOException {
        try {
            AssetFileDescriptor afd = am.openFd(fileName);
            FileInputStream inputStream = afd.createInputStream();
            return inputStream;
        } catch (FileNotFoundException e) {
            String message = e.getMessage();
            // A missing asset and a compressed one both arrive as FileNotFoundException. Only a
            // message containing "compressed" reaches the callback, and every other case just
            // returns null.
            if (message != null && message.contains("compressed") && loadQueue instanceof DiagnosticsCallback) {
                ((DiagnosticsCallback)loadQueue).onProfileCompressed();
            }
            return null;
        }
    }

    public void loadAd2() {
        final ArrayList<String> queue = (ArrayList<String>)loadQueue;
        // This check runs before the activity and in-progress guards, so the handoff happens even
        // with no activity or while a load is running.
        if (com.facebook.appevents.d_2.w(queue)) {
            //广告栈已全部推出，切换下一层级
            AdCenterManager.getInstance().loadNextRewardedPosition((String)rewardedType);
            return;
        }
        
        if ((BaseActivity)loadActivity == null) {
            return;
        }
        if (loadInProgress) {
            return;
        }
        
        // Ids are taken from the front, so they are tried in list order. For example, [a, b] loads
        // a now and leaves [b].
        currentAdUnitId = (String)queue.remove(0);
        interstitialAd = new MaxInterstitialAd(currentAdUnitId, (BaseActivity)loadActivity);
        com.facebook.appevents.g_2.k("applovin interstitial start load currentInterstitialId=" + currentAdUnitId + "， loadActivity = " + ((BaseActivity)loadActivity).toString());
        ((MaxInterstitialAd)interstitialAd).setListener(new ApplovinInterstitialListener(this, 0));
        try {
            ((MaxInterstitialAd)interstitialAd).loadAd();
        } catch (Exception e) {
            // When loadAd throws, the recursive call takes the next id right away, so each failing
            // attempt uses up one more id.
            loadAd2();
        }
        
    }

    /**
     * pendingIds must hold an Executor and loadQueue a DiagnosticsCallback when this is called.
     * The callback then runs on whatever thread that executor chooses, with the same state and
     * payload.
     */
    public void dispatchEvent(int eventState, Serializable obj) {
        ((Executor)pendingIds).execute(() -> ((DiagnosticsCallback)loadQueue).onResultReceived(eventState, obj));
    }
}
