/*
 * Replaces protobuf's LiteralByteString: the bytes a reader read for a length-delimited field.
 */
package unnamed;

public class CountedList extends ByteBlock {
    public CountedList(byte[] bytes) {
        super(bytes);
    }
}
