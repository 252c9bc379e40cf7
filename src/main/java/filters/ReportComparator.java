package filters;

import java.util.Comparator;

import reports.LogEntry;

/** Orders reports newest first (kind 5, the only one built); a report without a timestamp goes first. */
public final class ReportComparator implements Comparator<LogEntry> {
    public final int kind;

    public ReportComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(LogEntry a, LogEntry b) {
        // The null checks come first so compareTo never sees a null.
        if (a.timestamp == null) return -1;
        if (b.timestamp == null) return 1;
        // b before a reverses the timestamps' natural order, so later ones sort first.
        return b.timestamp.compareTo(a.timestamp);
    }
}
