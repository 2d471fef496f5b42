/*
 * Adapts a menu item click to one of two targets chosen by kind. Kind 0 invokes a reflected method
 * on a listener object. Kind 1 wraps the item through an adapter and forwards it to another click
 * listener.
 */
package unnamed;

import android.view.MenuItem;

import java.lang.reflect.Method;

public final class MenuItemClickForwarder implements MenuItem.OnMenuItemClickListener {
    /**
     * Parameter list of a single MenuItem, matching the one argument passed to invoke.
     */
    public static final Class[] PARAMETER_TYPES;
    public final int kind;
    public Object target;
    public Object listener;

    static {
        PARAMETER_TYPES = new Class[]{MenuItem.class};
    }

    public MenuItemClickForwarder(MenuItemAdapter target, MenuItem.OnMenuItemClickListener listener) {
        this.kind = 1;
        this.target = target;
        this.listener = listener;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (this.kind) {
            case 0:
                try {
                    Class<?> returnType = ((Method) this.target).getReturnType();
                    // A boolean method supplies the result; any other return type counts as
                    // handled.
                    if (Boolean.TYPE == returnType) {
                        return ((Boolean) (((Method) this.target).invoke(this.listener, item))).booleanValue();
                    }
                    ((Method) this.target).invoke(this.listener, item);
                    return true;
                } catch (Exception e) {
                    // Reflection failures, including exceptions thrown by the invoked method, are
                    // rethrown unchecked.
                    throw new RuntimeException(e);
                }

            default:
                return ((MenuItem.OnMenuItemClickListener) this.listener).onMenuItemClick(((MenuItemAdapter) this.target).wrapMenuItem(item));
        }
    }

    /**
     * Leaves target and listener null. They must be set to a Method and its receiver before a
     * click.
     */
    public MenuItemClickForwarder() {
        this.kind = 0;
    }
}
