// Stand-in for the Facebook SDK: ModelManager, only the task the merged suggested-events code names.
package com.facebook.appevents.ml;

public final class ModelManager {
    private ModelManager() {
    }

    public enum Task {
        MTML_APP_EVENT_PREDICTION
    }
}
