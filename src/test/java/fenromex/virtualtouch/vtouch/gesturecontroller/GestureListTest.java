package fenromex.virtualtouch.vtouch.gesturecontroller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.MobileAds;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
        MobileAds.failLoads = false;
        AppLovinSdk.failLoads = false;
    }

    @Test
    public void doneMarksFollowTheLearnedGesturesAndAnItemOpensItsGuideWhichLearnsItsGestures() {
        SharedPreferences learned = AppSettings.gestureActions.getPrefs();
        learned.edit().clear().putBoolean("KEY_GESTURE_LIKE", true).putBoolean("KEY_GESTURE_PLAY", true).commit();
        // Past the entrance ad's ten minutes, with no rewarded ad to be had.
        AdConfig.getInstance();
        AdConfig.preferences.edit().putLong("FirstOpenTime", System.currentTimeMillis() - 11 * 60 * 1000).commit();
        MobileAds.failLoads = true;
        AppLovinSdk.failLoads = true;

        MainActivity list = (MainActivity) AppRunner.start(new Intent(app, MainActivity.class));
        RelativeBaseBinding binding = (RelativeBaseBinding) list.binding;
        assertEquals(View.VISIBLE, binding.likeDone.getVisibility());
        // Play and pause make one pair: play alone marks nothing.
        assertEquals(View.GONE, binding.playDone.getVisibility());

        binding.volumeItem.performClick();
        // The guide opened without an ad, so no later ad's close may open it again.
        assertNull(AdCenterManager.getInstance().showCallback);
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals("volume", open.getStringExtra("source"));
        GuidingActivity guide = (GuidingActivity) AppRunner.start(open);

        EventBus.getDefault().post(new GestureEvent(1));
        EventBus.getDefault().post(new GestureEvent(5));
        assertFalse(learned.getBoolean("KEY_GESTURE_SWIPE_UP", false));
        assertTrue(learned.getBoolean("KEY_GESTURE_VOLUME_UP", false));
    }
}
