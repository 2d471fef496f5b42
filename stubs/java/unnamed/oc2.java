/*
 * Replaces the renamed Kotlin StringsKt helpers of its second part (kotlin-stdlib does the work):
 * startsWith (h0), toIntOrNull (i0), toLongOrNull (j0), replace of a character (f0) and of a
 * text (g0).
 */
package unnamed;

import kotlin.text.StringsKt;

public final class oc2 {
    private oc2() {
    }

    public static boolean h0(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static Integer i0(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static Long j0(String text) {
        return StringsKt.toLongOrNull(text);
    }

    public static String f0(String text, char oldChar, char newChar) {
        return text.replace(oldChar, newChar);
    }

    public static String g0(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }
}
