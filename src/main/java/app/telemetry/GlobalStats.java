package app.telemetry;

/** Metrics of the whole client: its storage. */
public final class GlobalStats {
    public final StorageStats storageMetrics;

    /**
     * Storage is the only metric held, and the reference is kept as given.
     */
    public GlobalStats(StorageStats storageMetrics) {
        this.storageMetrics = storageMetrics;
    }
}
