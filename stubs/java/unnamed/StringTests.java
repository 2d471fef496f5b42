/*
 * Replaces Kotlin's CharSequence.isBlank (StringsKt) under the name the callers use.
 */
package unnamed;

public final class StringTests {
    private StringTests() {
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
