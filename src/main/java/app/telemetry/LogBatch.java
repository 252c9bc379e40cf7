/*
 * Immutable holder pairing a name with an untyped list of items, and the list reference is stored
 * exactly as passed in.
 */
package app.telemetry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LogBatch {
    public static final int NO_ERROR_CODE;
    public final List items;
    public final String name;

    public LogBatch(String str, List list) {
        this.name = str;
        this.items = list;
    }

    static {
        NO_ERROR_CODE = 0;
        Collections.unmodifiableList(new ArrayList());
    }
}
