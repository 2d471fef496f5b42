/*
 * Replaces Kotlin runtime helpers under the name the callers use (StringsKt (toDoubleOrNull)). Each
 * method does what the Kotlin standard library function does, handing on to kotlin-stdlib where
 * it has the function.
 */
package unnamed;

public class BaseStringUtils {
    public BaseStringUtils() {
    }

    public static Double toDoubleOrNull(String text) {
        return kotlin.text.StringsKt.toDoubleOrNull(text);
    }
}
