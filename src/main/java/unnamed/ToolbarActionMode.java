package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

/**
 * Action mode shown in a DecorActionBar's context view. Title, subtitle and custom view calls are
 * forwarded to that view, menu clicks go to the callback's delegate, and finish hands the mode
 * back to the bar. The mode is live only while the bar's activeMode is this instance. After finish
 * the callback is null, so menu actions return false.
 */
public final class ToolbarActionMode extends ActionMode2 implements MenuItemActionListener {
    public final Context context;
    /**
     * Held weakly, so getCustomView returns null once the view is collected or if none was set.
     */
    public WeakReference customViewRef;
    public ActionModeCallback callback;
    public final DecorActionBar actionBar;
    public final Menu2 menu;

    @Override
    public final void finish() {
        DecorActionBar actionBar = this.actionBar;
        // Makes a repeated finish, or a finish from a replaced mode, do nothing.
        if (actionBar.activeMode != this) {
            return;
        }
        // While destruction is deferred, the action bar keeps the mode and its callback.
        if (actionBar.deferDestroy) {
            actionBar.deferredMode = this;
            actionBar.deferredCallback = this.callback;
        } else {
            ActionModeCallback callback = this.callback;

            callback.onDestroy(this);
        }
        // Cleared on both paths; onMenuItemAction and onMenuPrepared test for null, so a finished
        // mode ignores later menu events.
        this.callback = null;

        actionBar.switchContextMode(false);
        ActionBarContextView actionBarContextView = actionBar.contextView;
        if (actionBarContextView.n == null) {
            actionBarContextView.e();
        }
        OverlayLayout overlay = actionBar.overlayLayout;
        // Restores the bar's own hide-on-scroll setting once the mode is leaving.
        overlay.setHideOnContentScrollEnabled(actionBar.hideOnContentScroll);
        actionBar.activeMode = null;
    }

    @Override
    public View getCustomView() {
        WeakReference reference = this.customViewRef;
        return reference == null ? null : (View) reference.get();
    }

    @Override
    public Menu2 getMenu() {

        return menu;
    }

    @Override
    public MenuInflater getMenuInflater() {
        return new ContextMenuInflater(context);
    }

    @Override
    public final boolean onMenuItemAction(Menu2 menu, MenuItem menuItem) {
        final ActionModeCallback callback = this.callback;
        if (callback != null) {
            // The delegate is cast to ActionItemHandler, so a delegate of another type throws
            // ClassCastException.
            ActionItemHandler handler = (ActionItemHandler) callback.delegate;
            return handler.onItemClicked(this, menuItem);
        }

        return false;
    }

    @Override
    public CharSequence getSubtitle() {
        return actionBar.contextView.getSubtitle();
    }

    @Override
    public CharSequence getTitle() {
        return actionBar.contextView.getTitle();
    }

    @Override
    public final void invalidate() {
        DecorActionBar actionBar = this.actionBar;
        if (actionBar.activeMode != this) {
            return;
        }

        Menu2 menu = this.menu;
        // Updates are resumed in finally, so the menu does not stay suspended when onPrepare
        // throws.
        menu.suspendUpdates();
        try {
            // No null check is needed here, because finish also clears activeMode and the guard
            // above returns first.
            callback.onPrepare(this, menu);
        } finally {
            menu.resumeUpdates();
        }

    }

    public final void onMenuPrepared(Menu2 menu) {
        if (this.callback != null) {
            invalidate();
            ActionBarContextView actionBarContextView = actionBar.contextView;

            OverflowPresenter actionMenuPresenter = actionBarContextView.g;
            if (actionMenuPresenter != null) {
                actionMenuPresenter.showOverflow();
            }
        }
    }

    @Override
    public final boolean isTitleOptional() {
        return actionBar.contextView.v;
    }

    @Override
    public final void setCustomView(View view) {
        actionBar.contextView.setCustomView(view);
        this.customViewRef = new WeakReference(view);
    }

    @Override
    public final void setSubtitle(int i) {
        // Resolved through the action bar's context, not the context given to this mode.
        setSubtitle(actionBar.context.getResources().getString(i));
    }

    @Override
    public final void setSubtitle(CharSequence charSequence) {
        actionBar.contextView.setSubtitle(charSequence);
    }

    @Override
    public final void setTitle(int i) {
        setTitle(actionBar.context.getResources().getString(i));
    }

    @Override
    public final void setTitle(CharSequence charSequence) {
        actionBar.contextView.setTitle(charSequence);
    }

    @Override
    public final void setTitleOptionalHint(boolean bool) {
        // isTitleOptional reads the flag back from the context view, not from this field.
        this.titleOptional = bool;
        actionBar.contextView.setTitleOptional(bool);
    }

    public ToolbarActionMode(DecorActionBar actionBar, Context context, ActionModeCallback callback) {
        this.actionBar = actionBar;
        this.context = context;
        this.callback = callback;
        Menu2 menu = new Menu2(context);
        // The menu gets its callback last, so its item actions reach onMenuItemAction on a fully
        // built mode.
        menu.showAsActionDefault = 1;
        this.menu = menu;
        this.menu.callback = this;
    }


}
