/*
 * Connects a menu shown in a dialog to the dialog's key, click and dismiss events. A click runs
 * the item at the clicked list position, and dismissal reports the menu as closed to the
 * presenter. Menu or back keys close both the menu and the dialog, and closing all menus or this
 * menu itself also dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

public final class MenuDialogListener implements DialogInterface.OnKeyListener, DialogInterface.OnClickListener, DialogInterface.OnDismissListener, MenuCallback {
    public ActivityContext context;
    public MenuHolder menu;
    public PopupMenuPresenter presenter;

    @Override
    public final void onCloseMenu(Menu2 menu, boolean z) {
        // z means the whole menu tree is closing. A close reported for some other menu, such as a
        // submenu, leaves the dialog open.
        if (z || menu == this.menu) {
            BaseDialog dialog = this.context;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Menu2 menu = this.menu;
        PopupMenuPresenter presenter = this.presenter;
        if (presenter.adapter == null) {
            // The adapter is created on the first click so that click positions resolve through
            // the presenter's own adapter.
            presenter.adapter = new ListMenuAdapter(presenter);
        }
        menu.performItemAction(presenter.adapter.getItem(i), null, 0);
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        presenter.onCloseMenu(menu, true);
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        Menu2 menu = this.menu;
        // 82 = KEYCODE_MENU, 4 = KEYCODE_BACK
        if (keyCode == 82 || keyCode == 4) {
            // On the initial key down (action 0, no repeat), tracking starts so the matching key
            // up can be recognized, and the event is consumed.
            if (keyEvent.getAction() == 0 && keyEvent.getRepeatCount() == 0) {
                Window window = this.context.getWindow();
                if (window != null) {
                    View decorView = window.getDecorView();
                    if (decorView != null) {
                        KeyEvent.DispatcherState keyDispatcherState = decorView.getKeyDispatcherState();
                        if (keyDispatcherState != null) {
                            keyDispatcherState.startTracking(keyEvent, this);
                            return true;
                        }
                    }
                }
            } else if (keyEvent.getAction() == 1 && !keyEvent.isCanceled()) {
                // Only a tracked, uncanceled key up (action 1) closes the menu and dismisses the
                // dialog.
                Window window = this.context.getWindow();
                if (window != null) {
                    View decorView2 = window.getDecorView();
                    if (decorView2 != null) {
                        KeyEvent.DispatcherState keyDispatcherState2 = decorView2.getKeyDispatcherState();
                        if (keyDispatcherState2 != null && keyDispatcherState2.isTracking(keyEvent)) {
                            menu.close(true);
                            dialogInterface.dismiss();
                            return true;
                        }
                    }
                }
            }
        }
        // All other keys, and menu or back presses when no dispatcher state is available, are
        // tried as menu shortcuts.
        return menu.performShortcut(keyCode, keyEvent, 0);
    }

    @Override
    public final boolean onOpenSubMenu(Menu2 menu) {
        return false;
    }
}
