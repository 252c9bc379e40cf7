package emoji;

/** Told of each emoji match in a text; getResult gives what the matches built. */
public interface EmojiMatchCallback {
    /**
     * Called once for each match, with the match's range in sequence and its glyph.
     */
    boolean handleMatch(CharSequence sequence, int start, int end, EmojiGlyph glyph);

    Object getResult();
}
