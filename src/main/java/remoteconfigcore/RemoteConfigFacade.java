package remoteconfigcore;

import java.util.concurrent.Executor;

import remoteconfig.ConfigCache;

/** The remote config's active configs and the executor its continuations run on. */
public final class RemoteConfigFacade {
    /**
     * Both fields start null and must be set before use.
     */
    public ConfigCache activeConfigs;
    public Executor executor;
}
