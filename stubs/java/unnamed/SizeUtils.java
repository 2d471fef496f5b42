/*
 * Replaces protobuf's CodedOutputStream as its callers use it: the wire sizes of tags, varints and
 * length-delimited fields, and a buffered writer over an OutputStream (raw bytes and flush).
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.util.logging.Logger;

public class SizeUtils {
    public static final Logger LOGGER = Logger.getLogger(SizeUtils.class.getName());

    public final OutputStream out;
    public final byte[] buffer;
    public int position;

    public SizeUtils(OutputStream out, int bufferSize) {
        this.out = out;
        this.buffer = new byte[Math.max(bufferSize, 20)];
    }

    public static int varintSize(int value) {
        if ((value & ~0x7f) == 0) return 1;
        if ((value & ~0x3fff) == 0) return 2;
        if ((value & ~0x1fffff) == 0) return 3;
        if ((value & ~0xfffffff) == 0) return 4;
        return 5;
    }

    public static int tagSize(int fieldNumber) {
        return varintSize(fieldNumber << 3);
    }

    /** A length-delimited field: tag, length prefix and the bytes. */
    public static int fieldSize(int fieldNumber, ByteBlock value) {
        int length = value.size();
        return tagSize(fieldNumber) + varintSize(length) + length;
    }

    /** The field writer (a TaggedHolder) that writes messages through this stream. */
    public TaggedHolder a;

    /** Writes a tag: the field number and wire type as one varint. */
    public void B(int fieldNumber, int wireType) throws IOException {
        int value = (fieldNumber << 3) | wireType;
        byte[] bytes = new byte[5];
        int n = 0;
        while ((value & ~0x7f) != 0) {
            bytes[n++] = (byte) ((value & 0x7f) | 0x80);
            value >>>= 7;
        }
        bytes[n++] = (byte) value;
        writeRawBytes(bytes, 0, n);
    }

    public void writeRawBytes(byte[] data, int offset, int length) throws IOException {
        while (length > 0) {
            if (position == buffer.length) {
                flush();
            }
            int n = Math.min(length, buffer.length - position);
            System.arraycopy(data, offset, buffer, position, n);
            position += n;
            offset += n;
            length -= n;
        }
    }

    public void flush() throws IOException {
        out.write(buffer, 0, position);
        position = 0;
    }
}
