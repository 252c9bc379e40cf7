package app.tasks;

import emoji.LoaderCallback;

/** Loads the emoji metadata and tells the callback how it went. */
public interface MetadataLoader {
    /**
     * The outcome goes to the callback, not to a return value.
     */
    void load(LoaderCallback callback);
}
