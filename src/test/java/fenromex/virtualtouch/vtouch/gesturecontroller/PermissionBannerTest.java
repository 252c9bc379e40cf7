/*
 * Checks Home's permission banner. With only the camera granted, it shows the 2/3 count and the
 * hint for the next step. After the accessibility service and overlay are granted, a pause and
 * resume hides it.
 */
package fenromex.virtualtouch.vtouch.gesturecontroller;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.provider.Settings;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;

import app.layout.bindings.ListItemBaseBinding;
import fenromex.virtualtouch.vtouch.gesturecontroller.activities.HomeActivity;

@RunWith(RobolectricTestRunner.class)
public class PermissionBannerTest {
    @Test
    public void theBannerCountsWhatIsGrantedAndGoesWhenAllIs() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // The controller is kept so the same activity instance can be paused and resumed after the
        // settings change.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        ListItemBaseBinding binding = (ListItemBaseBinding) controller.get().binding;

        // Camera granted, accessibility and overlay missing: the accessibility step is next.
        assertEquals(View.VISIBLE, binding.permissionBanner.getVisibility());
        assertEquals("2/3", binding.permissionCountText.getText().toString());
        assertEquals(app.getString(R.string.recorder_permissions_audio), binding.permissionHintText.getText().toString());

        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                app.getPackageName() + "/.service.MyAccessibilityService");
        ShadowSettings.setCanDrawOverlays(true);
        // The grants happen outside the activity, so the test cycles through pause and resume
        // before checking the banner again.
        controller.pause().resume();
        assertEquals(View.GONE, binding.permissionBanner.getVisibility());
    }
}
