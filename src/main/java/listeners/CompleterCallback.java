/*
 * Bridges a Guava FutureCallback to a CallbackToFutureAdapter completer, so a future's outcome
 * settles the future that completer backs; kind is stored, but neither method reads it.
 */
package listeners;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.FutureCallback;

/** Completes the completer with a future's outcome: its value, or its failure. */
public final class CompleterCallback implements FutureCallback<Object> {
    public final CallbackToFutureAdapter.Completer completer;
    public final int kind;

    public CompleterCallback(CallbackToFutureAdapter.Completer completer, int kind) {
        this.completer = completer;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(Object result) {
        // Once set, the completer's future is done; a later set or setException on it has no
        // effect.
        completer.set(result);
    }

    @Override
    public void onFailure(Throwable t) {
        completer.setException(t);
    }
}
