package eventstore;

import android.database.sqlite.SQLiteDatabase;

/** Work run on the event database. */
public interface DatabaseFunction<T extends SQLiteDatabase, R> {
    /**
     * Runs against the given database and returns its result to the caller.
     */
    R apply(T db);
}
