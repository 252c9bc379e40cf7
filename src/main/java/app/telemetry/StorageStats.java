package app.telemetry;

/** The event store's size and its limit, in bytes. */
public final class StorageStats {
    public final long currentCacheSizeBytes;
    public final long maxCacheSizeBytes;

    /**
     * Both sizes are in bytes and held as longs, so large stores do not overflow an int.
     */
    public StorageStats(long currentCacheSizeBytes, long maxCacheSizeBytes) {
        this.currentCacheSizeBytes = currentCacheSizeBytes;
        this.maxCacheSizeBytes = maxCacheSizeBytes;
    }
}
