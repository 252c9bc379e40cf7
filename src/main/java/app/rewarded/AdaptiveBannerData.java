/*
 * Holds the state for one adaptive banner: activity, ad unit and placement ids, container, the
 * AdView once created and the listener to notify. It also computes the anchored adaptive size from
 * the available width.
 */
package app.rewarded;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.vt.lib.adcenter.entity.AdData;

import ads.center.BannerListener;

public final class AdaptiveBannerData extends AdData {
    public Activity activity;
    public String adUnitId;
    public String placementId;
    public LinearLayout container;
    public AdView adView;
    public BannerListener callback;

    /**
     * Returns null when no activity is set. The pixel width is divided by density and truncated to
     * whole dp; for example, 1080 px at density 2.75 gives 392 dp, the width passed for the
     * current orientation.
     */
    public static AdSize getAdaptiveSize(AdaptiveBannerData adaptiveBannerData) {
        if (adaptiveBannerData.activity == null) {
            return null;
        }
        Display  defaultDisplay = adaptiveBannerData.activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        float density = displayMetrics.density;
        View view = adaptiveBannerData.container;
        // Falls back to the screen width while the container has no width yet
        float width = view != null ? (float) view.getWidth() : 0.0f;
        if (width == 0.0f) {
            width = (float) displayMetrics.widthPixels;
        }
        int adWidth = (int) (width / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(adaptiveBannerData.activity, adWidth);
    }


}
