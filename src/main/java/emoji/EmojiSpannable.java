package emoji;

import android.text.Spannable;

/** A text that emoji spans are added to. */
public final class EmojiSpannable {
    public final Spannable text;

    public EmojiSpannable(Spannable text) {
        this.text = text;
    }

    /**
     * Passes straight to Spannable.setSpan, which throws if start or end lies outside the text.
     */
    public void setSpan(Object what, int start, int end, int flags) {
        text.setSpan(what, start, end, flags);
    }
}
