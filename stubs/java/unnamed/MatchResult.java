/*
 * Replaces Kotlin's MatchResult (kotlin.text.MatchResult): one match of a pattern, with the
 * matched text, its range, the group values and the next match.
 */
package unnamed;

import java.util.List;

public interface MatchResult {
    String getValue();

    Span getRange();

    List<String> getGroupValues();

    MatchResult next();
}
