/*
 * Abstract writer of a session's key data and entry lists, stored in files that fileStore locates
 * and encoded in UTF-8.
 */
package persistence;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/** Writes a session's user metadata files. */
public abstract class UserMetadataStore {
    public static final Charset CHARSET = StandardCharsets.UTF_8;
    public FileStore fileStore;

    public abstract void writeKeyData(String sessionId, Map<?, ?> keys, boolean internal);

    public abstract void writeEntries(String sessionId, List<?> entries);

    /** Where a session's files are. */
    public interface FileStore {
        /**
         * Resolves the file for a session id and file name.
         */
        File sessionFile(String sessionId, String fileName);
    }
}
