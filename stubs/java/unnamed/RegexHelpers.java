/*
 * Replaces Kotlin runtime helpers under the name the callers use (Kotlin Regex find/match helpers). Each
 * method does what the Kotlin standard library function does, handing on to kotlin-stdlib where
 * it has the function.
 */
package unnamed;

public class RegexHelpers {
    public RegexHelpers() {
    }

    public static MatchResultImpl find(java.util.regex.Matcher matcher, int from, CharSequence input) {
        return matcher.find(from) ? new MatchResultImpl(matcher, input) : null;
    }
}
