package app.rollout.encoder;

/** The rollout assignments of a report. */
public abstract class RolloutAssignmentsData {
}
