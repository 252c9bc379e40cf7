/*
 * Loads native ads into a LinearLayout through the ad center's shared manager. Each add or remove
 * callback the manager makes for that container is recorded in order. The tests cover the home
 * placement loading from its first source, every source failing, and the gesture-list placement
 * hiding the icon slot of an ad that has none. An @After hook resets the static failure flags,
 * which would otherwise carry into later tests.
 */
package fenromex.virtualtouch.vtouch.gesturecontroller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ads.center.AdCenterManager;
import ads.center.BannerListener;
import fenromex.virtualtouch.vtouch.gesturecontroller.ad.AdPlaceType;

/** The home placement as MyApp registers it: an AdMob native ad first, an AppLovin MREC next. */
@RunWith(RobolectricTestRunner.class)
public class NativeAdTest {
    /**
     * Callback names in arrival order; JUnit makes a new instance per test, so the list starts
     * empty each time.
     */
    private final List<String> calls = new ArrayList<>();

    /**
     * Hosts the container in a bare resumed Activity and asks the manager for the placement. It
     * then drains the main looper so asynchronous load results have arrived before returning. Both
     * callbacks assert they were handed this very container, not another layout.
     */
    private LinearLayout load(String placement) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout container = new LinearLayout(activity);
        AdCenterManager.getInstance().loadNativeAd(placement, container, new BannerListener() {
            @Override
            public void addBannerView(LinearLayout linearLayout) {
                assertSame(container, linearLayout);
                calls.add("add");
            }

            @Override
            public void removeBannerView(LinearLayout linearLayout) {
                assertSame(container, linearLayout);
                calls.add("remove");
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return container;
    }

    @After
    public void loadsSucceedAgain() {
        MobileAds.failLoads = false;
        AppLovinSdk.failLoads = false;
    }

    @Test
    public void theFirstSourceThatLoadsShowsItsAdInTheContainer() {
        LinearLayout container = load(AdPlaceType.HOME.key);
        assertEquals(List.of("add"), calls);
        assertEquals(1, container.getChildCount());
        // The container holds one wrapper view whose first child must be the NativeAdView itself.
        assertEquals(NativeAdView.class, ((ViewGroup) container.getChildAt(0)).getChildAt(0).getClass());
    }

    @Test
    public void whenEverySourceFailsTheSlotIsRemoved() {
        // With both flags set every source fails, so the waterfall runs out and only a remove
        // callback arrives.
        MobileAds.failLoads = true;
        AppLovinSdk.failLoads = true;
        LinearLayout container = load(AdPlaceType.HOME.key);
        assertEquals(List.of("remove"), calls);
    }

    @Test
    public void theGestureListsMarqueeAdHidesTheIconSlotOfAnAdWithoutAnIcon() {
        LinearLayout container = load(AdPlaceType.gesture_sel.key);
        assertEquals(List.of("add"), calls);
        View icon = container.findViewById(R.id.ad_icon);
        // GONE rather than INVISIBLE, so the empty icon slot takes no space in the layout.
        assertEquals(View.GONE, icon.getVisibility());
    }
}
