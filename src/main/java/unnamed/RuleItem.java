/*
 * One page of the terms and rules: its id (or slug), Persian title, English title (shown as the
 * subtitle) and HTML body.
 */
package unnamed;

public final class RuleItem {
    public final String id;
    public final String ruleId;
    public final String title;
    public final String subtitle;
    public final String body;

    public RuleItem(String id, String title, String subtitle, String body) {
        this.id = id;
        this.ruleId = id;
        this.title = title;
        this.subtitle = subtitle;
        this.body = body;
    }
}
