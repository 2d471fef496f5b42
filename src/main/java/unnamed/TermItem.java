/*
 * One term of the terms page: title and body.
 */
package unnamed;

public final class TermItem {
    public final String title;
    public final String body;

    public TermItem(String title, String body) {
        this.title = title;
        this.body = body;
    }
}
