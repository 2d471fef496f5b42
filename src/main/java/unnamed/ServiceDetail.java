/*
 * A service as its page shows it: id, title, description, image and the action that orders it.
 */
package unnamed;

public final class ServiceDetail {
    public final String id;
    public final String title;
    public final String description;
    public final String imageUrl;
    public final String action;

    public ServiceDetail(String id, String title, String description, String imageUrl, String action) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
        this.action = action;
    }
}
