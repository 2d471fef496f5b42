/*
 * Listens for ActionProvider visibility changes. Once owner is set, each change marks the owning
 * item's menu flag and refreshes it, whatever the new visibility value is. Changes that arrive
 * before owner is set are ignored.
 */
package unnamed;

import android.view.ActionProvider;

public final class VisibilityListenerAdapter implements android.view.ActionProvider.VisibilityListener {
    public TaggedHolder owner;
    public final ActionProvider provider;

    public VisibilityListenerAdapter(MenuItemAdapter2 menuItemAdapter, ActionProvider actionProvider) {
        this.provider = actionProvider;
    }

    @Override
    public final void onActionProviderVisibilityChanged(boolean isVisible) {
        TaggedHolder holder = this.owner;
        if (holder != null) {
            MenuItemAdapter3 menuItemAdapter = (MenuItemAdapter3) holder.element;
            Menu2 menu = menuItemAdapter.menu;
            menu.visibleFlag = true;
            menu.refreshVisibility(true);
        }
    }
}
