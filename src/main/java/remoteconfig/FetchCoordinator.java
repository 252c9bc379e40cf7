package remoteconfig;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;

import java.util.Date;
import java.util.Map;

/** Fetches the remote config when due, and keeps the fetch metadata. */
public abstract class FetchCoordinator {
    public Metadata metadata;

    public abstract Task fetchIfNeeded(Task task, long minimumFetchIntervalSeconds, Map<String, String> customHeaders);

    /** The fetch status and backoff preferences, written under lock. */
    public abstract static class Metadata {
        /**
         * Hold this lock around reads and writes of prefs so status and backoff stay consistent.
         */
        public final Object lock = new Object();
        public SharedPreferences prefs;

        public abstract void setRealtimeBackoff(int failedStreams, Date backoffEnd);
    }
}
