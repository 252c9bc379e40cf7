/*
 * Runnable that hands one rollouts snapshot to one subscriber when run.
 */
package rolloutpublish;

import rolloutinterop.RolloutSubscriber;
import rolloutstate.RolloutSnapshot;

/** Hands a rollouts state to a subscriber. */
public final class SubscriberNotifier implements Runnable {
    public final RolloutSubscriber subscriber;
    public final RolloutSnapshot snapshot;
    /**
     * The constructor stores this, but run never reads it.
     */
    public final int kind;

    public SubscriberNotifier(RolloutSubscriber subscriber, RolloutSnapshot snapshot, int kind) {
        this.subscriber = subscriber;
        this.snapshot = snapshot;
        this.kind = kind;
    }

    @Override
    public void run() {
        subscriber.onRolloutsStateChanged(snapshot);
    }
}
