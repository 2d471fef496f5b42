/*
 * A value type for an FAQ category made of an id, a title and a slug. All three must be non-null,
 * and all three take part in equals, hashCode and toString.
 */
package unnamed;

public final class FaqCategory {
    public final String categoryId;
    public final String slug;
    public final String title;
    /** The icon key of the category: its slug. */
    public final String icon;

    public FaqCategory(String id, String title, String slug) {
        // Each getClass call throws NullPointerException for a null argument before any field is
        // assigned.
        id.getClass();
        title.getClass();
        slug.getClass();
        // The constructor takes its arguments in the order id, title, slug, so the slug is the
        // third argument.
        this.categoryId = id;
        this.title = title;
        this.slug = slug;
        this.icon = slug;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FaqCategory)) {
            return false;
        }
        FaqCategory other = (FaqCategory) obj;
        return i21.b(this.categoryId, other.categoryId) && i21.b(this.title, other.title) && i21.b(this.slug, other.slug);
    }

    @Override
    public final int hashCode() {
        // The id hash times 31 and the title go through hashWith with multiplier 31, and the slug
        // hash is then added to that result.
        return this.slug.hashCode() + CommonHelpers.hashWith(this.categoryId.hashCode() * 31, 31, this.title);
    }

    @Override
    public final String toString() {
        StringBuilder sbJoinAll = CommonHelpers.joinAll("FaqCategory(id=", this.categoryId, ", title=", this.title, ", slug=");
        sbJoinAll.append(this.slug);
        sbJoinAll.append(")");
        return sbJoinAll.toString();
    }
}
