/*
 * Replaces Kotlin runtime helpers under the name the callers use (string join/build helpers). Each
 * method does what the Kotlin standard library function does, handing on to kotlin-stdlib where
 * it has the function.
 */
package unnamed;

public class TextHelpers {
    public TextHelpers() {
    }

    public static String appendAndBuild(StringBuilder sb, Object value, Object end) {
        sb.append(value).append(end);
        return sb.toString();
    }

    public static String joinParts(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }

    public static boolean matchesPattern(String pattern, CharSequence input) {
        return new kotlin.text.Regex(pattern).matches(input);
    }
}
