/*
 * Immutable row value made of an icon id and three strings, compared and hashed on all four
 * fields.
 */
package unnamed;

public final class DashboardRow {
    public final int icon;
    public final String slug;
    public final String title;
    public final String detail;

    /**
     * Parameters come in the order icon, title, detail, slug, which differs from the field order
     * used by equals and toString.
     */
    public DashboardRow(int iconRes, String title, String detail, String slug) {
        super();
        this.title = title;
        this.detail = detail;
        this.icon = iconRes;
        this.slug = slug;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DashboardRow row) {
                // equals and hashCode call methods directly on this instance's title and slug, so
                // those fields must be non-null.
                if (title.equals(row.title) && detail.equals(row.detail) && icon == row.icon && slug.equals(row.slug)) return true;
            }
            return false;
        } else {
            return true;
        }
    }

    public final int hashCode() {

        int a = title.hashCode() * 31;
        int b = 31;
        int c = CommonHelpers.hashWith(a, b, detail);
        c = c + icon;
        return (c * 31) + slug.hashCode();
    }

    public final String toString() {
        return CommonHelpers.joinAll("DashboardRow(title=", title, ", detail=", detail, ", icon=").append(icon).append(", slug=").append(slug).append(")").toString();
    }
}
