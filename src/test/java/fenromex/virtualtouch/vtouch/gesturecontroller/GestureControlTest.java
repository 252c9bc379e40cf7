/*
 * Drives the gesture path end to end in Robolectric. The accessibility service is connected, and
 * the home screen's start button starts the floating camera service. Test gestures fed to that
 * service's recognizer on the analysis thread should then make the accessibility service dispatch
 * swipes. Setup waits on real time for CameraX while idling the main looper. Each frame is
 * followed by a main-looper idle, so that work posted there has run before the assertions. The
 * floating window's drag and tap handling is checked as well.
 */
package fenromex.virtualtouch.vtouch.gesturecontroller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.google.mediapipe.framework.image.BitmapImageBuilder;
import com.google.mediapipe.tasks.vision.gesturerecognizer.GestureRecognizer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import app.layout.bindings.ListItemBaseBinding;
import fenromex.virtualtouch.vtouch.gesturecontroller.activities.HomeActivity;
import fenromex.virtualtouch.vtouch.gesturecontroller.service.FloatingCameraXService;
import fenromex.virtualtouch.vtouch.gesturecontroller.service.MyAccessibilityService;
import settings.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class GestureControlTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private MyAccessibilityService accessibility;
    private FloatingCameraXService camera;

    @Before
    public void connectTheAccessibilityServiceAndStartFromHome() throws Exception {
        // Clearing first drops settings an earlier test stored, then KEY_GESTURE_SWIPE_UP alone is
        // switched on.
        AppSettings.gestureActions.getPrefs().edit().clear().putBoolean("KEY_GESTURE_SWIPE_UP", true).commit();
        // The camera permission, the service listed as an enabled accessibility service, and the
        // overlay permission grant what a user would grant on a device.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                app.getPackageName() + "/.service.MyAccessibilityService");
        ShadowSettings.setCanDrawOverlays(true);
        accessibility = AppRunner.connectAccessibilityService("com.example.feed");

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((ListItemBaseBinding) home.binding).startStopImage.performClick();
        camera = Robolectric.buildService(FloatingCameraXService.class, shadowOf(app).getNextStartedService())
                .create().startCommand(0, 1).get();
        // CameraX starts on its own threads, then binds on the main thread; the recognizer is built
        // on the analysis thread.
        for (int i = 0; i < 100 && camera.getCameraExecutor() == null; i++) {
            // Real sleeps let CameraX's threads progress, and each idle runs what they posted to
            // the main thread. After 100 tries, about five seconds, the loop gives up and the next
            // line fails on a null executor.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Blocks until an empty task has run on the camera executor, so the tests begin only once
        // that thread is taking tasks.
        camera.getCameraExecutor().submit(() -> { }).get();
    }

    @After
    public void unregister() {
        // The default EventBus is a process-wide singleton. A service left registered on it would
        // keep receiving later tests' events.
        EventBus.getDefault().unregister(accessibility);
        // The queued test gestures are static too, so they are dropped before the next test.
        GestureRecognizer.clearTestGestures();
    }

    /** A frame as the service's analyzer hands it to the recognizer, on the analysis thread. */
    private void frame(String gesture) throws Exception {
        GestureRecognizer.clearTestGestures();
        // Each frame yields only the one gesture named, at 0.9 confidence.
        GestureRecognizer.addTestGesture(gesture, 0.9f);
        // The 4×3 bitmap's pixels don't matter, because the recognizer reports the queued test
        // gesture. The call is awaited, so recognition has been handed off before the main looper
        // idles.
        camera.getCameraExecutor().submit(() -> camera.getGestureRecognizerHelper().getGestureRecognizer().recognizeAsync(
                new BitmapImageBuilder(Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888)).build(),
                SystemClock.uptimeMillis())).get();
        // Runs whatever result handling was posted to the main looper, so any gesture is
        // dispatched before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aThumbUpSeenByTheCameraSwipesUp() throws Exception {
        frame("Thumb_Up");

        // Exactly one gesture is dispatched for the single frame.
        assertEquals(1, shadowOf(accessibility).getGesturesDispatched().size());
        RectF path = AppRunner.firstStroke(accessibility);
        int height = app.getResources().getDisplayMetrics().heightPixels;
        // The swipe runs from y = 200 down to four fifths of the screen height. On an
        // 800-pixel-high screen its bottom is at 640, checked within half a pixel.
        assertEquals(200f, path.top, 0.5f);
        assertEquals(height / 5f * 4, path.bottom, 0.5f);
        // The dispatched gesture must carry a completion callback.
        assertNotNull(shadowOf(accessibility).getGesturesDispatched().get(0).callback());
    }

    @Test
    public void aSecondGestureWithinTheCooldownGivesNoAction() throws Exception {
        frame("Thumb_Up");
        // This second frame comes at once, inside the cooldown, so it adds no gesture.
        frame("Thumb_Down");
        assertEquals(1, shadowOf(accessibility).getGesturesDispatched().size());

        // The cooldown (1 s by default) runs on the wall clock.
        Thread.sleep(1000);
        // After the sleep the same gesture is accepted, raising the count to two.
        frame("Thumb_Down");
        assertEquals(2, shadowOf(accessibility).getGesturesDispatched().size());
    }

    @Test
    public void theAccessibilityServiceTurnedOffTakesNoMoreGestures() throws Exception {
        // Calling onDestroy turns the service off, and a gesture recognised afterwards must
        // dispatch nothing.
        accessibility.onDestroy();
        frame("Thumb_Up");
        assertEquals(0, shadowOf(accessibility).getGesturesDispatched().size());
    }

    @Test
    public void theWindowFollowsADragAndATapOpensHome() {
        View window = camera.getMFloatingView();
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) window.getLayoutParams();
        int x = params.x;
        // Clears starts recorded earlier, so that the null check below only sees what the drag
        // started.
        shadowOf(app).clearNextStartedActivities();
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 50, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(0, 400, MotionEvent.ACTION_MOVE, 80, 50, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(0, 500, MotionEvent.ACTION_UP, 80, 50, 0));
        // A move from x = 50 to x = 80 shifts the window's layout x by exactly 30 pixels. Because
        // this is a drag, it must not open anything.
        assertEquals(x + 30, params.x);
        assertNull(shadowOf(app).getNextStartedActivity());

        // A down and up 100 ms apart at the same point count as a tap, which must start
        // HomeActivity.
        window.dispatchTouchEvent(MotionEvent.obtain(1000, 1000, MotionEvent.ACTION_DOWN, 80, 50, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(1000, 1100, MotionEvent.ACTION_UP, 80, 50, 0));
        assertEquals(HomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
