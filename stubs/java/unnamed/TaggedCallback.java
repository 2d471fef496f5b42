/*
 * Stands in for a class R8 merged from several, kind choosing what value holds: kind 12 the
 * context provider of datatransport's schema (a provider that hands itself back: telemetry is
 * dropped here); as ActionMenuView's menu-builder callback, i(menu) is told that the menu's mode
 * changed. The stand-in toolbars attach no window callback to their action menus, so there is no
 * panel to open or close on that news.
 */
package unnamed;

public class TaggedCallback implements ValueProvider {
    public final int kind;
    public final Object value;

    public TaggedCallback(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    public void i(Object menu) {
    }

    @Override
    public Object get() {
        return this;
    }
}
