package futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** Attaches the completer of a future being built; returns a label that describes it. */
public interface FutureResolver {
    /**
     * The future stays pending until set or setException is called on completer.
     */
    Object initialize(CallbackToFutureAdapter.Completer completer);
}
