/*
 * Holds a future that is already done when it is built, so get never blocks and each listener runs
 * at once on its executor; FutureHelpers.immediate builds the value kind, 0.
 */
package futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/** A future that is already done: kind 1 failed with the throwable given, any other kind holds the value. */
public final class ImmediateFuture implements ListenableFuture<Object> {
    private final Object value;
    private final int kind;

    public ImmediateFuture(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        // The future is already done, so the listener goes to the executor straight away and is
        // never queued.
        executor.execute(listener);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // A finished future can't be cancelled, so this is always false and isCancelled stays
        // false.
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return true;
    }

    @Override
    public Object get() throws ExecutionException {
        if (kind == 1) {
            // Kind 1 keeps a Throwable in value; callers see it as the cause of the
            // ExecutionException.
            throw new ExecutionException((Throwable) value);
        }
        return value;
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws ExecutionException {
        // Nothing is pending, so the timeout is ignored.
        return get();
    }
}
