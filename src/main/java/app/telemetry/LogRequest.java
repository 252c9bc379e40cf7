/*
 * Immutable value grouping an UploadWindow, a GlobalStats, an untyped event list and a source
 * string. The constructor takes the list second and the string last, which differs from the order
 * of the fields.
 */
package app.telemetry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LogRequest {
    public static final int DEFAULT_CODE;
    public final UploadWindow clientInfo;
    public final GlobalStats deviceInfo;
    public final List logEvents;
    public final String logSource;

    static {
        DEFAULT_CODE = 0;
        Collections.unmodifiableList(new ArrayList());
    }

    public LogRequest(UploadWindow fullScreenContentCallback2, List list, GlobalStats deviceInfo, String str) {
        this.clientInfo = fullScreenContentCallback2;
        this.logEvents = list;
        this.deviceInfo = deviceInfo;
        this.logSource = str;
    }
}
