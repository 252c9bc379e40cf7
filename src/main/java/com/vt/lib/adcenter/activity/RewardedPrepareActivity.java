package com.vt.lib.adcenter.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import app.rewarded.RewardedInterstitialStandardManager;

/**
 * A short "ad is coming" screen shown before a rewarded interstitial. After PREPARE_TIME ms it
 * closes and shows the ad of its type: 2 is the standard rewarded interstitial.
 */
public class RewardedPrepareActivity extends Activity {
    /**
     * The wait in ms between showing this screen and showing the ad.
     */
    public static final long PREPARE_TIME = 1000;

    public static void start(Activity activity, int type) {
        Intent intent = new Intent(activity, RewardedPrepareActivity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView label = new TextView(this);
        label.setGravity(Gravity.CENTER);
        label.setText("Loading ad...");
        setContentView(label);
        // A missing extra gives 0, which matches no type, so the screen just closes.
        final int type = getIntent().getIntExtra("type", 0);
        // Posted on the main looper, so finish and the ad show run on the UI thread.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
                // Types other than 2 only close the screen.
                if (type == 2) {
                    RewardedInterstitialStandardManager.getInstance().showRewardedAd();
                }
            }
        }, PREPARE_TIME);
    }
}
