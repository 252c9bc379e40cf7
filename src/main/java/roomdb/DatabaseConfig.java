package roomdb;

import java.util.HashMap;
import java.util.TreeMap;

/** A database's migration settings: the registered migrations and what to do when a path is missing. */
public final class DatabaseConfig {
    public final Migrations migrations = new Migrations();
    public boolean allowDowngradeReset;
    public boolean requireMigration;

    /** The migrations by start version, then by end version. */
    public static final class Migrations {
        /**
         * Start version maps to a TreeMap keyed by end version, so end versions iterate in
         * ascending order.
         */
        public final HashMap<Integer, TreeMap<Integer, Object>> byStartVersion = new HashMap<>();
    }
}
