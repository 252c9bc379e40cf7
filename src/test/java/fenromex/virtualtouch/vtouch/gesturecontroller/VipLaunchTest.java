/*
 * Checks the splash for VIP users. A stored vip flag sends the splash to Home without placing an
 * ad in the splash, loading an app-open ad, or filling Home's ad container. A one-time purchase
 * returned by the billing client is restored into the VIP preferences and the ad manager's isVip
 * flag.
 */
package fenromex.virtualtouch.vtouch.gesturecontroller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.center.AdCenterManager;
import app.layout.bindings.ListItemBaseBinding;
import app.layout.bindings.ProgressItemBinding;
import app.rewarded.AppOpenAdManager;
import fenromex.virtualtouch.vtouch.gesturecontroller.activities.HomeActivity;
import fenromex.virtualtouch.vtouch.gesturecontroller.activities.SplashActivity;

@RunWith(RobolectricTestRunner.class)
public class VipLaunchTest {
    @Test
    public void aVipUserGoesHomeAfterASecondWithoutAnyAd() {
        // commit writes synchronously, so the flag is in place before the splash reads it on
        // launch.
        RuntimeEnvironment.getApplication().getSharedPreferences("VIP", Context.MODE_PRIVATE)
                .edit().putBoolean("vip", true).commit();
        SplashActivity splash = (SplashActivity) AppRunner.launch();
        Activity front = AppRunner.follow(splash, 2);
        assertEquals(HomeActivity.class, front.getClass());
        assertEquals(0, ((ProgressItemBinding) splash.binding).container.getChildCount());
        assertNull(AppOpenAdManager.getInstance().appOpenAd);
        assertEquals(0, ((ListItemBaseBinding) ((HomeActivity) front).binding).adContainer.getChildCount());
    }

    @Test
    public void theSplashRestoresAOneTimePurchaseAsVip() throws Exception {
        BillingClient.addTestPurchase(BillingClient.ProductType.INAPP,
                new Purchase("{\"productId\":\"fenromex_lifetime_20240422\",\"purchaseToken\":\"t\"}", ""));
        // The test purchase sits in static billing state, so finally clears it even if follow
        // throws, keeping it from later tests.
        try {
            AppRunner.follow(AppRunner.launch(), 1);
        } finally {
            BillingClient.clearTestPurchases();
        }
        SharedPreferences vip = RuntimeEnvironment.getApplication().getSharedPreferences("VIP", Context.MODE_PRIVATE);
        assertTrue(vip.getBoolean("vip", false));
        // Type 1 for the one-time product, where VipPurchaseTest expects 0 for the monthly
        // subscription.
        assertEquals(1, vip.getInt("type", -2));
        assertTrue(AdCenterManager.getInstance().isVip);
    }
}
