package camera;

/** A camera surface request (dispatch2.DispatchRunnable kind 2 compares it by identity). */
public interface RewardedInterstitialManagerThree {
}
