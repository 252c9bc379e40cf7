/*
 * Callback that is handed a stream over one queue element's bytes.
 */
package app.queue;

import java.io.IOException;

public interface ElementReader {
     void readElement(QueueFileInputStream queueFileInputStream, int i) throws IOException;
}
