/*
 * What the customer dashboard's summary rows open: open(slug, title) shows the section with that
 * slug (cart, orders, notifications, tickets) under the given title.
 */
package unnamed;

public interface RequestRepository {
    void open(String slug, String title);
}
