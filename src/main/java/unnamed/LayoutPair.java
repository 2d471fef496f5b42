/*
 * Immutable holder that ties an ExtendedMenuPopupWindow to a Menu2 and an int of flags.
 */
package unnamed;

public final class LayoutPair {
    public final ExtendedMenuPopupWindow first;
    public final Menu2 second;
    public final int flags;

    public LayoutPair(ExtendedMenuPopupWindow menu, Menu2 view, int i) {
        this.first = menu;
        this.second = view;
        this.flags = i;
    }
}
