// Stand-in for the Facebook SDK: Logger, only the strings its log lines have replaced (access tokens are masked).
package com.facebook.internal;

import java.util.HashMap;

public class Logger {
    private static final HashMap<String, String> stringsToReplace = new HashMap<>();

    public static synchronized void registerStringToReplace(String original, String replace) {
        stringsToReplace.put(original, replace);
    }
}
