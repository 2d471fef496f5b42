/*
 * Replaces Kotlin's Regex (kotlin.text.Regex, obfuscated name): a compiled pattern with Kotlin's
 * matches, find, replace and split (d is split with a limit, 0 for none).
 */
package unnamed;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class vx1 {
    public final Pattern nativePattern;
    public final kotlin.text.Regex regex;

    public vx1(String pattern) {
        this.nativePattern = Pattern.compile(pattern);
        this.regex = new kotlin.text.Regex(nativePattern);
    }

    public boolean matches(CharSequence input) {
        return nativePattern.matcher(input).matches();
    }

    public MatchResultImpl find(CharSequence input, int startIndex) {
        Matcher matcher = nativePattern.matcher(input);
        return matcher.find(startIndex) ? new MatchResultImpl(matcher, input) : null;
    }

    public String replace(CharSequence input, String replacement) {
        return nativePattern.matcher(input).replaceAll(replacement);
    }

    public List<String> split(CharSequence input, int limit) {
        return regex.split(input, limit);
    }

    public List<String> d(CharSequence input, int limit) {
        return regex.split(input, limit);
    }

    @Override
    public String toString() {
        return nativePattern.toString();
    }
}
