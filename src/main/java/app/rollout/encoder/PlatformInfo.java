package app.rollout.encoder;

/** The operating system a report comes from: platform code, version, build version, whether rooted. */
public final class PlatformInfo extends PlatformInfoData {
    public final int platform;
    public final String version;
    public final String buildVersion;
    public final boolean jailbroken;

    /**
     * jailbroken is the rooted flag. All four values are stored as passed, with no checks.
     */
    public PlatformInfo(int platform, String version, String buildVersion, boolean jailbroken) {
        this.platform = platform;
        this.version = version;
        this.buildVersion = buildVersion;
        this.jailbroken = jailbroken;
    }
}
