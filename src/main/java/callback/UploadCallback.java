package callback;

import java.io.File;
import java.util.List;

/**
 * Receives the file of a finished model download (kind 6: the master model, with its slave models
 * in items). Nothing runs a model here; the file is kept in file.
 */
public final class UploadCallback {
    public final List<?> items;
    public final int kind;
    public File file;

    public UploadCallback(List<?> items, int kind) {
        this.items = items;
        this.kind = kind;
    }

    /**
     * Keeps only the latest file; a second call replaces the first.
     */
    public void onFileReady(File file) {
        this.file = file;
    }
}
