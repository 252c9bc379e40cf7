package app.telemetry;

/** The time window a metrics upload covers: from the last upload to now, in milliseconds. */
public final class UploadWindow {
    public final long startMs;
    public final long endMs;

    /**
     * Both ends are in milliseconds, and the window runs from startMs to endMs.
     */
    public UploadWindow(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }
}
