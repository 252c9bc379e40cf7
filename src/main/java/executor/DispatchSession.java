package executor;

/** A session that is ready or not. */
public interface DispatchSession {
    /**
     * True once the session is ready.
     */
    boolean isReady();
}
