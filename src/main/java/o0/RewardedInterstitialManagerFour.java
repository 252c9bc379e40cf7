package o0;

/** Told when its host resumes and pauses. */
public interface RewardedInterstitialManagerFour {
    void onResume();

    void onPause();
}
