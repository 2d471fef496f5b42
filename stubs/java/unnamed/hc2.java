/*
 * Replaces the renamed Kotlin StringsKt helpers that the callers use (kotlin-stdlib does the
 * work): blank check, trim, padding with zeros, dropping, taking, searching, containing,
 * splitting and cutting text.
 */
package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

public final class hc2 {
    private hc2() {
    }

    /** isBlank. */
    public static boolean s0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** trim (whitespace at both ends). */
    public static CharSequence L0(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** padStart with '0' to length. */
    public static String w0(String text, int length) {
        return StringsKt.padStart(text, length, '0');
    }

    /** drop: text without its first n characters. */
    public static String m0(String text, int n) {
        return StringsKt.drop(text, n);
    }

    /** take: the first n characters of text. */
    public static String J0(String text, int n) {
        return StringsKt.take(text, n);
    }

    /** substringBefore the first delimiter (the whole text when it has none). */
    public static String H0(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    /** removeSuffix. */
    public static String z0(String text, String suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    /** indexOf(ch, startIndex), case-sensitive; mask is the default-arguments mask of the call. */
    public static int p0(CharSequence text, char ch, int startIndex, int mask) {
        return StringsKt.indexOf(text, ch, startIndex, false);
    }

    /** contains other, ignoring case when asked. */
    public static boolean k0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** split at any of delimiters, case-sensitive, no limit; mask is the default-arguments mask. */
    public static List<String> D0(CharSequence text, char[] delimiters, int mask) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
