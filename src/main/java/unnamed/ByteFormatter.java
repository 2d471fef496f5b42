/*
 * Formats one digest byte as two lower-case hex digits (kind 19, for the digital obituary
 * upload name).
 */
package unnamed;

public final class ByteFormatter implements Callback {
    public final int kind;

    public ByteFormatter(int kind) {
        this.kind = kind;
    }

    public final Object invoke(Object value) {
        int b = ((Number) value).byteValue() & 0xFF;
        return new String(new char[]{Character.forDigit(b >> 4, 16), Character.forDigit(b & 0xF, 16)});
    }

    public final Object apply(Object value) {
        return invoke(value);
    }
}
