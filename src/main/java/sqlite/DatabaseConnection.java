package sqlite;

import android.database.Cursor;

/** A database connection that runs SQL. */
public interface DatabaseConnection {
    /**
     * The returned Cursor is the caller's to close.
     */
    Cursor query(String sql);

    void execute(String sql);
}
