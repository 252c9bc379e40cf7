/*
 * Run once future is done, as with Futures.addCallback; it makes exactly one callback call,
 * onSuccess or onFailure.
 */
package listeners;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Run once a future is done: hands its value, or the cause of its failure, to the callback. */
public final class ListenerRunner implements Runnable {
    public final int kind;
    public final Future<Object> future;
    public final FutureCallback<Object> callback;

    public ListenerRunner(int kind, Future<Object> future, FutureCallback<Object> callback) {
        this.kind = kind;
        this.future = future;
        this.callback = callback;
    }

    @Override
    public void run() {
        Object value;
        try {
            // getDone does not block; on a future that isn't done it throws IllegalStateException,
            // and a cancelled one throws CancellationException, both of which reach onFailure
            // below.
            value = Futures.getDone(future);
        } catch (ExecutionException e) {
            // Unwrapped, so the callback sees the task's own exception and not the
            // ExecutionException.
            callback.onFailure(e.getCause());
            return;
        } catch (RuntimeException | Error e) {
            callback.onFailure(e);
            return;
        }
        // Outside the try, so an exception thrown by onSuccess is never reported to onFailure.
        callback.onSuccess(value);
    }
}
