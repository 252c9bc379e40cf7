package persistence;

/** The event store's limits. */
public final class StoreConfig {
    /** 10 MiB of storage, 200 events per load, 80 KiB of payload inline per row. */
    public static final StoreConfig DEFAULT = new StoreConfig(10L * 1024 * 1024, 200, 80 * 1024);

    /**
     * With the default, 10 MiB is 10,485,760 bytes and 80 KiB is 81,920 bytes per row.
     */
    public final long maxStorageSizeBytes;
    public final int loadBatchSize;
    public final int maxBlobByteSizePerRow;

    public StoreConfig(long maxStorageSizeBytes, int loadBatchSize, int maxBlobByteSizePerRow) {
        this.maxStorageSizeBytes = maxStorageSizeBytes;
        this.loadBatchSize = loadBatchSize;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }
}
