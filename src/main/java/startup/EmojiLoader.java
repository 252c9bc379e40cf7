package startup;

import android.content.Context;

/** Starts loading the emoji metadata for a context. */
public final class EmojiLoader {
    /**
     * Kept for the later load; the constructor starts nothing.
     */
    public final Context context;

    public EmojiLoader(Context context) {
        this.context = context;
    }
}
