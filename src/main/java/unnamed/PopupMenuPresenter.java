/*
 * Shows a menu as a list inside an alert dialog: an ItemExcludingAdapter supplies the rows, and a
 * tap performs the matching menu item. expects (onSubMenuSelected) opens a submenu in a new dialog driven by
 * its own nested presenter, linked to a MenuDialogListener. The menu, adapter and context fields
 * are shared between calls, so bind (initForMenu) must set the menu before clicks arrive. The adapter is
 * created lazily when a submenu dialog is built. Expanding and collapsing action views and
 * flagging action items are not supported and always return false.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;

import androidx.appcompat.view.menu.ExpandedMenuView;

public final class PopupMenuPresenter implements ContextualHandler, AdapterView.OnItemClickListener {

    public MenuCallback callback;

    public ItemExcludingAdapter adapter;

    public Context context;

    public LayoutInflater inflater;

    public Menu2 menu;

    public ExpandedMenuView menuView;

    /**
     * The inflater is taken from the context given here, and initForMenu keeps it unless it is
     * null.
     */
    public PopupMenuPresenter(Context serviceCtx) {
        this.context = serviceCtx;
        this.inflater = LayoutInflater.from(serviceCtx);
    }

    @Override
    public final void bind(Context context, Menu2 menu) {
        // Replaces the context only when one is already set, and creates an inflater only if none
        // exists.
        if (this.context != null) {
            this.context = context;
            if (this.inflater == null) {
                this.inflater = LayoutInflater.from(this.context);
            }
        }
        // The adapter is refreshed after the menu is stored so that its rows come from the new
        // menu.
        this.menu = menu;
        ItemExcludingAdapter adapter = this.adapter;
        if (adapter != null) {
           adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void setEnabled(Menu2 menu, boolean allMenusAreClosing) {
        onCloseMenu(menu, allMenusAreClosing);
    }

    public final void onCloseMenu(Menu2 menu, boolean allMenusAreClosing) {
        MenuCallback callback = this.callback;
        if (callback != null) {
            callback.onMenuChanged(menu, allMenusAreClosing);
        }
    }

    @Override
    public final boolean add() {
        return false;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The tapped position is mapped to an item through the adapter and performed on the
        // current menu, passing this presenter and flag 0.
        var menu = this.menu;
        var adapter = this.adapter;

        var item = adapter.getItem(position);
        menu.performItem(item, this, 0);
    }

    @Override
    public final boolean expandItem(Item item) {
        return false;
    }

    @Override
    public final boolean accepts(Item item) {
        return false;
    }

    @Override
    public final void refresh() {
        ItemExcludingAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final boolean expects(MenuHolder subMenu) {
        // A submenu with no visible items is declined, and no dialog opens.
        if (!subMenu.hasVisibleItems()) return false;

        var originContext = subMenu.context;
        var menuDialogListener = new MenuDialogListener();
        menuDialogListener.menu = subMenu;
        // A fresh presenter, built from the builder's context, serves the submenu. It and the
        // MenuDialogListener reference each other, so its onCloseMenu reaches the listener.
        var builder = new AlertBuilder(originContext);
        var alertController = (s6) builder.params;
        var presenter = new PopupMenuPresenter(alertController.a);
        menuDialogListener.presenter = presenter;
        presenter.callback = menuDialogListener;
        subMenu.attachPresenter(presenter, originContext);

        // The nested presenter's adapter is created here if attaching did not already give it one.
        // The adapter is then handed to the dialog together with the listener.
        var popupPresenter = menuDialogListener.presenter;
        var itemExcludingAdapter = popupPresenter.adapter;
        if (itemExcludingAdapter == null) {
            itemExcludingAdapter = new ItemExcludingAdapter(popupPresenter);
            popupPresenter.adapter = itemExcludingAdapter;
        }
        alertController.p = itemExcludingAdapter;
        alertController.q = menuDialogListener;

        // A custom header view takes priority; the title id and text are used only when it is
        // null.
        var headerView = subMenu.headerView;
        if (headerView != null) {
            alertController.e = headerView;
        } else {
            alertController.c = subMenu.titleId;
            alertController.d = subMenu.titleText;
        }

        alertController.n = menuDialogListener;
        // The listener keeps the created dialog and also receives its dismiss events.
        menuDialogListener.context = builder.create();
        menuDialogListener.context.setOnDismissListener(menuDialogListener);
        WindowManager.LayoutParams layoutParams = menuDialogListener.context.getWindow().getAttributes();
        // The window is typed as a dialog attached to an application window, and
        // FLAG_ALT_FOCUSABLE_IM flips how it interacts with the input method relative to its
        // focusability.
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG;

        layoutParams.flags |=
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM;

        menuDialogListener.context.show();
        // The outer callback hears of the opened submenu only after the dialog is shown. Returning
        // true reports that the submenu was handled.
        if (this.callback != null) {
            this.callback.onMenuOpened(subMenu);
        }
        return true;
    }

    @Override
    public final void handle(MenuCallback callback) {
        throw null;
    }
}
