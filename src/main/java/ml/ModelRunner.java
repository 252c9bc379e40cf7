package ml;

import com.facebook.appevents.ml.ModelManager;

/** Runs the Facebook SDK's on-device models. */
public final class ModelRunner {
    private ModelRunner() {
    }

    /**
     * The labels the task's model predicts for each input. Models are downloaded from Facebook's
     * server, which is not here, so no model is loaded and there is no prediction: null.
     */
    public static String[] predict(ModelManager.Task task, float[][] dense, String[] texts) {
        // Callers must handle null; this never returns an empty array.
        return null;
    }
}
