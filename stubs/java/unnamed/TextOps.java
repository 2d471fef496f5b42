/*
 * Replaces Kotlin runtime helpers under the name the callers use (string concat, regex match and trim helpers). Each
 * method does what the Kotlin standard library function does, handing on to kotlin-stdlib where
 * it has the function.
 */
package unnamed;

public class TextOps {
    public TextOps() {
    }

    public static String concat(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }

    public static boolean matches(String pattern, CharSequence input) {
        return new kotlin.text.Regex(pattern).matches(input);
    }

    public static String trim(CharSequence text, Object unused) {
        return kotlin.text.StringsKt.trim(text).toString();
    }
}
