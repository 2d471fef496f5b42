/*
 * Replaces Kotlin runtime helpers under the name the callers use (string isBlank/trim/padStart helpers). Each
 * method does what the Kotlin standard library function does, handing on to kotlin-stdlib where
 * it has the function.
 */
package unnamed;

public class StringHelpers {
    public StringHelpers() {
    }

    public static String appendAndClose(StringBuilder sb, Object value, Object end) {
        sb.append(value).append(end);
        return sb.toString();
    }

    public static String concatPair(Object a, Object b, String prefix, String middle) {
        return prefix + a + middle + b;
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static String padStart(CharSequence text, int length) {
        return kotlin.text.StringsKt.padStart(text, length, '0').toString();
    }

    public static java.util.List<String> split(CharSequence text, char[] delimiters, int defaultsMask) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    public static String take(CharSequence text, int n) {
        return kotlin.text.StringsKt.take(text, n).toString();
    }

    public static String trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text).toString();
    }
}
