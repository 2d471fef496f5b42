/*
 * Replaces Kotlin runtime helpers under the name the callers use (string isBlank/trim helpers). Each
 * method does what the Kotlin standard library function does, handing on to kotlin-stdlib where
 * it has the function.
 */
package unnamed;

public final class StringExt {
    private StringExt() {
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static String substringBefore(String text, Object delimiter) {
        return delimiter instanceof Character
                ? kotlin.text.StringsKt.substringBefore(text, (Character) delimiter, text)
                : kotlin.text.StringsKt.substringBefore(text, String.valueOf(delimiter), text);
    }

    public static String trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text).toString();
    }
}
