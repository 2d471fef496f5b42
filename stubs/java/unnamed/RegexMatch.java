/*
 * Replaces the state of Kotlin's MatcherMatchResult: the java.util.regex.Matcher positioned on the
 * match, and the input it searched.
 */
package unnamed;

import java.util.regex.Matcher;

public class RegexMatch {
    public final Matcher matcher;
    public final CharSequence input;

    public RegexMatch(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }
}
