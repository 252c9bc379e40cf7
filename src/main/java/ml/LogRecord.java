package ml;

/** One on-device model from the Facebook settings: its use case, files, version and thresholds. */
public final class LogRecord {
    public final String useCase;
    public final String assetUri;
    public final String rulesUri;
    public final int versionId;
    /**
     * The array is stored as given, so later changes by the caller show through here.
     */
    public final float[] thresholds;

    public LogRecord(String useCase, String assetUri, String rulesUri, int versionId, float[] thresholds) {
        this.useCase = useCase;
        this.assetUri = assetUri;
        this.rulesUri = rulesUri;
        this.versionId = versionId;
        this.thresholds = thresholds;
    }
}
