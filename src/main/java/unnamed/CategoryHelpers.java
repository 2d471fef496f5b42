/*
 * dp to pixels for the banner maker's category strip.
 * The same helpers as DimenHelper, which holds them.
 */
package unnamed;

public final class CategoryHelpers extends DimenHelper {
    private CategoryHelpers() {
    }
}
