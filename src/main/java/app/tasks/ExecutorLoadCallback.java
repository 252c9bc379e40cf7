package app.tasks;

import java.util.concurrent.ThreadPoolExecutor;

import emoji.LoaderCallback;

/** Passes a load failure on to the callback, then stops the executor the load ran on. */
public final class ExecutorLoadCallback implements LoaderCallback {
    public final LoaderCallback callback;
    public final ThreadPoolExecutor executor;

    public ExecutorLoadCallback(LoaderCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void onFailed(Throwable throwable) {
        try {
            callback.onFailed(throwable);
        } finally {
            // Runs in finally, so the executor shuts down even when the callback throws. Tasks
            // already queued still finish.
            executor.shutdown();
        }
    }
}
