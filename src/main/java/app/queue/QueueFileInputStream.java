/*
 * Reads one queue element's payload as a bounded InputStream. The constructor sets position just
 * past the element header and remaining to the element length. Each read copies at most remaining
 * bytes, moves position on through the queue's wrapPosition, and returns -1 once remaining reaches
 * zero.
 */
package app.queue;

import java.io.IOException;
import java.io.InputStream;

public final class QueueFileInputStream extends InputStream {

     public int position;
     public int remaining;
     public final QueueFile queue;

     public QueueFileInputStream(QueueFile queueFile, Element element) {
          this.queue = queueFile;
          // data starts after the element's 4-byte header
          this.position = queueFile.wrapPosition(element.position + 4);
          this.remaining = element.length;
     }

     @Override
     public final int read(byte[] buffer, int offset, int len) throws IOException {
          if (buffer == null) {
               throw new NullPointerException("buffer");
          } else if ((offset | len) >= 0 && len <= buffer.length - offset) {
               int remaining = this.remaining;
               if (remaining > 0) {
                    // Example: with remaining 10 and len 16, only 10 bytes are read, and the next
                    // call returns -1.
                    if (len > remaining) {
                         len = remaining;
                    }
                    int i = this.position;
                    QueueFile queueFile = this.queue;
                    queueFile.readBytes(i, buffer, offset, len);
                    this.position = queueFile.wrapPosition(this.position + len);
                    this.remaining -= len;
                    return len;
               }
               return -1;
          } else {
               throw new ArrayIndexOutOfBoundsException();
          }
     }

     @Override
     public final int read() throws IOException {
          if (this.remaining == 0) {
               return -1;
          }
          QueueFile queueFile = this.queue;
          // The single-byte path seeks and reads the queue's file field directly instead of going
          // through readBytes.
          queueFile.file.seek(this.position);
          int read = queueFile.file.read();
          this.position = queueFile.wrapPosition(this.position + 1);
          this.remaining--;
          return read;
     }
}
