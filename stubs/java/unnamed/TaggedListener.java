/*
 * Stands in for a class R8 merged from several, kind choosing what element holds: as the
 * Toolbar's listener for its ActionMenuView's item clicks (f5), element is the Toolbar. A click
 * goes first to the menu providers of the toolbar's menu host (the first that consumes it wins),
 * then to the toolbar's own menu click listener.
 */
package unnamed;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

public class TaggedListener implements f5 {
    public final int kind;
    public final Object element;

    public TaggedListener(int kind, Object element) {
        this.kind = kind;
        this.element = element;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        Toolbar toolbar = (Toolbar) element;
        for (br0 provider : toolbar.J.g) {
            if (provider.a.o()) {
                return true;
            }
        }
        MenuItemClickHandler listener = toolbar.L;
        if (listener != null) {
            listener.onMenuItemClick(item);
            return true;
        }
        return false;
    }
}
