package fenromex.virtualtouch.vtouch.gesturecontroller;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.clicks.BillingEvent;
import app.layout.bindings.ListItemBaseBinding;
import fenromex.virtualtouch.vtouch.gesturecontroller.activities.HomeActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeVipEntryTest {
    @Test
    public void aPurchaseHidesHomesVipEntry() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ListItemBaseBinding binding = (ListItemBaseBinding) home.binding;
        assertEquals(View.VISIBLE, binding.stopStartLayout.getVisibility());
        EventBus.getDefault().post(new BillingEvent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, binding.stopStartLayout.getVisibility());
    }
}
