package rolloutstate;

/** The rollouts a config carries. */
public final class RolloutSnapshot {
}
