package util;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONObject;

import core.AppContext;
import upload.UploadCallback;

/** Facebook's instrument reports on disk (InstrumentUtility): where they live, reading and writing them. */
public final class OpenAdShowTarget {
    /** A stack frame of the Facebook SDK, whose crashes are the ones reported. */
    public static boolean isReportableFrame(StackTraceElement frame) {
        // Matches by prefix, so any class whose name starts with com.facebook counts as
        // reportable.
        return frame.getClassName().startsWith("com.facebook");
    }

    /** The reports directory, created on first use; null if it can't be. */
    public static File getReportsDir() {
        File dir = new File(AppContext.current().getCacheDir(), "instrument");
        // mkdirs() is tried only when the directory is missing; if it fails, this returns null and
        // callers skip their work.
        return dir.exists() || dir.mkdirs() ? dir : null;
    }

    /** The report file's JSON, or null when it is missing or unreadable. */
    public static JSONObject readJson(String name) {
        File dir = getReportsDir();
        if (dir == null) return null;
        try (InputStream in = new FileInputStream(new File(dir, name))) {
            // available() is taken as the whole file size, and a single read() fills the buffer.
            byte[] data = new byte[in.available()];
            int read = in.read(data);
            // Math.max keeps a -1 read from becoming a negative length; an empty file gives "",
            // which JSONObject rejects, so the result is null.
            return new JSONObject(new String(data, 0, Math.max(read, 0), StandardCharsets.UTF_8));
        } catch (Exception e) {
            return null;
        }
    }

    public static void writeFile(String name, String content) {
        File dir = getReportsDir();
        if (dir == null) return;
        try (OutputStream out = new FileOutputStream(new File(dir, name))) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            // A failed write is only logged; the caller is not told.
            Log.w("InstrumentUtility", "could not write " + name, e);
        }
    }

    /**
     * Reports go to Facebook's Graph API, which is not part of this app: nothing is sent, and the
     * callback hears that the upload failed, so the reports stay on disk.
     */
    public static void sendReports(String key, JSONArray reports, UploadCallback callback) {
        callback.onCompleted(false);
    }
}
