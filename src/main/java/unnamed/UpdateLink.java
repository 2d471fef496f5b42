/*
 * A pending app link remembered across startup: the raw link text (also its url) and how many
 * times opening it has been retried (kept as version).
 */
package unnamed;

public final class UpdateLink {
    public final String raw;
    public final String url;
    public final int version;
    public final int retryCount;

    public UpdateLink(String raw, int version) {
        this.raw = raw;
        this.url = raw;
        this.version = version;
        this.retryCount = version;
    }
}
