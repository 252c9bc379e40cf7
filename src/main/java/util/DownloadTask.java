/*
 * Copies a URL's bytes into a file on AsyncTask's background thread. Back on the main thread, it
 * tells the callback only when the copy finished.
 */
package util;

import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import callback.UploadCallback;

/** Downloads a URL into a file in the background, then hands the file to the callback on success. */
public final class DownloadTask extends AsyncTask<String, Void, Boolean> {
    public final String uri;
    public final File destination;
    public final UploadCallback callback;

    public DownloadTask(String uri, File destination, UploadCallback callback) {
        this.uri = uri;
        this.destination = destination;
        this.callback = callback;
    }

    @Override
    protected Boolean doInBackground(String... params) {
        // Both streams close however the copy ends. Any exception, such as a malformed URL, a
        // failed read or an unwritable file, gives false, and a partly written file is left in
        // place.
        try (InputStream in = new URL(uri).openStream(); OutputStream out = new FileOutputStream(destination)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean success) {
        // On failure the callback hears nothing.
        if (success) callback.onFileReady(destination);
    }
}
