/*
 * Stands in for a class R8 merged from several, kind choosing what value holds: kind 12 the
 * context provider of datatransport's schema (a provider that hands itself back: telemetry is
 * dropped here); as ActionMenuView's menu-builder callback, i(menu) tells the wrapped callback
 * (value) that the menu's mode changed.
 */
package unnamed;

public class TaggedCallback implements ValueProvider {
    public final int kind;
    public final Object value;

    public TaggedCallback(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    public void i(Menu2 menu) {
        if (value instanceof MenuItemActionListener) {
            ((MenuItemActionListener) value).onMenuPrepared(menu);
        }
    }

    @Override
    public Object get() {
        return this;
    }
}
