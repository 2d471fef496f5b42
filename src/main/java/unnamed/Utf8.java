/*
 * Counts the bytes a string takes in UTF-8 without encoding it, and rejects unpaired surrogates
 * and totals that overflow an int.
 */
package unnamed;

public abstract class Utf8 {
    /**
     * Variant 1 of the helper is chosen only when both UnsafeSupport flags are set and the
     * platform is not Android.
     */
    public static final ObfuscatedHelpers ACCESSOR = UnsafeSupport.hasArrayAccess && UnsafeSupport.hasMemoryAccess && !PlatformCheck.isAndroid() ? new ObfuscatedHelpers(1) : new ObfuscatedHelpers(0);

    public static int utf8Length(String text) {
        int length = text.length();
        int extra = 0;
        int index;
        for (index = 0; index < length && text.charAt(index) < '\u0080'; ++index) {
        }
        // Every char is first counted as one byte; the loops add the extra bytes.
        int total = length;
        while (index < length) {
            char c = text.charAt(index);
            if (c < '\u0800') {
                // 127 - c is negative for c above 127, so the unsigned shift adds 1: 'é' (233)
                // costs 2 bytes, while 'A' (65) stays at 1.
                total += 127 - (int)c >>> 31;
                ++index;
                continue;
            }
            // General path: characters from U+0800 on and surrogate pairs
            int fullLength = text.length();
            for (; index < fullLength; index++) {
                char current = text.charAt(index);
                if (current < '\u0800') {
                    extra += 127 - current >>> 31;
                } else {
                    // Characters from U+0800 cost 3 bytes; a surrogate pair adds 2 at the high
                    // half and skips the low half, so the pair costs 4.
                    extra += 2;
                    if ('\ud800' <= current && current <= '\udfff') {
                        if (Character.codePointAt(text, index) < 65536) {
                            // For a lone surrogate, codePointAt returns the char itself, below
                            // 65536, and that is treated as an error.
                            throw new UnpairedSurrogateException(index, fullLength);
                        }
                        index++;
                    }
                }
            }
            total += extra;
            break;
        }
        // A wrapped sum falls below length; adding 2^32 reports the true count.
        if (total < length) {
            throw new IllegalArgumentException("UTF-8 length does not fit in int: " + (total + 4294967296L));
        }
        return total;
    }
}
