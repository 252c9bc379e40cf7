package futures;

/** Builds futures that are already done. */
public final class FutureHelpers {
    private FutureHelpers() {
    }

    /**
     * Kind 0 holds value as a success even if it is a Throwable; get() returns it.
     */
    public static ImmediateFuture immediate(Object value) {
        return new ImmediateFuture(value, 0);
    }
}
