/*
 * A loaded content page: the page, its lists of questions and terms, and an optional notice.
 */
package unnamed;

public final class ContentPageResult {
    public final ContentPage page;
    public final ContentLists lists;
    public final String notice;

    public ContentPageResult(ContentPage page, ContentLists lists, String notice) {
        this.page = page;
        this.lists = lists;
        this.notice = notice;
    }
}
