/*
 * Glyph record holding a character with its shape list, size, font family and style. Its hash
 * mixes the family, character and style, and leaves out size and shapes.
 */
package app.lottie.model;

import app.broadcast.core.TimeProvider;

import java.util.ArrayList;

public final class CharacterData {
    public final char character;
    public final String fontFamily;
    public final double size;
    public final ArrayList shapes;
    public final String style;

    public CharacterData(ArrayList shapes, char character, double size, String fontFamily, String style) {
        this.shapes = shapes;
        this.character = character;
        this.size = size;
        this.fontFamily = fontFamily;
        this.style = style;
    }

    /**
     * Adds the family's hash to TimeProvider.combineHash called with character times 31, then 31,
     * then style. For 'A' the first argument is 65 * 31 = 2015. Int overflow wraps silently.
     */
    public static int computeHash(String style, char character, String fontFamily) {
        return fontFamily.hashCode() + TimeProvider.combineHash(character * 31, 31, style);
    }

    @Override
    public final int hashCode() {
        return computeHash(this.style, this.character, this.fontFamily);
    }
}
