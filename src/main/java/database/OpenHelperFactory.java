package database;

import dbconfig.OpenHelperConfig;

/** Makes the open helper for a database configuration. */
public interface OpenHelperFactory {
    /**
     * Each call builds a helper from the configuration's context, name and callback.
     */
    OpenHelper create(OpenHelperConfig configuration);
}
