/*
 * Function passed to ArrayUtil.joinToString by BitmapLoader; kind 25 formats one digest byte as
 * two lower-case hex digits.
 */
package unnamed;

import java.util.Locale;

public final class SharedFunction implements Callback {
    public final int kind;

    public SharedFunction(int kind) {
        this.kind = kind;
    }

    public final Object apply(Object value) {
        return String.format(Locale.ROOT, "%02x", ((Number) value).byteValue() & 0xFF);
    }

    public final Object invoke(Object value) {
        return apply(value);
    }
}
