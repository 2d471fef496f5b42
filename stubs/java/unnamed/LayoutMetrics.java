/*
 * Stand-in for the renamed Compose/AppCompat interfaces that UiFactory's shared instances answer
 * with constants (density, intrinsic size, line limit, layout direction, menu item state).
 * Compose's runtime composes nothing in this app, so only the members UiFactory implements exist.
 */
package unnamed;

public interface LayoutMetrics {
    DensityScale getDensityUnit();

    long getIntrinsicSize();

    void applyState(MenuState state, boolean enabled);

    boolean canHandle(SelectionItem item);

    int getMaxLines();

    UiLayoutDirection getLayoutDirection();

    boolean isEllipsized(AdItem node);

    boolean isSelectable(MenuState state);
}
