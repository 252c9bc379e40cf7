package files;

import java.io.File;

/** Told of a downloaded file. */
public interface FileCallback {
    void onFile(File file);
}
