/*
 * Exercises the Settings screen, which opens the sensitivity and slide-distance pickers for a
 * result. The pick helper plays one picker round trip: click the row, start the requested
 * activity, act on it, press back, and hand the result code and intent to Settings. The first test
 * saves a raised sensitivity and the third distance, and reopens both pickers to see them kept. It
 * then connects the accessibility service and posts a GestureEvent to check that the drawn swipe
 * is shortened. The second test leaves with an unsaved change and expects a save prompt instead of
 * finishing.
 */
package fenromex.virtualtouch.vtouch.gesturecontroller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.RectF;
import android.os.Looper;
import android.view.View;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.floating.GestureEvent;
import app.layout.bindings.ImageCardBaseBinding;
import fenromex.virtualtouch.vtouch.gesturecontroller.activities.GestureActivity;
import fenromex.virtualtouch.vtouch.gesturecontroller.activities.Settings;
import fenromex.virtualtouch.vtouch.gesturecontroller.activities.SlidingActivity;
import fenromex.virtualtouch.vtouch.gesturecontroller.service.MyAccessibilityService;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Opens the picker that the row starts for a result, lets the user act, and hands its result back. */
    private static Activity pick(Settings settings, View row, java.util.function.Consumer<Activity> choose) {
        // The row must start its picker for a result, or getNextStartedActivityForResult returns
        // null and the next line throws.
        row.performClick();
        Intent request = shadowOf(settings).getNextStartedActivityForResult().intent;
        Activity picker = AppRunner.start(request);
        choose.accept(picker);
        // Back ends the picker here, so the result it has set by then is what Settings receives.
        picker.onBackPressed();
        // Robolectric does not route results between activities, so the result is handed to
        // Settings by hand together with the original request intent.
        shadowOf(settings).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        return picker;
    }

    @Test
    public void savedSensitivityAndSlideDistanceAreKeptAndShortenTheSwipe() {
        Settings settings = (Settings) AppRunner.start(new Intent(app, Settings.class));
        pick(settings, settings.binding.boxes,
                gesture -> ((ImageCardBaseBinding) ((GestureActivity) gesture).binding).increaseButton.performClick());
        pick(settings, settings.binding.title,
                sliding -> ((SlidingActivity) sliding).binding.cardThird.performClick());
        // subTitle is clicked to save before the pickers are opened again to read the kept values.
        settings.binding.subTitle.performClick();

        GestureActivity gesture = (GestureActivity) AppRunner.start(new Intent(app, GestureActivity.class));
        assertEquals("2", ((ImageCardBaseBinding) gesture.binding).coolDownText.getText().toString());
        SlidingActivity sliding = (SlidingActivity) AppRunner.start(new Intent(app, SlidingActivity.class));
        // getCreatedFromResId gives the drawable resource each image was loaded from, so the third
        // card reads as selected and the fourth as unselected.
        assertEquals(R.drawable.selected, shadowOf(sliding.binding.imageThird.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.unselected, shadowOf(sliding.binding.imageFourth.getDrawable()).getCreatedFromResId());

        MyAccessibilityService accessibility = AppRunner.connectAccessibilityService("com.example.feed");
        // Posts the gesture on the default bus and drains the looper so the service has drawn its
        // swipe. Unregistering then keeps the instance from later posts.
        EventBus.getDefault().post(new GestureEvent(1));
        shadowOf(Looper.getMainLooper()).idle();
        EventBus.getDefault().unregister(accessibility);
        // Bounds of the first stroke of the gesture the service dispatched.
        RectF swipe = AppRunner.firstStroke(accessibility);
        // The third distance leaves a quarter of the full swipe's start height.
        float startY = app.getResources().getDisplayMetrics().heightPixels / 5f * 4;
        assertEquals(startY, swipe.bottom, 0.5f);
        assertEquals(startY / 4, swipe.top, 0.5f);
    }

    @Test
    public void leavingWithAnUnsavedChangeAsksFirst() {
        Settings settings = (Settings) AppRunner.start(new Intent(app, Settings.class));
        pick(settings, settings.binding.title, sliding -> ((SlidingActivity) sliding).binding.cardFirst.performClick());

        settings.binding.image.performClick();

        // The screen still open, plus the unsaved_save button in the latest dialog, shows the
        // leave click was held for the prompt.
        assertFalse(settings.isFinishing());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.unsaved_save));
    }
}
