/*
 * One service offered in the app: id, name, description, image and the link it opens.
 */
package unnamed;

public final class ServiceItem {
    public final String id;
    public final String name;
    public final String description;
    public final String imageUrl;
    public final String actionUrl;
    /** A bundled drawable for the tile's icon; 0 when the icon comes from imageUrl. */
    public int iconRes;

    public ServiceItem(String id, String name, String description, String imageUrl, String actionUrl) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.imageUrl = imageUrl;
        this.actionUrl = actionUrl;
    }

    public String getTitle() { return name; }

    public String getIconUrl() { return imageUrl; }
}
