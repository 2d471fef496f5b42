/*
 * Stand-in for firebase-encoders' @Protobuf annotation (renamed library code): a field's tag
 * number and its integer encoding (DEFAULT varint, SIGNED zigzag, FIXED little-endian).
 */
package unnamed;

public class kv1 {
    /** The integer encodings, in the order the proto writer tests their ordinals. */
    public enum IntEncoding {
        DEFAULT, SIGNED, FIXED
    }

    protected int tagNumber;
    protected IntEncoding encoding = IntEncoding.DEFAULT;

    public IntEncoding intEncoding() {
        return encoding;
    }

    public int tag() {
        return tagNumber;
    }
}
