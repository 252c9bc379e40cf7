package app.rollout.encoder;

import java.util.List;

/** The rollout assignments of a report, as a list. */
public final class RolloutAssignments extends RolloutAssignmentsData {
    /**
     * The elements are untyped here, so readers cast them to the item type they expect.
     */
    public final List<?> assignments;

    public RolloutAssignments(List<?> assignments) {
        this.assignments = assignments;
    }
}
