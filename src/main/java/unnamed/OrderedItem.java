/*
 * A banner category: server id, title, type key ("condolence", "plaque", "category:<id>", ...)
 * and its sort order, the server id, which breaks ties after the type ranking.
 */
package unnamed;

public final class OrderedItem {
    public final int id;
    public final String title;
    public final String type;
    public final int order;

    public OrderedItem(int id, String title, String type) {
        this.id = id;
        this.title = title;
        this.type = type;
        this.order = id;
    }
}
