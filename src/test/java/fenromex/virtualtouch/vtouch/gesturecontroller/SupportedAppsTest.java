/*
 * Taps three items on the supported-apps screen and checks each outcome and its analytics event.
 * An installed app is launched by its component, a missing one shows a toast and starts nothing,
 * and the more item opens the home launcher.
 */
package fenromex.virtualtouch.vtouch.gesturecontroller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import fenromex.virtualtouch.vtouch.gesturecontroller.activities.AppsActivity;

@RunWith(RobolectricTestRunner.class)
public class SupportedAppsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Searches the recorded analytics events for one whose first element, the event name, matches.
     */
    private boolean reported(String event) {
        return FirebaseAnalytics.loggedEvents.stream().anyMatch(e -> e.first.equals(event));
    }

    @Test
    public void anInstalledAppOpensAMissingOneSaysSoAndMoreGoesToTheLauncher() {
        ComponentName youtube = new ComponentName("com.google.android.youtube", "com.google.android.youtube.HomeActivity");
        // Registers the activity with a MAIN action and LAUNCHER category filter, so the package
        // manager reports it as installed and launchable.
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        packages.addActivityIfNotPresent(youtube);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(youtube, launcher);
        AppsActivity apps = (AppsActivity) AppRunner.start(new Intent(app, AppsActivity.class));

        apps.binding.youtubeItem.performClick();
        assertEquals(youtube, shadowOf(apps).getNextStartedActivity().getComponent());
        assertTrue(reported("ClickYouTube"));

        // No app is registered for the item behind rootLayout, so nothing starts and the
        // failed_to_diplay toast appears.
        apps.binding.rootLayout.performClick();
        assertEquals(null, shadowOf(apps).getNextStartedActivity());
        assertEquals(app.getString(R.string.failed_to_diplay), ShadowToast.getTextOfLatestToast());
        assertTrue(reported("ClickTiktok"));

        apps.binding.moreItem.performClick();
        // A CATEGORY_HOME intent sends the user to the device launcher.
        assertTrue(shadowOf(apps).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertTrue(reported("ClickSupportedAppMore"));
    }
}
