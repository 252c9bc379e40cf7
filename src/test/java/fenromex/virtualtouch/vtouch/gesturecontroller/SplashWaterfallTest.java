/*
 * Makes every ad source fail and launches the splash. It expects the splash to still reach Home,
 * with the manager's interstitial index left equal to the list size, meaning each entry of the
 * waterfall was tried.
 */
package fenromex.virtualtouch.vtouch.gesturecontroller;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.MobileAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ads.center.AdCenterManager;
import fenromex.virtualtouch.vtouch.gesturecontroller.activities.HomeActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashWaterfallTest {
    @Test
    public void eachFailedOpenAdMovesToTheNextAndTheEndFinishesTheSplash() {
        MobileAds.failLoads = true;
        AppLovinSdk.failLoads = true;
        // The splash animation alone would end the splash after 2 s, the timeout after 8 s.
        Activity front = AppRunner.follow(AppRunner.launch(), 1);
        assertEquals(HomeActivity.class, front.getClass());
        AdCenterManager manager = AdCenterManager.getInstance();
        // The index ends one past the last entry: with three interstitial sources it would be 3.
        assertEquals(manager.interstitialList.size(), manager.interstitialIndex);
    }
}
