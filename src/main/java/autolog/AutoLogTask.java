package autolog;

/**
 * The automatic event logging that AutoLogManager starts for an app id. The events are logged by the
 * Facebook SDK, which is not here, so there is nothing to run.
 */
public final class AutoLogTask implements Runnable {
    public final String appId;
    public final int kind;

    /**
     * Only stores the app id and kind; run does nothing with them.
     */
    public AutoLogTask(String appId, int kind) {
        this.appId = appId;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
