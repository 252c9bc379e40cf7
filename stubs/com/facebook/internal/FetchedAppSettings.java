// Stand-in for the Facebook SDK: FetchedAppSettings, the app's settings from Facebook's server.
package com.facebook.internal;

public class FetchedAppSettings {
    private String rawAamRules;
    private boolean automaticLoggingEnabled;

    /** The automatic advanced matching rules (JSON), as fetched. */
    public String getRawAamRules() {
        return rawAamRules;
    }

    /** Whether Facebook's settings turn automatic event logging on, as fetched. */
    public boolean getAutomaticLoggingEnabled() {
        return automaticLoggingEnabled;
    }
}
