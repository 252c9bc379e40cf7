package app.values;

/**
 * Implementer of this interface returns a long value, as the name suggest.
 */
public interface LongValueSource {
    /**
     * Each call may return a different value; callers should not cache.
     */
    long getLongValue();
}
