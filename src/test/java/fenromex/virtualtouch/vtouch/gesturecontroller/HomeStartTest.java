/*
 * Drives Home's start button under Robolectric and checks where it leads. With the camera
 * permission, this package's accessibility service, overlay drawing and a learned gesture all in
 * place, the click starts the camera service, sets the gesture switch and opens the apps screen.
 * With the camera missing, it opens the permission screen and starts nothing. A @Before hook
 * clears the shared gesture preferences so that a flag one test writes cannot reach the next.
 */
package fenromex.virtualtouch.vtouch.gesturecontroller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import app.layout.bindings.ListItemBaseBinding;
import fenromex.virtualtouch.vtouch.gesturecontroller.activities.AppsActivity;
import fenromex.virtualtouch.vtouch.gesturecontroller.activities.HomeActivity;
import fenromex.virtualtouch.vtouch.gesturecontroller.activities.PermissionsActivity;
import fenromex.virtualtouch.vtouch.gesturecontroller.service.FloatingCameraXService;
import settings.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class HomeStartTest {
    /**
     * Read per test instance, so each test uses the application Robolectric set up for it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void noGestureSettingsFromAnEarlierTest() {
        // AppSettings is a process-wide object, and each test here is a new app in the same process.
        AppSettings.gestureActions.getPrefs().edit().clear().commit();
    }

    /**
     * Builds Home through create, start and resume, then taps the start image. It drains the main
     * looper so that any work the click posts has run before the caller reads started intents or
     * preferences.
     */
    private HomeActivity clickStart() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((ListItemBaseBinding) home.binding).startStopImage.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    @Test
    public void withEveryPermissionAndAGestureLearnedStartRunsTheCameraService() {
        // Grants everything the start path checks: the camera permission, the accessibility
        // service entry in the secure settings list, overlay drawing, and the learned-gesture
        // flag.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                app.getPackageName() + "/.service.MyAccessibilityService");
        ShadowSettings.setCanDrawOverlays(true);
        AppSettings.gestureActions.getPrefs().edit().putBoolean("KEY_GESTURE_LIKE", true).commit();

        HomeActivity home = clickStart();

        // getNextStartedService pops the oldest recorded service intent, so this is the first
        // service the click started.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(FloatingCameraXService.class.getName(), service.getComponent().getClassName());
        assertTrue(AppSettings.gestureActions.getPrefs().getBoolean("KEY_GESTURE_SWITCH", false));
        assertEquals(AppsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutTheCameraStartOpensThePermissionScreen() {
        // Nothing is granted here, so the camera permission is denied.
        HomeActivity home = clickStart();

        assertEquals(PermissionsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // A null next service means the click started no service at all.
        assertEquals(null, shadowOf(app).getNextStartedService());
        // Reading with a false default means the check passes whether the switch was never written
        // or was written as false.
        assertFalse(AppSettings.gestureActions.getPrefs().getBoolean("KEY_GESTURE_SWITCH", false));
    }
}
