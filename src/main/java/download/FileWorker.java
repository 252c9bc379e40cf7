package download;

import java.io.File;

/** Holds a finished download's request and file, and what to run once they are set. */
public final class FileWorker {
    public FileRequest request;
    public File file;
    /**
     * Runs once request and file are both set, so set them first.
     */
    public Runnable onReady;
}
