/*
 * Tests the gesture list and guide screens. Done marks follow the gestures already learned. A
 * guide opens either directly or only after an AppLovin rewarded ad closes. A guide stores the
 * gestures it hears over EventBus. A guide destroyed just after its last gestures leaves no ad in
 * progress and no dialog. Ad loads are forced to fail through static flags on MobileAds and
 * AppLovinSdk.
 */
package fenromex.virtualtouch.vtouch.gesturecontroller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.MobileAds;
import com.vt.lib.adcenter.entity.ApplovinRewardedAdEntity;

import java.time.Duration;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import ads.center.AdCenterManager;
import app.core.AdConfig;
import app.floating.GestureEvent;
import app.layout.bindings.RelativeBaseBinding;
import fenromex.virtualtouch.vtouch.gesturecontroller.activities.GuidingActivity;
import settings.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class GestureListTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void loadsSucceedAgain() {
        // These flags are static and would outlive the test, so they are reset for every later
        // test.
        MobileAds.failLoads = false;
        AppLovinSdk.failLoads = false;
    }

    @Test
    public void doneMarksFollowTheLearnedGesturesAndAnItemOpensItsGuideWhichLearnsItsGestures() {
        SharedPreferences learned = AppSettings.gestureActions.getPrefs();
        // Only the like and play gestures count as learned.
        learned.edit().clear().putBoolean("KEY_GESTURE_LIKE", true).putBoolean("KEY_GESTURE_PLAY", true).commit();
        // Past the entrance ad's ten minutes, with no rewarded ad to be had.
        AdConfig.getInstance();
        // A first-open time eleven minutes back puts the app past the entrance ad's ten-minute
        // window.
        AdConfig.preferences.edit().putLong("FirstOpenTime", System.currentTimeMillis() - 11 * 60 * 1000).commit();
        // With both networks failing, no rewarded ad can load.
        MobileAds.failLoads = true;
        AppLovinSdk.failLoads = true;

        MainActivity list = (MainActivity) AppRunner.start(new Intent(app, MainActivity.class));
        RelativeBaseBinding binding = (RelativeBaseBinding) list.binding;
        // Like is learned, so its done mark shows.
        assertEquals(View.VISIBLE, binding.likeDone.getVisibility());
        // Play and pause make one pair: play alone marks nothing.
        assertEquals(View.GONE, binding.playDone.getVisibility());

        // With no ad to show, the click must start GuidingActivity at once with source "volume".
        binding.volumeItem.performClick();
        // The guide opened without an ad, so no later ad's close may open it again.
        assertNull(AdCenterManager.getInstance().showCallback);
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals("volume", open.getStringExtra("source"));
        GuidingActivity guide = (GuidingActivity) AppRunner.start(open);

        EventBus.getDefault().post(new GestureEvent(1));
        EventBus.getDefault().post(new GestureEvent(5));
        // Of the two events posted, the volume guide must store KEY_GESTURE_VOLUME_UP and must not
        // store KEY_GESTURE_SWIPE_UP.
        assertFalse(learned.getBoolean("KEY_GESTURE_SWIPE_UP", false));
        assertTrue(learned.getBoolean("KEY_GESTURE_VOLUME_UP", false));
    }

    @Test
    public void anAppLovinRewardedAdOpensTheGuideOnlyOnceItIsClosed() {
        AdConfig.getInstance();
        AdConfig.preferences.edit().putLong("FirstOpenTime", System.currentTimeMillis() - 11 * 60 * 1000).commit();
        // AdMob's sources fail, so the slot, from its first source, moves on to AppLovin's
        // rewarded ad.
        MobileAds.failLoads = true;
        // Resetting group_a's rewarded list makes the slot load from its first source again.
        AdCenterManager.getInstance().resetRewardedList("group_a");
        MainActivity list = (MainActivity) AppRunner.start(new Intent(app, MainActivity.class));
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Idling runs the loads. Only AdMob fails, so AppLovin's rewarded entity ends up cached
        // for the group.
        looper.idle();
        AdCenterManager manager = AdCenterManager.getInstance();
        assertTrue(manager.rewardedCache.get("group_a") instanceof ApplovinRewardedAdEntity);

        ((RelativeBaseBinding) list.binding).swipeItem.performClick();
        // The show, 100 ms on, then the ad on screen: the guide waits for its close.
        looper.runOneTask();
        // Two single tasks rather than an idle stop the test with the ad on screen and the show
        // callback still held.
        looper.runOneTask();
        assertNotNull(manager.showCallback);
        // Another 200 ms lets the ad close, which clears the callback. Only then is the guide
        // started, with source "swipe".
        looper.idleFor(Duration.ofMillis(200));
        assertNull(manager.showCallback);
        assertEquals("swipe", shadowOf(list).getNextStartedActivity().getStringExtra("source"));
    }

    @Test
    public void aGuideLeftRightAfterItsLastGestureShowsNoNextStep() {
        // No gestures are learned, so the volume guide starts from its first step.
        AppSettings.gestureActions.getPrefs().edit().clear().commit();
        ActivityController<GuidingActivity> controller = Robolectric.buildActivity(GuidingActivity.class,
                new Intent(app, GuidingActivity.class).putExtra("source", "volume")).setup();
        EventBus.getDefault().post(new GestureEvent(5));
        EventBus.getDefault().post(new GestureEvent(6));
        EventBus.getDefault().post(new GestureEvent(6));
        // The guide is torn down at once after its gesture events, before any delayed step can
        // run.
        controller.pause().stop().destroy();

        // Two seconds on the clock run anything posted with a delay. The destroyed guide must have
        // no ad in progress and no dialog shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(controller.get().getAdInProgress());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
