// Stand-in for the Facebook SDK's event logging: AppEventsLoggerImpl under its R8 name h, which the app calls; there is no Facebook server here, so each event is kept in memory, where a test reads (or clears) loggedEvents.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class h {
    /** Every event logged, in order, as (name, parameters). */
    public static final List<Pair<String, Bundle>> loggedEvents = Collections.synchronizedList(new ArrayList<>());

    /**
     * Both arguments are ignored in this stub.
     */
    public h(Context context, String applicationId) {
    }

    /** Logs an event (logEvent). */
    public void d(Bundle parameters, String eventName) {
        loggedEvents.add(new Pair<>(eventName, parameters));
    }

    /** Logs an event the SDK logs by itself (logEventImplicitly). */
    public void g(Bundle parameters, String eventName) {
        loggedEvents.add(new Pair<>(eventName, parameters));
    }
}
