/*
 * Fetches a system service by its class through ContextCompat, which returns null when no service
 * matches that class.
 */
package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** A system service by class (ContextCompat.getSystemService). */
public final class ContextServices {
    public static <T> T getSystemService(Context context, Class<T> serviceClass) {
        return ContextCompat.getSystemService(context, serviceClass);
    }
}
