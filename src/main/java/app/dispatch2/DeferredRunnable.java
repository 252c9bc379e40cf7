/*
 * Runs one deferred action on a RewardedInterstitialManagerThree: kind 0 calls its finish method,
 * and every other kind cancels its surfaceFuture, allowing a running task to be interrupted.
 */
package app.dispatch2;

import crash.log.RewardedInterstitialManagerThree;

public final class DeferredRunnable implements Runnable {
    public final int kind;
    public final RewardedInterstitialManagerThree owner;

    public DeferredRunnable(RewardedInterstitialManagerThree owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                this.owner.finish();
                return;
            default:
                this.owner.surfaceFuture.cancel(true);
                return;
        }
    }
}
