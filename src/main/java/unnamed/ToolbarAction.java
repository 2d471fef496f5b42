/*
 * Runnable that does one of two toolbar actions, chosen by kind. Kind 0 collapses the toolbar's
 * expanded menu item if there is one. Any other kind calls toolbar.n().
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarAction implements Runnable {
    public final int kind;
    public final Toolbar toolbar;

    public ToolbarAction(Toolbar toolbar, int kind) {
        this.kind = kind;
        this.toolbar = toolbar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Toolbar toolbar = this.toolbar;
        switch (kind) {
            case 0:
                // If the holder is null or has no expanded item, kind 0 does nothing.
                ExpandedItemHolder holder = toolbar.P;
                Item item = holder == null ? null : holder.expandedItem;
                if (item != null) {
                    item.collapseActionView();
                    return;
                }
                return;
            default:
                toolbar.n();
                return;
        }
    }
}
