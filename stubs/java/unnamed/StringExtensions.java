/*
 * Replaces Kotlin runtime helpers under the name the callers use (string take/pad/trim/contains helpers). Each
 * method does what the Kotlin standard library function does, handing on to kotlin-stdlib where
 * it has the function.
 */
package unnamed;

public class StringExtensions {
    public StringExtensions() {
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static String padToLength(CharSequence text, int length) {
        return kotlin.text.StringsKt.padEnd(text, length, '0').toString();
    }

    public static String removePrefix(CharSequence text, CharSequence prefix) {
        return kotlin.text.StringsKt.removePrefix(text, prefix).toString();
    }

    public static String take(CharSequence text, int n) {
        return kotlin.text.StringsKt.take(text, n).toString();
    }

    public static String trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text).toString();
    }

    public static String trimEnd(String text, char c) {
        return kotlin.text.StringsKt.trimEnd(text, new char[]{c});
    }
}
