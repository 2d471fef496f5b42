/*
 * Replaces Kotlin runtime helpers under the name the callers use (string isBlank/trim helpers). Each
 * method does what the Kotlin standard library function does, handing on to kotlin-stdlib where
 * it has the function.
 */
package unnamed;

public class StringExt {
    public StringExt() {
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static String substringBefore(CharSequence text, Object delimiter) {
        String s = text.toString();
        return delimiter instanceof Character
                ? kotlin.text.StringsKt.substringBefore(s, (Character) delimiter, s)
                : kotlin.text.StringsKt.substringBefore(s, String.valueOf(delimiter), s);
    }

    public static String trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text).toString();
    }
}
