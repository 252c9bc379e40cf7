package emoji;

import android.content.Context;

import androidx.core.provider.FontsContractCompat;

import emojidata.EmojiMetadata;

/**
 * Loads emoji metadata from a downloadable font: fetchFontInfo fetches the font, callback gets the
 * result, cleanUp releases what the fetch held. callback is read and cleared under lock.
 */
public abstract class FontMetadataLoader {
    /**
     * Guards callback: read and clear it only while holding lock, so that two threads cannot both
     * take it.
     */
    public final Object lock = new Object();
    public final Context context;
    /**
     * Null once cleared, so check it under lock before calling it.
     */
    public Callback callback;

    public FontMetadataLoader(Context context) {
        this.context = context;
    }

    public abstract FontsContractCompat.FontInfo fetchFontInfo() throws Exception;

    public abstract void cleanUp();

    public interface Callback {
        void onLoaded(EmojiMetadata metadata);

        void onFailed(Throwable throwable);
    }
}
