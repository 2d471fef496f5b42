/*
 * Replaces Kotlin runtime helpers under the name the callers use (kotlin Regex matches helper). Each
 * method does what the Kotlin standard library function does, handing on to kotlin-stdlib where
 * it has the function.
 */
package unnamed;

public class PatternUtils {
    public PatternUtils() {
    }

    public static boolean matches(String pattern, CharSequence input) {
        return new kotlin.text.Regex(pattern).matches(input);
    }
}
