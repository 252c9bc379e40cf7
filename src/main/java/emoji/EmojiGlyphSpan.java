package emoji;

/** The span that marks one emoji glyph in the text. */
public final class EmojiGlyphSpan {
    /**
     * The glyph this span marks. It is fixed for the span's life.
     */
    public final EmojiGlyph glyph;

    public EmojiGlyphSpan(EmojiGlyph glyph) {
        this.glyph = glyph;
    }
}
