package appcore;

import android.content.Context;

/** The app instance whose files dir and persistence key name the installation file (CompositeHandler). */
public final class AppInstance {
    public final Context context;
    public final String name;
    public boolean deleted;

    public AppInstance(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    /**
     * Call before each use. Once deleted is set, every call throws IllegalStateException.
     */
    public void ensureActive() {
        if (deleted) {
            throw new IllegalStateException("AppInstance was deleted");
        }
    }

    /**
     * The name is the key as it stands, so a different name points at a different installation
     * file.
     */
    public String persistenceKey() {
        return name;
    }
}
