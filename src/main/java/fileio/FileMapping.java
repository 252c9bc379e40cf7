package fileio;

import android.content.Context;
import android.net.Uri;

import androidx.core.graphics.TypefaceCompatUtil;

import java.nio.ByteBuffer;

/** Maps a content URI's file into memory (androidx.core's TypefaceCompatUtil.mmap); null on failure. */
public final class FileMapping {
    /**
     * The null is the cancellation signal, so a mapping once started can't be cancelled.
     */
    public static ByteBuffer mapFile(Context context, Uri uri) {
        return TypefaceCompatUtil.mmap(context, null, uri);
    }
}
