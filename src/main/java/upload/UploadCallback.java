package upload;

import java.io.File;
import java.util.List;

import reports.LogEntry;
import util.OpenAdShowTarget;

/** Hears how an upload of reports ended (kind 1: crash reports); once they are sent, their files are deleted. */
public final class UploadCallback {
    public final List<LogEntry> reports;
    public final int kind;

    public UploadCallback(List<LogEntry> reports, int kind) {
        this.reports = reports;
        this.kind = kind;
    }

    public void onCompleted(boolean success) {
        File dir = OpenAdShowTarget.getReportsDir();
        // On failure, or when the reports directory cannot be made, nothing is deleted and the
        // report files stay on disk.
        if (!success || dir == null) return;
        for (LogEntry report : reports) {
            new File(dir, report.fileName).delete();
        }
    }
}
