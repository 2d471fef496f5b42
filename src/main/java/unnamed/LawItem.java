/*
 * One law or rule of the rules page: title and body.
 */
package unnamed;

public final class LawItem {
    public final String title;
    public final String body;

    public LawItem(String title, String body) {
        this.title = title;
        this.body = body;
    }
}
