/*
 * A titled section of a content page.
 */
package unnamed;

public final class ContentSection {
    public final String title;
    public final String body;

    public ContentSection(String title, String body) {
        this.title = title;
        this.body = body;
    }
}
