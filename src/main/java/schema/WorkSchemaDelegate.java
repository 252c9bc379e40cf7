package schema;

import sqlite.DatabaseConnection;

/**
 * WorkManager's schema hooks that CompositeHandler.migrate calls: the schema check after a migration
 * and the table creation after a destructive reset. They run on the delegate built last.
 */
public abstract class WorkSchemaDelegate {
    private static WorkSchemaDelegate current;

    protected WorkSchemaDelegate() {
        // Each construction replaces current, so the static hooks always reach the delegate built
        // most recently.
        current = this;
    }

    public static ValidationResult validate(DatabaseConnection db) {
        // Precondition: a delegate must already be built, or current is null and this throws
        // NullPointerException.
        return current.onValidateSchema(db);
    }

    public static void createTables(DatabaseConnection db) {
        current.createAllTables(db);
    }

    protected abstract ValidationResult onValidateSchema(DatabaseConnection db);

    protected abstract void createAllTables(DatabaseConnection db);

    /** Whether the schema matches, and what differs when it does not. */
    public static final class ValidationResult {
        public final boolean valid;
        public final String message;

        public ValidationResult(boolean valid, String message) {
            this.valid = valid;
            this.message = message;
        }
    }
}
