/*
 * Holds the settings that one database is opened with: a context, the database name, a callback
 * object and a no-backup flag. It only stores them, and every field is final.
 */
package sqlite;

import android.content.Context;

import database.OpenHelper;

/** The open helper of one database, made from its configuration. */
public final class DatabaseOpenHelper implements OpenHelper {
    public final Context context;
    public final String name;
    public final Object callback;
    public final boolean noBackupDirectory;

    public DatabaseOpenHelper(Context context, String name, Object callback, boolean noBackupDirectory) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.noBackupDirectory = noBackupDirectory;
    }
}
