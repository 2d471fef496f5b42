/*
 * Turns a click on the toolbar into a menu-item selection sent to the window callback. The
 * constructor builds one ToolbarMenuItem from the toolbar's context and title, and every click
 * reuses it. Made for a row of MainActivity's account menu, a click closes the menu and then runs
 * the row's action.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.Window;

public final class MenuClickListener implements View.OnClickListener {
  public final ToolbarWrapper wrapper;
  public final ToolbarMenuItem menuItem;
  /** A row of MainActivity's account menu (kinds 0 and 1): the menu closes, then its action runs. */
  public final ir.syromex.app.MainActivity activity;
  public final NoArgFunction action;
  public final int kind;

  public MenuClickListener(ir.syromex.app.MainActivity activity, NoArgFunction action, int kind) {
    this.wrapper = null;
    this.menuItem = null;
    this.activity = activity;
    this.action = action;
    this.kind = kind;
  }

  public MenuClickListener(ToolbarWrapper wrapper) {
    this.activity = null;
    this.action = null;
    this.kind = -1;
    this.wrapper = wrapper;
    Context context = wrapper.toolbar.getContext();
    CharSequence title = wrapper.title;
    ToolbarMenuItem item = new ToolbarMenuItem();
    item.numericModifiers = 4096;
    item.alphabeticModifiers = 4096;
    item.iconTintList = null;
    item.iconTintMode = null;
    item.hasIconTint = false;
    item.hasIconTintMode = false;
    item.flags = 16;
    item.context = context;
    item.title = title;
    menuItem = item;
  }

  @Override
  public final void onClick(View v) {
    if (this.activity != null) {
      AppHelpers2.dismissOverlay(this.activity, true, this.action);
      return;
    }
    ToolbarWrapper wrapper = this.wrapper;
    Window.Callback callback = wrapper.windowCallback;
    // Clicks do nothing until a window callback is set and the menu is marked as prepared.
    if (callback != null && wrapper.menuPrepared) {
      callback.onMenuItemSelected(0, menuItem);
    }
  }
}
