package emoji;

/** One emoji found in text; bit 4 of flags means it gets no span. */
public final class EmojiGlyph {
    /**
     * Read as a bit set: when bit 4 is set, the glyph gets no span.
     */
    public int flags;
}
