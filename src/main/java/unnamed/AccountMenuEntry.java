/*
 * Holds an immutable url and title pair, compared and hashed by both fields.
 */
package unnamed;

public final class AccountMenuEntry {
    public final String title;
    public final String url;

    public AccountMenuEntry(String url, String title) {
        // getClass() rejects a null url or title with NullPointerException.
        url.getClass();
        title.getClass();
        this.url = url;
        this.title = title;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountMenuEntry)) {
            return false;
        }
        AccountMenuEntry accountMenuEntry = (AccountMenuEntry) obj;
        return i21.b(this.url, accountMenuEntry.url) && i21.b(this.title, accountMenuEntry.title);
    }

    @Override
    public final int hashCode() {
        // Computes url hash * 31 + title hash, which stays consistent with equals comparing both
        // fields.
        return this.title.hashCode() + (this.url.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AccountMenuEntry(url=" + this.url + ", title=" + this.title + ")";
    }
}
