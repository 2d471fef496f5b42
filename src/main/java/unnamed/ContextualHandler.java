/*
 * Declares what a handler implements to work with menus: binding to a Menu2 with a Context,
 * accepting, expanding and handling items, and refreshing.
 */
package unnamed;

import android.content.Context;

public interface ContextualHandler {
    boolean accepts(Item item);

    void setEnabled(Menu2 menu2, boolean z);

    void handle(MenuCallback menuCallback);

    boolean expandItem(Item item);

    void refresh();

    void bind(Context context, Menu2 menu2);

    boolean expects(MenuHolder menuHolder);

    boolean add();
}
