package fontrequest;

import android.content.Context;

/** Gives the emoji font config installed with install(); null when none is, as when the device has no font provider. */
public final class FontConfigFactory {
    /**
     * Static, so there is one config per process and the last install wins.
     */
    private static Config installed;

    private FontConfigFactory() {
    }

    public static void install(Config config) {
        installed = config;
    }

    /**
     * Answers null until install has run, whatever context is passed.
     */
    public static Config create(Context context) {
        return installed;
    }

    /** An emoji font config: the loader of its metadata. */
    public static final class Config {
        public final Object loader;

        public Config(Object loader) {
            this.loader = loader;
        }
    }
}
