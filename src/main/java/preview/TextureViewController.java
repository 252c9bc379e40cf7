package preview;

import camera.RewardedInterstitialManagerThree;
import futures.ReleaseFuture;

/** A texture-view preview's pending release, release future and surface request. */
public final class TextureViewController {
    /**
     * Null when no release is pending; releaseStream finishes one.
     */
    public PendingRelease pendingRelease;
    public ReleaseFuture releaseFuture;
    public RewardedInterstitialManagerThree surfaceRequest;

    /** A stream release still to finish. */
    public interface PendingRelease {
        void releaseStream();
    }
}
