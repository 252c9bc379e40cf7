/*
 * Completion listener for Mobile Ads initialization; it passes one fixed message to g_2.k and does
 * not read the InitializationStatus it is given.
 */
package ads.center;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdMobInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        com.facebook.appevents.g_2.k("centermanager  initAdMob  onInitializationComplete");
    }
}
