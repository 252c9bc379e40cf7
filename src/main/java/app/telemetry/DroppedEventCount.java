/*
 * Immutable pair of a long timestamp and a LogEventDropped reason, both set once in the
 * constructor.
 */
package app.telemetry;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

public final class DroppedEventCount {
    public final long timestamp;
    public final LogEventDropped.Reason reason;

    public DroppedEventCount(long timestamp, LogEventDropped.Reason reason) {
        this.timestamp = timestamp;
        this.reason = reason;
    }
}
