/*
 * Covers the ad center's rewarded and interstitial slots. The first test backdates the first-open
 * time past half an hour and grants everything Home's start needs. It fails AdMob so the
 * VIP-unlock slot settles on an AppLovin rewarded ad, taps start, and watches the reward in the
 * popup; that unlocks VIP, closes the popup, starts the camera service and reloads the slot. The
 * others show an empty standard slot reporting a failed show and then reloading, and a throwing
 * interstitial load leaving the loading flag clear. @After clears the static failure flag.
 */
package fenromex.virtualtouch.vtouch.gesturecontroller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.provider.Settings;

import com.google.android.gms.ads.MobileAds;
import com.vt.lib.adcenter.entity.AdmobNormalInterstitialAdEntity;
import com.vt.lib.adcenter.entity.ApplovinRewardedAdEntity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import ads.center.AdCenterManager;
import app.core.AdConfig;
import app.rewarded.InterstitialAdTertiaryManager;
import app.layout.bindings.ListItemBaseBinding;
import fenromex.virtualtouch.vtouch.gesturecontroller.activities.HomeActivity;
import fenromex.virtualtouch.vtouch.gesturecontroller.service.FloatingCameraXService;
import settings.AppSettings;

/**
 * Home's start button half an hour after the first open: the VIP-unlock rewarded slot, loaded
 * ahead, unlocks the start through its popup.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardedUnlockTest {
    @After
    public void loadsSucceedAgain() {
        MobileAds.failLoads = false;
    }

    @Test
    public void theUnlockAdLoadsPastAFailedSourceShowsRewardsAndGoesOnWithTheStart() {
        Application app = RuntimeEnvironment.getApplication();
        AdConfig.getInstance();
        // Thirty-one minutes before now puts the first open one minute past the half hour the test
        // is about.
        AdConfig.preferences.edit().putLong("FirstOpenTime", System.currentTimeMillis() - 31 * 60 * 1000).commit();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                app.getPackageName() + "/.service.MyAccessibilityService");
        ShadowSettings.setCanDrawOverlays(true);
        AppSettings.gestureActions.getPrefs().edit().putBoolean("KEY_GESTURE_LIKE", true).commit();
        // The slot's first source is AdMob: its failure moves the slot on to AppLovin.
        MobileAds.failLoads = true;

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Drains the looper so Home's ahead-of-time load of the unlock slot, including the AdMob
        // failure and the fallback, has finished before the cache is read.
        shadowOf(Looper.getMainLooper()).idle();
        AdCenterManager manager = AdCenterManager.getInstance();
        assertTrue(manager.rewardSpecificCache.get("unlock_vip_feature") instanceof ApplovinRewardedAdEntity);

        ((ListItemBaseBinding) home.binding).startStopImage.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // While VIP is locked the click shows the popup instead of starting the service, so no
        // service is recorded yet.
        assertEquals(null, shadowOf(app).getNextStartedService());
        Dialog popup = ShadowDialog.getLatestDialog();
        popup.findViewById(R.id.reward_watch).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The reward must have unlocked VIP on Home's loader, closed the popup and let the
        // held-back start go on to the camera service.
        assertTrue(home.getLoader().isVipUnlocked());
        assertFalse(popup.isShowing());
        assertEquals(FloatingCameraXService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // The slot loads again after the close.
        assertTrue(manager.isRewardedSpecificAvailable("unlock_vip_feature"));
    }

    @Test
    public void aShowWithNothingLoadedGoesOnAtOnceAndLoadsAgain() {
        AdCenterManager manager = AdCenterManager.getInstance();
        List<String> calls = new ArrayList<>();
        // Replacing the standard callback records which event a show produces, in order.
        manager.standardCallback = new AdCenterManager.Callback() {
            @Override
            public void onAdClosed() {
                calls.add("closed");
            }

            @Override
            public void onAdFailedToShow() {
                calls.add("failed to show");
            }
        };
        // Nothing is loaded for group_c, so the show reports failed-to-show at once; the assertion
        // runs before any looper work.
        manager.showRewardedStandardAd("group_c");
        assertEquals(List.of("failed to show"), calls);
        // The reload started by the failed show completes only once the looper is drained.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(manager.isRewardedStandardAvailable("group_c"));
    }

    @Test
    public void anInterstitialLoadThatThrowsLeavesTheSlotFreeToLoadLater() {
        AdCenterManager manager = AdCenterManager.getInstance();
        // No screen hosts the ads yet, so AdMob's interstitial load throws at once.
        AdCenterManager.setGlobalAdListener(null);
        // Cleared before each attempt so both loads start from the same empty state.
        manager.rewardSolidEntities.clear();
        manager.loadRewardedSolidAdPosition("group_a");
        shadowOf(Looper.getMainLooper()).idle();
        // A false isLoadingAd means the throwing load did not leave the manager busy, so the
        // second load below can proceed.
        assertFalse(InterstitialAdTertiaryManager.getInstance().isLoadingAd);

        // With an Activity registered as the global listener, the same load succeeds and caches an
        // AdMob interstitial entity for group_a.
        AdCenterManager.setGlobalAdListener(Robolectric.buildActivity(Activity.class).setup().get());
        manager.rewardSolidEntities.clear();
        manager.loadRewardedSolidAdPosition("group_a");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(manager.rewardSolidCache.get("group_a") instanceof AdmobNormalInterstitialAdEntity);
    }
}
