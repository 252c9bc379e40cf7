/*
 * Describes a font by family, style and name. The typeface field is mutable and stays null until
 * something assigns it.
 */
package app.lottie.model;

import android.graphics.Typeface;

public final class FontData {
    public final String fontFamily;
    public final String fontName;
    public final String fontStyle;
    public Typeface typeface;

    public FontData(String fontFamily, String fontStyle, String fontName) {
        this.fontFamily = fontFamily;
        this.fontStyle = fontStyle;
        this.fontName = fontName;
    }
}
