// Stand-in for Firebase Crashlytics: there is no Crashlytics server here; each recorded exception is kept in memory, where a test reads (or clears) recordedExceptions.
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseCrashlytics {
    /** Every exception recorded, in order. */
    public static final List<Throwable> recordedExceptions = Collections.synchronizedList(new ArrayList<>());

    private static final FirebaseCrashlytics instance = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return instance;
    }

    public void recordException(Throwable throwable) {
        // Null is kept; Crashlytics ignores null.
        recordedExceptions.add(throwable);
    }
}
