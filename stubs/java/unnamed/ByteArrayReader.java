/*
 * Replaces protobuf's CodedInputStream.ArrayDecoder: reads little-endian fixed values and varints
 * from a byte array range.
 */
package unnamed;

import java.io.IOException;

public class ByteArrayReader extends CodedReader {
    private final byte[] buffer;
    private final int limit;
    private int pos;

    /**
     * The immutable argument is ignored here; protobuf's decoder keeps it to decide whether parsed
     * bytes fields may share the buffer.
     */
    public ByteArrayReader(byte[] buffer, int offset, int length, boolean immutable) {
        this.buffer = buffer;
        this.pos = offset;
        this.limit = offset + length;
    }

    private byte next() throws IOException {
        if (pos >= limit) {
            throw new IOException("While parsing a protocol message, the input ended unexpectedly.");
        }
        return buffer[pos++];
    }

    @Override
    public int readFixed32() throws IOException {
        int value = 0;
        for (int i = 0; i < 4; i++) {
            value |= (next() & 0xff) << (8 * i);
        }
        return value;
    }

    @Override
    public long readFixed64() throws IOException {
        long value = 0;
        for (int i = 0; i < 8; i++) {
            value |= (next() & 0xffL) << (8 * i);
        }
        return value;
    }

    @Override
    public long readRawVarint64() throws IOException {
        long value = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = next();
            value |= (long) (b & 0x7f) << shift;
            if ((b & 0x80) == 0) {
                return value;
            }
        }
        throw new IOException("CodedInputStream encountered a malformed varint.");
    }
}
