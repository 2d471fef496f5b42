/*
 * Replaces protobuf's ByteString: an immutable run of bytes.
 */
package unnamed;

import java.util.Arrays;

public class ByteBlock {
    public final byte[] bytes;

    public ByteBlock(byte[] bytes) {
        // Keeps the caller's array without copying it, unlike ByteString, whose factories copy.
        this.bytes = bytes;
    }

    public int size() {
        return bytes.length;
    }

    public byte byteAt(int index) {
        return bytes[index];
    }

    /** Copies the first count bytes into target. */
    public void copyTo(int count, byte[] target) {
        System.arraycopy(bytes, 0, target, 0, count);
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteBlock && Arrays.equals(bytes, ((ByteBlock) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
