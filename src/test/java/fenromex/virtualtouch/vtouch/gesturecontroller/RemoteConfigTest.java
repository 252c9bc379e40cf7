/*
 * Runs the splash once and checks that Remote Config's activated values were copied into the ad
 * preferences, and that the preference store's version flag was written as false.
 */
package fenromex.virtualtouch.vtouch.gesturecontroller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core.AdConfig;
import app.prefs.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {
    @Test
    public void theSplashCopiesTheActivatedValuesIntoTheAdPreferences() {
        // Called for its side effect of setting up the static preferences read on the next line.
        AdConfig.getInstance();
        // The key is absent before the splash runs, so the values checked below were written by
        // this launch.
        assertFalse(AdConfig.preferences.contains("AdManager_SupportedPage_OpenApp"));
        AppRunner.follow(AppRunner.launch(), 1);
        // Remote Config has no server here, so the values are the XML defaults.
        assertEquals(10, AdConfig.preferences.getLong("AdManager_SupportedPage_OpenApp", -2));
        assertEquals(8, AdConfig.preferences.getLong("AdManager_SplashActDuration", -2));
        assertEquals(-1, AdConfig.preferences.getLong("AdManager_ConfigFile_Boom", -2));
        assertEquals(1, AdConfig.preferences.getLong("AdManager_MainPage_StartService_ShowRewarded_First", -2));
        // Called so PreferenceStore.preferences is set before it is read.
        PreferenceStore.getInstance();
        assertTrue(PreferenceStore.preferences.contains("preferences_new_version"));
        assertFalse(PreferenceStore.preferences.getBoolean("preferences_new_version", true));
    }
}
