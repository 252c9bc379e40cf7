/*
 * Tears down one output surface when its result arrives: it clears the session's transform
 * listener and executor under the session lock, detaches and releases the texture and surface,
 * then lowers the owner's open-surface count and calls the owner's releaseIfIdle. The result is
 * only cast, so any other type fails with ClassCastException.
 */
package app.dispatch2;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import consumers.ValueConsumer;
import crash.log.RewardedInterstitialManagerThree;
import crash.log.SurfaceResult;

public final class SurfaceReleaser implements ValueConsumer {

    public final FullScreenContentCallback2 owner;
    public final RewardedInterstitialManagerThree session;
    public final SurfaceTexture texture;
    public final Surface surface;

    public SurfaceReleaser(FullScreenContentCallback2 owner, RewardedInterstitialManagerThree session, SurfaceTexture texture, Surface surface) {
        this.owner = owner;
        this.session = session;
        this.texture = texture;
        this.surface = surface;
    }

    @Override
    public final void accept(Object obj) {
        FullScreenContentCallback2 owner = this.owner;
        RewardedInterstitialManagerThree session = this.session;
        SurfaceTexture texture = this.texture;
        Surface surface = this.surface;
        SurfaceResult state = (SurfaceResult) obj;
        owner.getClass();
        synchronized (session.lock) {
            session.transformListener = null;
            session.transformExecutor = null;
        }
        texture.setOnFrameAvailableListener(null);
        texture.release();
        surface.release();
        // The count drops before releaseIfIdle runs, so that call already sees this surface as
        // closed.
        owner.openSurfaceCount--;
        owner.releaseIfIdle();
    }
}
