/*
 * Base for the transport event store over SQLite. Subclasses supply the database, transactions and
 * dropped-event counting, and the static lookup maps a destination to its transport_contexts row.
 * Config holds the store's limits and clock its time.
 */
package persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import java.util.function.Supplier;

import encoding.PayloadEncoding;
import events.DestinationContext;
import priorities.PriorityCodes;

/** The SQLite event store, as MultiTaskCallback's store and load steps use it. */
public abstract class LocalEventStore {
    public static final PayloadEncoding DEFAULT_ENCODING = new PayloadEncoding("proto");
    public StoreConfig config;
    public Clock clock;
    public Supplier<String> clientIdSupplier;

    /** The row id of the destination in transport_contexts, or null when it has none. */
    public static Long findContextId(SQLiteDatabase db, DestinationContext context) {
        // Rows match on backend name and on the priority's stored number, passed as a decimal
        // string because query arguments are strings.
        StringBuilder selection = new StringBuilder("backend_name = ? and priority = ?");
        String priority = String.valueOf(PriorityCodes.toCode(context.priority));
        String[] args;
        // A null extras needs "is null", because an "= ?" test never matches a NULL column.
        if (context.extras == null) {
            selection.append(" and extras is null");
            args = new String[]{context.backendName, priority};
        } else {
            selection.append(" and extras = ?");
            // Extras are matched in Base64 with default flags, so stored rows must use that same
            // encoding to be found.
            args = new String[]{context.backendName, priority, Base64.encodeToString(context.extras, 0)};
        }
        Cursor cursor = db.query("transport_contexts", new String[]{"_id"}, selection.toString(), args, null, null, null);
        try {
            // Only the first matching row's id is returned, and no match gives null. The finally
            // block closes the cursor on both paths.
            return cursor.moveToNext() ? cursor.getLong(0) : null;
        } finally {
            cursor.close();
        }
    }

    public abstract SQLiteDatabase getDatabase();

    public abstract void recordDroppedEvents(long count, LogEventDropped.Reason reason, String transportName);

    public abstract Object runInTransaction(StoreFunction function);

    /** The store's wall clock. */
    public interface Clock {
        long getTime();
    }
}
