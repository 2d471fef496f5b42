/*
 * Formats one digest byte as two lower-case hex digits; ApiClient joins the upload fingerprint
 * with it (kind 16).
 */
package unnamed;

public final class HexFormatter implements Callback {
    public final int kind;

    public HexFormatter(int kind) {
        this.kind = kind;
    }

    public final Object apply(Object value) {
        int b = ((Number) value).byteValue() & 0xFF;
        return new String(new char[]{Character.forDigit(b >> 4, 16), Character.forDigit(b & 0xF, 16)});
    }

    public final Object invoke(Object value) {
        return apply(value);
    }
}
