/*
 * The rules list handed to the terms screen: the parsed rules, whether they came back with an
 * error (so they are the cached copy) and the error's message (null without error).
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class RulesResult {
    public final ArrayList rules;
    public final boolean fromCache;
    public final String errorMessage;

    public RulesResult(List rules, boolean fromCache, String errorMessage) {
        this.rules = rules instanceof ArrayList ? (ArrayList) rules : new ArrayList(rules);
        this.fromCache = fromCache;
        this.errorMessage = errorMessage;
    }
}
