/*
 * Replaces Kotlin runtime helpers under the name the callers use (StringsKt-style helpers (isBlank, trim, substring...)). Each
 * method does what the Kotlin standard library function does, handing on to kotlin-stdlib where
 * it has the function.
 */
package unnamed;

public class StringUtils {
    public StringUtils() {
    }

    public static boolean contains(CharSequence text, char c) {
        return kotlin.text.StringsKt.contains(text, c, false);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean containsChar(CharSequence text, char c) {
        return kotlin.text.StringsKt.contains(text, c, false);
    }

    public static boolean containsIgnoreCase(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean containsText(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    public static String dropChars(CharSequence text, int n) {
        return kotlin.text.StringsKt.drop(text, n).toString();
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return kotlin.text.StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /**
     * The mask is ignored: startIndex and ignoreCase are used exactly as passed. Kotlin's $default
     * bridge would instead replace the masked arguments with their defaults, 0 and false.
     */
    public static int findIndex$default(CharSequence text, String other, int startIndex, boolean ignoreCase, int defaultsMask) {
        return kotlin.text.StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }

    public static String firstPart(CharSequence text, Object delimiter) {
        String s = text.toString();
        return delimiter instanceof Character
                ? kotlin.text.StringsKt.substringBefore(s, (Character) delimiter, s)
                : kotlin.text.StringsKt.substringBefore(s, String.valueOf(delimiter), s);
    }

    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase) {
        return kotlin.text.StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }

    /**
     * The mask is ignored, and the search is always case-sensitive. Kotlin's indexOf for a char
     * takes ignoreCase as an argument.
     */
    public static int indexOfChar(CharSequence text, char c, int startIndex, int defaultsMask) {
        return kotlin.text.StringsKt.indexOf(text, c, startIndex, false);
    }

    /**
     * As with findIndex$default, the mask is ignored and the passed startIndex and ignoreCase are
     * used as they stand.
     */
    public static int indexOfFrom(CharSequence text, String other, int startIndex, boolean ignoreCase, int defaultsMask) {
        return kotlin.text.StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static boolean isBlankText(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    /**
     * A null text gives true here. Kotlin's isEmpty needs a non-null receiver; only isNullOrEmpty
     * accepts null.
     */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isEmptyOrBlank(CharSequence text) {
        return text == null || kotlin.text.StringsKt.isBlank(text);
    }

    /**
     * Like isEmpty, this returns true for null instead of needing a non-null receiver.
     */
    public static boolean isEmptyText(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNullOrBlank(CharSequence text) {
        return text == null || kotlin.text.StringsKt.isBlank(text);
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static String joinNames(String text, String delimiter, String missingDelimiterValue) {
        return kotlin.text.StringsKt.substringAfter(text, delimiter, missingDelimiterValue);
    }

    public static Character lastChar(CharSequence text) {
        return kotlin.text.StringsKt.last(text);
    }

    public static String limitLength(CharSequence text, int n) {
        return kotlin.text.StringsKt.take(text, n).toString();
    }

    public static java.util.List<String> lines(CharSequence text) {
        return kotlin.text.StringsKt.lines(text);
    }

    /**
     * This always pads with '0', for example "7" to length 3 gives "007". Kotlin's padStart pads
     * with a space unless another character is given.
     */
    public static String padStart(CharSequence text, int length) {
        return kotlin.text.StringsKt.padStart(text, length, '0').toString();
    }

    public static String prefixBefore(CharSequence text, Object delimiter) {
        String s = text.toString();
        return delimiter instanceof Character
                ? kotlin.text.StringsKt.substringBefore(s, (Character) delimiter, s)
                : kotlin.text.StringsKt.substringBefore(s, String.valueOf(delimiter), s);
    }

    public static String removePrefix(CharSequence text, CharSequence prefix) {
        return kotlin.text.StringsKt.removePrefix(text, prefix).toString();
    }

    public static String removeSuffix(String text, char suffix) {
        return kotlin.text.StringsKt.removeSuffix(text, (CharSequence) String.valueOf(suffix));
    }

    public static String removeTrailing(String text, char c) {
        return kotlin.text.StringsKt.trimEnd(text, new char[]{c});
    }

    public static String replaceChars(String text, char old1, char new1, char old2, char new2) {
        return text.replace(old1, new1).replace(old2, new2);
    }

    public static java.util.List<String> split(CharSequence text, String[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    public static java.util.List<String> split(CharSequence text, char[] delimiters, int defaultsMask) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    public static String substringAfter(CharSequence text, Object delimiter) {
        String s = text.toString();
        return delimiter instanceof Character
                ? kotlin.text.StringsKt.substringAfter(s, (Character) delimiter, s)
                : kotlin.text.StringsKt.substringAfter(s, String.valueOf(delimiter), s);
    }

    public static String substringAfter(String text, String delimiter, String missingDelimiterValue) {
        return kotlin.text.StringsKt.substringAfter(text, delimiter, missingDelimiterValue);
    }

    public static String substringAfterLast(CharSequence text, Object delimiter) {
        String s = text.toString();
        return delimiter instanceof Character
                ? kotlin.text.StringsKt.substringAfterLast(s, (Character) delimiter, s)
                : kotlin.text.StringsKt.substringAfterLast(s, String.valueOf(delimiter), s);
    }

    public static String substringBefore(CharSequence text, Object delimiter) {
        String s = text.toString();
        return delimiter instanceof Character
                ? kotlin.text.StringsKt.substringBefore(s, (Character) delimiter, s)
                : kotlin.text.StringsKt.substringBefore(s, String.valueOf(delimiter), s);
    }

    public static String take(CharSequence text, int n) {
        return kotlin.text.StringsKt.take(text, n).toString();
    }

    public static String takeChars(CharSequence text, int n) {
        return kotlin.text.StringsKt.take(text, n).toString();
    }

    public static String takeFirst(CharSequence text, int n) {
        return kotlin.text.StringsKt.take(text, n).toString();
    }

    public static String takeLast(CharSequence text, int n) {
        return kotlin.text.StringsKt.takeLast(text, n).toString();
    }

    public static String trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text).toString();
    }

    public static String trimAll(CharSequence text) {
        return kotlin.text.StringsKt.trim(text).toString();
    }

    public static String trimEnd(String text, char c) {
        return kotlin.text.StringsKt.trimEnd(text, new char[]{c});
    }

    public static String trimStart(CharSequence text, char c) {
        return kotlin.text.StringsKt.trimStart(text, new char[]{c}).toString();
    }

    public static String trimText(CharSequence text) {
        return kotlin.text.StringsKt.trim(text).toString();
    }

    public static String truncate(CharSequence text, int n) {
        return kotlin.text.StringsKt.take(text, n).toString();
    }
}
