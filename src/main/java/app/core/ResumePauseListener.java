package app.core;

/** Told when its host resumes and pauses. */
public interface ResumePauseListener {
    /**
     * The host calls this and onPause in step with its own lifecycle.
     */
    void onResume();

    void onPause();
}
