package eventstore;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import java.util.List;

import persistence.StoreConfig;
import transport.EventTarget;

/** The SQLite event store, as DispatchingCallback's upload and load steps use it. */
public abstract class EventDatabase implements EventStorage, DropCounter {
    public StoreConfig config;

    /** The ids as an SQL list, for example "(1,2,3)". */
    public static String joinIds(Iterable<?> ids) {
        StringBuilder list = new StringBuilder("(");
        for (Object id : ids) {
            // A length above 1 means an id is already listed, so a comma goes before the next one;
            // the first id gets none.
            if (list.length() > 1) {
                list.append(',');
            }
            list.append(id);
        }
        // An empty ids gives "()"; for example, ids 4 and 9 give "(4,9)".
        return list.append(')').toString();
    }

    public abstract SQLiteDatabase getDatabase();

    public abstract void recordDropped(long count, LogEventDropped.Reason reason, String transportName);

    /**
     * limit caps how many events one call loads.
     */
    public abstract List<Object> loadEvents(SQLiteDatabase db, EventTarget target, int limit);
}
