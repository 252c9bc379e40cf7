package remoteconfig;

import java.util.Date;

/** The backoff end that means no backoff. */
public final class PermissionsBinding {
    /**
     * This is -1 ms, just before the epoch, so any real time is after it.
     */
    public static final Date NO_BACKOFF_TIME = new Date(-1L);

    private PermissionsBinding() {
    }
}
