package app.input;

import android.content.ClipDescription;
import android.net.Uri;

/** Rich content from a keyboard: its URI, description and link, and the read permission for it. */
public interface ContentInfoProvider {
    Uri getContentUri();

    ClipDescription getDescription();

    Uri getLinkUri();

    /**
     * Call this before reading the content at getContentUri.
     */
    void requestPermission();

    Object unwrap();
}
