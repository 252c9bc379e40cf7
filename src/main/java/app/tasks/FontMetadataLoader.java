package app.tasks;

import java.util.concurrent.Executor;

/** A metadata loader that fetches the emoji font on the executor set under lock. */
public abstract class FontMetadataLoader implements MetadataLoader {
    public final Object lock = new Object();
    /**
     * Null until set. Read and write it while holding lock.
     */
    public Executor executor;
}
