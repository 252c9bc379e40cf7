package rolloutfactory;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import configfetch.FetchedConfig;
import rolloutstate.RolloutSnapshot;

/** Reads the rollouts out of a fetched config. */
public interface RolloutSnapshotFactory {
    /**
     * Throws Remote Config's exception when the rollouts cannot be read from the config.
     */
    RolloutSnapshot fromConfig(FetchedConfig config) throws FirebaseRemoteConfigException;
}
