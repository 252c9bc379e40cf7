package app.rollout.encoder;

/** The operating system a report comes from. */
public abstract class PlatformInfoData {
}
