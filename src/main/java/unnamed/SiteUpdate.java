/*
 * Holds the title, summary and publication time of one update as a value type whose equals,
 * hashCode and toString cover all three fields.
 */
package unnamed;

public class SiteUpdate {
    public final String publishedAt;
    public final String summary;
    public final String title;

    public SiteUpdate(String title, String summary, String publishedAt) {
        this.title = title;
        this.summary = summary;
        this.publishedAt = publishedAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SiteUpdate)) {
            return false;
        }
        SiteUpdate update = (SiteUpdate) obj;
        if (i21.b(this.title, update.title) && i21.b(this.summary, update.summary) && i21.b(this.publishedAt, update.publishedAt)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computes (title.hashCode() * 31 + summary.hashCode()) * 31 + publishedAt.hashCode(), so
        // equal updates always get the same hash.
        return this.publishedAt.hashCode() + (this.title.hashCode() * 31 + this.summary.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return "SiteUpdate(title=" + this.title + ", summary=" + this.summary + ", publishedAt=" + this.publishedAt + ")";
    }
}
