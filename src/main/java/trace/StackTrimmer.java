package trace;

/** Shortens an overlong stack trace. */
public interface StackTrimmer {
    /**
     * Implementations may return the input unchanged when it is short enough.
     */
    StackTraceElement[] trim(StackTraceElement[] stackTraceElements);
}
