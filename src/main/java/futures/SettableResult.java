package futures;

import com.google.common.util.concurrent.ListenableFuture;

/** A future result that MultiTaskCallback's default kind waits on and hands to a completer. */
public interface SettableResult extends ListenableFuture<Object> {
}
