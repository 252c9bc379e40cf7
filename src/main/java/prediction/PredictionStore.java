package prediction;

import java.util.HashMap;
import java.util.Map;

/** The event predicted for each view path, kept in memory. */
public final class PredictionStore {
    private static final Map<String, String> predictions = new HashMap<>();

    private PredictionStore() {
    }

    /**
     * Synchronized because the HashMap is shared and static; the same path replaces its label.
     */
    public static synchronized void save(String pathId, String label) {
        predictions.put(pathId, label);
    }
}
