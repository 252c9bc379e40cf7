/*
 * Static checks for collections and call preconditions; each check throws when its condition
 * fails, turning the message into text with String.valueOf.
 */
package com.facebook.appevents;

import java.util.Collection;

/**
 * Collection and state checks that R8 moved into this package.
 */
public final class d_2 {
    private d_2() {
    }

    public static boolean w(Collection<?> collection) {
        // True for null as well as for an empty collection, so callers need no separate null
        // check.
        return collection == null || collection.isEmpty();
    }

    /** checkArgument */
    public static void b(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    /** checkArgumentNonnegative */
    public static int d(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
        // Zero passes and only negatives throw; the value is returned so it can be checked inline,
        // e.g. d(3) gives 3.
        return value;
    }

    /** checkState */
    public static void o(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }
}
