package buffers

import okio.Buffer
import okio.ByteString

/** A byte buffer in memory (okio's Buffer) with the writes and reads CompositeHandler.fromJsonStrings makes. */
class DataBuffer {
    private val buffer = Buffer()

    fun writeByte(b: Int) {
        buffer.writeByte(b)
    }

    /** Writes the characters of string from start to end, UTF-8 encoded. */
    fun writeUtf8(start: Int, end: Int, string: String) {
        // Start and end come before string here, unlike okio; end is exclusive.
        buffer.writeUtf8(string, start, end)
    }

    /**
     * Throws EOFException when the buffer is empty.
     */
    fun readByte(): Byte = buffer.readByte()

    fun readByteString(): ByteString = buffer.readByteString()
}
