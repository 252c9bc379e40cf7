package actions;

import java.util.concurrent.Future;

/** Cancels a future when run (kind 25: the completer waiting on it was cancelled). */
public final class FutureAction implements Runnable {
    public final Future<?> future;
    public final int kind;

    public FutureAction(Future<?> future, int kind) {
        this.future = future;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Passing true also interrupts the task's thread if it is already running.
        future.cancel(true);
    }
}
