package remoteconfig;

import com.google.android.gms.tasks.Task;

import configfetch.FetchedConfig;

/** The cached remote config: the last cached task, and put, which stores a config. */
public abstract class ConfigCache {
    /**
     * The raw Task type drops the result type, so callers must cast.
     */
    public Task cachedTask;

    public abstract Task put(FetchedConfig config);
}
