package dbconfig;

import android.content.Context;

/** What opening a database needs: the context, the database name, its schema callback, and whether it lives in the no-backup directory. */
public final class OpenHelperConfig {
    public final Context context;
    /**
     * uri holds the database name.
     */
    public final String uri;
    public final Object callback;
    /**
     * True when the database lives in the no-backup directory.
     */
    public final boolean controlType;

    public OpenHelperConfig(Context context, String uri, Object callback, boolean controlType) {
        this.context = context;
        this.uri = uri;
        this.callback = callback;
        this.controlType = controlType;
    }
}
