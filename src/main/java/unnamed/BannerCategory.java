/*
 * A banner category as the banner maker keeps it: its slug (title key) and id.
 */
package unnamed;

public final class BannerCategory {
    public final String slug;
    public final int id;

    public BannerCategory(String slug, int id) {
        this.slug = slug;
        this.id = id;
    }
}
