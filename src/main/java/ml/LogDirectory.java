package ml;

import java.io.File;

import core.AppContext;

/** The directory that holds downloaded model files, created on first use; null if it can't be. */
public final class LogDirectory {
    public static File getDirectory() {
        File dir = new File(AppContext.current().getFilesDir(), "facebook_ml/");
        // exists() is checked first because mkdirs() returns false when the directory already
        // exists.
        return dir.exists() || dir.mkdirs() ? dir : null;
    }
}
