package rolloutinterop;

import rolloutstate.RolloutSnapshot;

/** Told of the rollouts state. */
public interface RolloutSubscriber {
    /**
     * Receives the snapshot of the rollouts now in effect.
     */
    void onRolloutsStateChanged(RolloutSnapshot snapshot);
}
