/*
 * Launches the app from its entry activity and follows the chain of started activities. On a fresh
 * install it expects the splash to hand over to Home and finish itself.
 */
package fenromex.virtualtouch.vtouch.gesturecontroller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fenromex.virtualtouch.vtouch.gesturecontroller.activities.HomeActivity;
import fenromex.virtualtouch.vtouch.gesturecontroller.activities.SplashActivity;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void aFreshInstallGoesFromTheSplashToHome() {
        Activity splash = AppRunner.launch();
        assertTrue(splash instanceof SplashActivity);
        Activity front = AppRunner.follow(splash, 15);
        assertEquals(HomeActivity.class, front.getClass());
        // The splash must be finishing, not left under Home in the back stack.
        assertTrue(splash.isFinishing());
    }
}
