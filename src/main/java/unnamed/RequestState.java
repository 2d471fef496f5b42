/*
 * A service as the services list shows it: id, title, the key (slug) it is grouped and routed under, subtitle, icon
 * and its sort order; label is the title read out by accessibility.
 */
package unnamed;

public final class RequestState {
    public final String id;
    public final String title;
    public final String subtitle;
    public final String iconUrl;
    public final String key;
    public final int sortOrder;
    public final String label;
    public final String route;

    public RequestState(String id, String title, String key, String subtitle, String iconUrl, int sortOrder) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.iconUrl = iconUrl;
        this.key = key;
        this.sortOrder = sortOrder;
        this.label = title;
        this.route = key;
    }
}
