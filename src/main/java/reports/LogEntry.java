package reports;

import com.facebook.internal.instrument.InstrumentData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import util.OpenAdShowTarget;

/** One instrument report (Facebook InstrumentData): a crash, ANR or analysis record saved as a JSON file. */
public final class LogEntry {
    public InstrumentData.Type type;
    public String appVersion;
    public String reason;
    public String callstack;
    /** Seconds since the epoch. */
    public Long timestamp;
    public String fileName;
    public JSONArray featureNames;

    /** Whether the fields this type needs are set. */
    public boolean isValid() {
        // Every kind needs a type and a timestamp; an unlisted type is never valid.
        if (type == null || timestamp == null) return false;
        switch (type) {
            case Analysis:
                return featureNames != null;
            case AnrReport:
                // An ANR needs a reason as well as the callstack.
                return callstack != null && reason != null;
            case CrashReport:
            case CrashShield:
            case ThreadCheck:
                return callstack != null;
            default:
                return false;
        }
    }

    /** Writes the report to its file in the reports directory, if it is valid. */
    public void save() {
        // An invalid report is dropped and nothing is written.
        if (isValid()) OpenAdShowTarget.writeFile(fileName, toString());
    }

    /** The report as JSON. */
    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            json.put("app_version", appVersion);
            // JSONObject.put with a null value removes the key, so unset fields are left out of
            // the JSON.
            json.put("timestamp", timestamp);
            json.put("reason", reason);
            json.put("callstack", callstack);
            json.put("type", type);
            json.put("feature_names", featureNames);
        } catch (JSONException ignored) {
        }
        return json.toString();
    }
}
