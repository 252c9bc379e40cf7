package migrations;

import sqlite.DatabaseConnection;

/** One step of a database schema migration. */
public interface SchemaMigration {
    /**
     * Each call makes its change through the connection it is given.
     */
    void apply(DatabaseConnection db);
}
