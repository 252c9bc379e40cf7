package stacktrace;

/** Shortens a stack trace. */
public interface StackTraceTrimmer {
    /**
     * Implementations may return the input array itself when no trimming is needed.
     */
    StackTraceElement[] trim(StackTraceElement[] elements);
}
