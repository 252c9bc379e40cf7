package crash.log;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/** A camera surface request: its transform listener (cleared under lock), its surface future and finish. */
public abstract class RewardedInterstitialManagerThree {
    /**
     * Guards transformListener and transformExecutor. Read or clear them only while holding lock.
     */
    public final Object lock = new Object();
    public Object transformListener;
    public Executor transformExecutor;
    public Future<?> surfaceFuture;

    public abstract void finish();
}
