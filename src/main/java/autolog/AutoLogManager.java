package autolog;

/**
 * The Facebook SDK's start of automatic event logging (DispatchingCallback.startAutoLogging): it runs
 * its AutoLogTask once, when Facebook's settings and the app's both allow automatic logging.
 */
public final class AutoLogManager {
    /**
     * The single shared instance; the private constructor keeps it the only one.
     */
    public static final AutoLogManager INSTANCE = new AutoLogManager();

    /** Set once the task has been started. */
    public static boolean started;

    private AutoLogManager() {
    }
}
