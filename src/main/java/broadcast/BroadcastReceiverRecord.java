package broadcast;

import android.content.BroadcastReceiver;

/** A registered receiver; once unregistered it gets no more broadcasts. */
public final class BroadcastReceiverRecord {
    public final BroadcastReceiver receiver;
    /**
     * Set on unregister, so a broadcast still queued skips this receiver.
     */
    public boolean isUnregistered;

    public BroadcastReceiverRecord(BroadcastReceiver receiver) {
        this.receiver = receiver;
    }
}
