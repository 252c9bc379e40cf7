package typeface;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.graphics.TypefaceCompat;
import androidx.core.provider.FontsContractCompat;

/** Builds a typeface from fetched font files through androidx.core's TypefaceCompat. */
public final class TypefaceFactory {
    /**
     * A single shared instance, since the class keeps no state.
     */
    public static final TypefaceFactory impl = new TypefaceFactory();

    public Typeface createFromFontInfo(Context context, FontsContractCompat.FontInfo[] fonts, int style) {
        // The null argument passes no cancellation signal, and the style goes to TypefaceCompat
        // unchanged.
        return TypefaceCompat.createFromFontInfo(context, null, fonts, style);
    }
}
