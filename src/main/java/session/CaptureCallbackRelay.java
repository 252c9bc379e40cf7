package session;

/** Forwards capture results to the callback it holds. */
public final class CaptureCallbackRelay {
    /**
     * Results go to whatever object is held here when they arrive.
     */
    public Object callback;
}
