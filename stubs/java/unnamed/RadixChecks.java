/*
 * Replaces Kotlin runtime helpers under the name the callers use (Kotlin checkRadix helper for number parsing). Each
 * method does what the Kotlin standard library function does, handing on to kotlin-stdlib where
 * it has the function.
 */
package unnamed;

public class RadixChecks {
    public RadixChecks() {
    }

    public static int checkRadix(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }
}
