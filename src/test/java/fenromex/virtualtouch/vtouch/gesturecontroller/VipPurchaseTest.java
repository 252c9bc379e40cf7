/*
 * Before each test, three plans are registered with the billing client: two subscriptions and one
 * one-time product, each with a formatted price. The first test opens the upgrade page from Home
 * and checks the prices and countdown. It sets the next billing flow to return an unacknowledged
 * monthly purchase, then buys. It expects VIP stored with type 0, the manager's isVip set, Home's
 * VIP entry gone, and the countdown at zero after the next check. The second test buys without a
 * flow result, staying unpaid, and restores with nothing purchased.
 */
package fenromex.virtualtouch.vtouch.gesturecontroller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import org.json.JSONException;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import ads.center.AdCenterManager;
import app.layout.bindings.ListItemBaseBinding;
import fenromex.virtualtouch.vtouch.gesturecontroller.activities.HomeActivity;
import fenromex.virtualtouch.vtouch.gesturecontroller.vip.UpgradeActivity;

@RunWith(RobolectricTestRunner.class)
public class VipPurchaseTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Mode 0 is Context.MODE_PRIVATE, the same VIP file VipLaunchTest reads.
     */
    private final SharedPreferences vip = app.getSharedPreferences("VIP", 0);

    @Before
    public void playKnowsThePlans() throws JSONException {
        // Subscriptions carry their price in the first pricing phase of an offer, and the one-time
        // product in its one-time offer details.
        BillingClient.addTestProduct("{\"productId\":\"fenromex_monthly_20240422\",\"type\":\"subs\",\"subscriptionOfferDetails\":"
                + "[{\"offerIdToken\":\"m\",\"pricingPhases\":[{\"formattedPrice\":\"$1.99\"}]}]}");
        BillingClient.addTestProduct("{\"productId\":\"fenromex_yearly_20240422\",\"type\":\"subs\",\"subscriptionOfferDetails\":"
                + "[{\"offerIdToken\":\"y\",\"pricingPhases\":[{\"formattedPrice\":\"$9.99\"}]}]}");
        BillingClient.addTestProduct("{\"productId\":\"fenromex_lifetime_20240422\",\"type\":\"inapp\","
                + "\"oneTimePurchaseOfferDetails\":{\"formattedPrice\":\"$19.99\"}}");
    }

    @After
    public void playForgetsThem() {
        // Test purchases live in static billing state, so they are cleared to keep one test's
        // purchase from the next.
        BillingClient.clearTestPurchases();
    }

    /**
     * Reads a TextView's text by id; the cast throws if the view with that id is not a TextView.
     */
    private static String text(UpgradeActivity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void aPlanBoughtFromHomeMakesTheUserVipAndHidesHomesVipEntry() throws JSONException {
        HomeActivity home = (HomeActivity) AppRunner.start(new Intent(app, HomeActivity.class));
        ((ListItemBaseBinding) home.binding).stopStartLayout.performClick();
        UpgradeActivity page = (UpgradeActivity) AppRunner.start(shadowOf(home).getNextStartedActivity());
        // Drains the looper so the product query has returned and the prices are on screen before
        // they are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("$1.99", text(page, R.id.upgrade_view_9));
        assertEquals("$9.99", text(page, R.id.upgrade_view_14));
        assertEquals("$19.99", text(page, R.id.upgrade_view_20));
        assertEquals("00:00:01", page.timer.getText().toString());

        // The next billing flow returns OK with this monthly purchase, marked unacknowledged.
        BillingClient.setTestBillingFlowResult(BillingClient.BillingResponseCode.OK,
                new Purchase("{\"productId\":\"fenromex_monthly_20240422\",\"purchaseToken\":\"p\",\"acknowledged\":false}", ""));
        // upgrade_view_7 is clicked before upgrade_view_22, the button that starts the purchase in
        // both tests.
        page.findViewById(R.id.upgrade_view_7).performClick();
        page.findViewById(R.id.upgrade_view_22).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(vip.getBoolean("vip", false));
        assertEquals(0, vip.getInt("type", -1));
        assertTrue(AdCenterManager.getInstance().isVip);
        // Home stays alive behind the page and must hide stopStartLayout once VIP is set.
        assertEquals(View.GONE, ((ListItemBaseBinding) home.binding).stopStartLayout.getVisibility());
        // The next VIP check ends the offer's countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("00:00:00", page.timer.getText().toString());
    }

    @Test
    public void withPlayUnavailableTheUserStaysUnpaidAndRestoringNothingSaysSo() {
        UpgradeActivity page = (UpgradeActivity) AppRunner.start(new Intent(app, UpgradeActivity.class));
        shadowOf(Looper.getMainLooper()).idle();

        page.findViewById(R.id.upgrade_view_22).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With no flow result set, the buy click shows tertiarySheet and leaves vip false.
        assertEquals(View.VISIBLE, page.tertiarySheet.getVisibility());
        assertFalse(vip.getBoolean("vip", false));

        // upgrade_view_2 asks for a restore; with no purchases recorded, the toast says there is
        // nothing to restore.
        page.findViewById(R.id.upgrade_view_2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.vip_no_purchase_to_restore), ShadowToast.getTextOfLatestToast());
    }
}
