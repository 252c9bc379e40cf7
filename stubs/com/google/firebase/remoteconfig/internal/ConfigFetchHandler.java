// Stand-in for Firebase Remote Config: ConfigFetchHandler, of which the code uses only the fetch types.
package com.google.firebase.remoteconfig.internal;

public class ConfigFetchHandler {
    public enum FetchType {
        /**
         * Firebase also has REALTIME; only BASE exists here.
         */
        BASE("BASE");

        private final String value;

        FetchType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
