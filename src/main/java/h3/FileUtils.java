package h3;

import android.content.Context;
import android.content.res.Resources;

import androidx.core.graphics.TypefaceCompatUtil;

import java.io.File;
import java.io.InputStream;

/** Temporary font files, through androidx.core's TypefaceCompatUtil. */
public final class FileUtils {
    public static File getTempFile(Context context) {
        return TypefaceCompatUtil.getTempFile(context);
    }

    public static boolean copyToFile(InputStream inputStream, File file) {
        return TypefaceCompatUtil.copyToFile(file, inputStream);
    }

    public static boolean copyResourceToFile(File file, Resources resources, int id) {
        return TypefaceCompatUtil.copyToFile(file, resources, id);
    }
}
