package database;

/** Opens one SQLite database. */
public interface OpenHelper {
}
