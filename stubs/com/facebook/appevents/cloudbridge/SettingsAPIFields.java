// Stand-in for the Facebook SDK: SettingsAPIFields, the keys of the Conversions API (CloudBridge) settings.
package com.facebook.appevents.cloudbridge;

public enum SettingsAPIFields {
    URL("endpoint"),
    DATASETID("dataset_id"),
    ACCESSKEY("access_key");

    private final String rawValue;

    SettingsAPIFields(String rawValue) {
        this.rawValue = rawValue;
    }

    public String getRawValue() {
        return rawValue;
    }
}
