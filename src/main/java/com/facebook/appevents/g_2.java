package com.facebook.appevents;

import android.util.Log;

import org.json.JSONObject;

import fakegps.vt.lib.reporter.ReportManager;

/**
 * The app's log and event helpers, which R8 moved into this package.
 */
public final class g_2 {
    private g_2() {
    }

    /** Ad-center debug log. */
    public static void k(String message) {
        // Logs at debug level under the tag "AdCenter".
        Log.d("AdCenter", message);
    }

    /** Reports an analytics event to every platform the reporter was set up with. */
    public static void q(String event) {
        // Sends an empty JSON object as the event's parameters.
        ReportManager.getInstance().reportAllPlatform(event, new JSONObject());
    }
}
