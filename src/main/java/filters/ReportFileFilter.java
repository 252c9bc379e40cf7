package filters;

import java.io.File;
import java.io.FilenameFilter;

/** Picks report files by kind; kind 2, the only one built, picks crash reports ("crash_log_<seconds>.json"). */
public final class ReportFileFilter implements FilenameFilter {
    public final int kind;

    public ReportFileFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File dir, String name) {
        // matches needs the whole name: "crash_log_12.json" passes, "crash_log_.json" and
        // "crash_log_12.json.bak" don't. Any other kind picks nothing.
        return kind == 2 && name.matches("^crash_log_[0-9]+\\.json$");
    }
}
