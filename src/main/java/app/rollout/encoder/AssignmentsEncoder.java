/*
 * Writes a rollout assignments object as a single field, "assignments", holding its list. The
 * encoder has only static fields, so INSTANCE can be shared across calls.
 */
package app.rollout.encoder;

import encoding.Encoder;
import encoding.EncodingContext;
import encoding.FieldKey;

import java.io.IOException;
import java.util.List;

public final class AssignmentsEncoder implements Encoder {
    public static final AssignmentsEncoder INSTANCE = new AssignmentsEncoder();
    public static final FieldKey assignmentsField    = FieldKey.of("assignments");

    @Override
    public final void encode(Object obj, Object encoderContext) throws IOException {
        RolloutAssignmentsData assignmentsWrapper = (RolloutAssignmentsData) obj;
        EncodingContext objectEncoderContext = (EncodingContext) encoderContext;
        // obj must be a RolloutAssignments. It is cast first to RolloutAssignmentsData and then to
        // RolloutAssignments, and a wrong type throws before anything is added.
        RolloutAssignments assignments = (RolloutAssignments) assignmentsWrapper;
        objectEncoderContext.addObject(assignmentsField, (List) assignments.assignments);
    }
}
