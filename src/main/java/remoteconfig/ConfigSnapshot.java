package remoteconfig;

/** One cached remote config. */
public final class ConfigSnapshot {
}
