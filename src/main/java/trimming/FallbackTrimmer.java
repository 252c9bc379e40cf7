/*
 * Caps a stack trace at 1024 frames by keeping its two ends and dropping the middle.
 */
package trimming;

import stacktrace.StackTraceTrimmer;

/** Keeps the first and the last 512 frames of a longer stack trace. */
public final class FallbackTrimmer implements StackTraceTrimmer {
    private static final int MAX_FRAMES = 1024;

    @Override
    public StackTraceElement[] trim(StackTraceElement[] elements) {
        if (elements.length <= MAX_FRAMES) {
            // A trace of 1024 frames or fewer is returned as the same array.
            return elements;
        }
        int half = MAX_FRAMES / 2;
        StackTraceElement[] trimmed = new StackTraceElement[MAX_FRAMES];
        System.arraycopy(elements, 0, trimmed, 0, half);
        // For 3000 frames, indexes 0–511 and 2488–2999 are copied into a new 1024-frame array.
        System.arraycopy(elements, elements.length - half, trimmed, half, half);
        return trimmed;
    }
}
