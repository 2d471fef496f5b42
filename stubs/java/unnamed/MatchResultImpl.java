/*
 * Replaces Kotlin's MatcherMatchResult: a MatchResult read from a java.util.regex.Matcher. Group
 * values are "" for groups that did not take part; next() searches on from the end of this match
 * (one further for an empty match).
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

public final class MatchResultImpl extends RegexMatch implements MatchResult {
    public MatchResultImpl(Matcher matcher, CharSequence input) {
        super(matcher, input);
    }

    @Override
    public String getValue() {
        return matcher.group();
    }

    @Override
    public Span getRange() {
        return new Span(matcher.start(), matcher.end() - 1);
    }

    @Override
    public List<String> getGroupValues() {
        ArrayList<String> values = new ArrayList<>();
        for (int i = 0; i <= matcher.groupCount(); i++) {
            String g = matcher.group(i);
            values.add(g == null ? "" : g);
        }
        return values;
    }

    public TextSegment getGroup(int index) {
        String value = matcher.group(index);
        return value == null ? null : new TextSegment(value, new Span(matcher.start(index), matcher.end(index) - 1));
    }

    @Override
    public MatchResult next() {
        int nextIndex = matcher.end() + (matcher.end() == matcher.start() ? 1 : 0);
        if (nextIndex > input.length()) {
            return null;
        }
        Matcher nextMatcher = matcher.pattern().matcher(input);
        return nextMatcher.find(nextIndex) ? new MatchResultImpl(nextMatcher, input) : null;
    }
}
