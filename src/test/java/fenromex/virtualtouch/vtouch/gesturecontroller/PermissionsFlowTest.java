/*
 * Walks the permission flow screen by screen: each step reads the activity intent the current
 * screen started, checks its target and launches it through AppRunner. From Home's start, the flow
 * goes to the camera screen, grants the request, passes the accessibility explanation screen, and
 * opens system accessibility settings. Once the service connects, it returns to Home with
 * fromSettings set. A second test denies the camera on the how-it-works screen with rationale
 * enabled and expects PermissionX's default dialog to be showing.
 */
package fenromex.virtualtouch.vtouch.gesturecontroller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.PermissionGroupInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import com.permissionx.guolindev.dialog.DefaultDialog;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.layout.bindings.CardBaseBinding;
import app.layout.bindings.ConstraintBaseBinding;
import app.layout.bindings.ConstraintHeaderBinding;
import app.layout.bindings.ListItemBaseBinding;
import fenromex.virtualtouch.vtouch.gesturecontroller.activities.AccessibilityServiceAPIActivity;
import fenromex.virtualtouch.vtouch.gesturecontroller.activities.HomeActivity;
import fenromex.virtualtouch.vtouch.gesturecontroller.activities.HowItWorkActivity;
import fenromex.virtualtouch.vtouch.gesturecontroller.activities.PermissionsActivity;
import fenromex.virtualtouch.vtouch.gesturecontroller.service.MyAccessibilityService;

@RunWith(RobolectricTestRunner.class)
public class PermissionsFlowTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Pops the next started intent from the given screen, asserts its target class by name and
     * launches it. If the screen started nothing, getNextStartedActivity returns null and the next
     * line throws.
     */
    private static Activity next(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return AppRunner.start(intent);
    }

    @Test
    public void fromHomesStartThroughCameraAndAccessibilityBackToHome() {
        HomeActivity home = (HomeActivity) AppRunner.start(new Intent(app, HomeActivity.class));
        ((ListItemBaseBinding) home.binding).startStopImage.performClick();
        PermissionsActivity camera = (PermissionsActivity) next(home, PermissionsActivity.class);
        ((ConstraintHeaderBinding) camera.binding).footer.performClick();
        // Robolectric records the request without answering it. So the test grants the permission
        // on the shadow application first, then delivers the result by hand with the same request
        // code and permissions.
        ShadowActivity.PermissionsRequest request = shadowOf(camera).getLastRequestedPermission();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        camera.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});

        AccessibilityServiceAPIActivity purpose = (AccessibilityServiceAPIActivity) next(camera, AccessibilityServiceAPIActivity.class);
        ((ConstraintBaseBinding) purpose.binding).titleView.performClick();
        PermissionsActivity accessibility = (PermissionsActivity) next(purpose, PermissionsActivity.class);
        // The accessibility step must show its layout before the user can act on it.
        assertEquals(View.VISIBLE, ((ConstraintHeaderBinding) accessibility.binding).rootLayout.getVisibility());
        ((ConstraintHeaderBinding) accessibility.binding).caption.performClick();
        // The test never opens system settings; it only checks that the caption click asks for the
        // accessibility settings action.
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(accessibility).getNextStartedActivity().getAction());

        // Simulates the user enabling the service in settings: the secure list names this
        // package's service, then AppRunner connects an instance.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                app.getPackageName() + "/.service.MyAccessibilityService");
        MyAccessibilityService service = AppRunner.connectAccessibilityService(app.getPackageName());
        // The default EventBus is process-wide, so unregistering keeps this service instance from
        // receiving events posted later in the process.
        EventBus.getDefault().unregister(service);
        // After the service connects, Home is expected to be started again with fromSettings true,
        // which a false default would not satisfy.
        Intent back = shadowOf(accessibility).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), back.getComponent().getClassName());
        assertTrue(back.getBooleanExtra("fromSettings", false));
    }

    @Test
    public void aCameraDeniedOnHowItWorksIsExplainedInPermissionXsDialog() {
        HowItWorkActivity howItWorks = (HowItWorkActivity) AppRunner.start(new Intent(app, HowItWorkActivity.class));
        // With rationale reported for the camera, a denial counts as one that PermissionX can
        // still explain and request again.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        // The framework's camera permission group, which a device has and Robolectric's package
        // manager lacks: PermissionX's dialog shows its label and icon.
        PermissionGroupInfo group = new PermissionGroupInfo();
        group.name = "android.permission-group.CAMERA";
        group.packageName = "android";
        // Resource IDs are looked up by name in the framework package; getIdentifier returns 0 for
        // a name it cannot find.
        group.labelRes = app.getResources().getIdentifier("permgrouplab_camera", "string", "android");
        group.icon = app.getResources().getIdentifier("perm_group_camera", "drawable", "android");
        shadowOf(app.getPackageManager()).addPermissionGroupInfo(group);
        ((CardBaseBinding) howItWorks.binding).firstStepLayout.performClick();
        // Drains the looper so the permission request posted by the click has been made before the
        // last request is read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(howItWorks).getLastRequestedPermission();
        howItWorks.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        // Lets the denial be handled and the explanation dialog be shown before the dialog checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ShadowDialog.getLatestDialog() instanceof DefaultDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
