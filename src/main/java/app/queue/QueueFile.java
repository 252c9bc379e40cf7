package app.queue;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * A file used as a ring buffer of elements (Crashlytics' tape QueueFile): positions past the end
 * wrap around to just after the header.
 */
public abstract class QueueFile {
    public final RandomAccessFile file;

    public QueueFile(RandomAccessFile file) {
        this.file = file;
    }

    /**
     * Maps a position past the file's end back to just after the header.
     */
    public abstract int wrapPosition(int position);

    public abstract void readBytes(int position, byte[] buffer, int offset, int count) throws IOException;
}
