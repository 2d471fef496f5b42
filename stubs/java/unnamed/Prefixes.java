/*
 * Replaces the renamed Kotlin StringsKt.startsWith(prefix, ignoreCase).
 */
package unnamed;

public final class Prefixes {
    private Prefixes() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
