/*
 * Stands in for a class R8 merged from several, kind choosing what element holds: as the
 * Toolbar's listener for its ActionMenuView's item clicks, element is the Toolbar.
 */
package unnamed;

public class TaggedListener {
    public final int kind;
    public final Object element;

    public TaggedListener(int kind, Object element) {
        this.kind = kind;
        this.element = element;
    }
}
