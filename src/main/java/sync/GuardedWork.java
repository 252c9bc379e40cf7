package sync;

/** Work run inside a guarded section. */
public interface GuardedWork<T> {
    /**
     * Produces the work's result from inside the guarded section.
     */
    T execute();
}
