/*
 * A caller sets the static nativeAd and closeAction, then starts it with a "type" extra. onCreate
 * builds the layout in code around an AdmobBasicNativeAdContainer, and onDestroy clears the
 * statics and runs the close action.
 */
package nativeads;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.vt.lib.adcenter.entity.AppOpenNativeData;

import C4.AdmobBasicNativeAdContainer;
import ads.center.AdCenterManager;

/**
 * Shows a loaded AdMob native ad full screen, as an interstitial. The app-open kind also shows the
 * app's logo and name above it. Closing the screen runs closeAction.
 */
public class InterstitialNativeActivity extends Activity {
    public static final int TYPE_APP_OPEN = 0;
    public static final int TYPE_REWARDED = 7;

    /**
     * Static because an Intent can't carry the ad object, so only one screen's ad and action can
     * be pending at a time.
     */
    public static NativeAd nativeAd;
    public static Runnable closeAction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        AppOpenNativeData appData = AdCenterManager.getInstance().appOpenNativeData;
        // A missing extra counts as app-open, so the header shows unless the type is rewarded; it
        // is also skipped when no app data is set.
        if (getIntent().getIntExtra("type", TYPE_APP_OPEN) != TYPE_REWARDED && appData != null) {
            ImageView logo = new ImageView(this);
            logo.setImageResource(appData.logo);
            root.addView(logo);
            TextView name = new TextView(this);
            name.setText(appData.appName);
            root.addView(name);
        }
        AdmobBasicNativeAdContainer adContainer = new AdmobBasicNativeAdContainer(this);
        adContainer.bindAd(nativeAd);
        // Height 0 with weight 1 lets the ad take all the height the header and the close button
        // leave.
        root.addView(adContainer, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1.0f));
        Button close = new Button(this);
        close.setText("Close");
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        root.addView(close);
        setContentView(root);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only a real finish runs the action; a destroy for a configuration change keeps both
        // statics for the screen that is recreated.
        if (isFinishing()) {
            // Read and cleared before running, so the action runs once, and it may set new statics
            // for a next screen without them being wiped.
            Runnable action = closeAction;
            closeAction = null;
            nativeAd = null;
            if (action != null) {
                action.run();
            }
        }
    }
}
