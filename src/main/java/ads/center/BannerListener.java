/*
 * Lets a host add or remove the LinearLayout that holds a banner.
 */
package ads.center;

import android.widget.LinearLayout;

public interface BannerListener {
    void addBannerView(LinearLayout linearLayout);

    void removeBannerView(LinearLayout linearLayout);
}
