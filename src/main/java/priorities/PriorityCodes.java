package priorities;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.util.PriorityMapping;

/** The number a priority is stored as. */
public final class PriorityCodes {
    private PriorityCodes() {
    }

    public static int toCode(Priority priority) {
        // Delegates to the datatransport mapping so stored codes match the library's own.
        return PriorityMapping.toInt(priority);
    }
}
