/*
 * Replaces protobuf's ByteString factory side: copyFrom takes a copy of part of an array.
 */
package unnamed;

import java.util.Arrays;

public class ByteSequence extends ByteBlock {
    public ByteSequence(byte[] bytes) {
        super(bytes);
    }

    public static ByteSequence copyFrom(byte[] source, int offset, int length) {
        return new ByteSequence(Arrays.copyOfRange(source, offset, offset + length));
    }
}
