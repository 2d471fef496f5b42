/*
 * One FAQ category: its title, its slug and its question items.
 */
package unnamed;

import java.util.List;

public final class FaqCategoryDetail {
    public final String title;
    public final String categorySlug;
    public final List items;

    public FaqCategoryDetail(String title, String categorySlug, List items) {
        this.title = title;
        this.categorySlug = categorySlug;
        this.items = items;
    }
}
