/*
 * Runs a contextual action mode on top of an ActionBarContextView. Title, subtitle and custom-view
 * calls go to that view, while lifecycle and menu events go to the ActionModeCallback. The public
 * fields are assigned from outside, and context, callback, contextView and menu must be set before
 * any call, since none is null-checked. Menu selection reaches the callback's delegate, and
 * invalidate re-runs the callback's prepare step against the same menu.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public final class ContextActionMode extends ActionMode2 implements MenuItemActionListener {
    public Context context;
    public ActionModeCallback callback;
    public WeakReference customViewRef;
    public boolean finished;
    public ActionBarContextView contextView;
    public Menu2 menu;

    @Override
    public final void finish() {
        // Makes finish idempotent, so onDestroyActionMode runs at most once however often finish
        // is called.
        if (finished) return;
        finished = true;
        this.callback.onDestroyActionMode(this);
    }

    @Override
    public final View getCustomView() {
        Object obj;
        // Returns null both when no view was set and when the weakly held view has been collected.
        WeakReference weakReference = customViewRef;
        if (weakReference != null) {
            obj = weakReference.get();
        } else {
            obj = null;
        }
        return (View) obj;
    }

    @Override
    public final Menu2 getMenu() {
        return menu;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        return new ContextMenuInflater(contextView.getContext());
    }

    @Override
    public final boolean onMenuItemAction(Menu2 menu, MenuItem menuItem) {
        // callback.delegate must implement ActionItemHandler, or this throws ClassCastException.
        return ((ActionItemHandler) callback.delegate).onActionItemClicked(this, menuItem);
    }

    @Override
    public final CharSequence getSubtitle() {
        return contextView.getSubtitle();
    }

    @Override
    public final CharSequence getTitle() {
        return contextView.getTitle();
    }

    @Override
    public final void invalidate() {
        callback.onPrepareActionMode(this, menu);
    }

    @Override
    public final void onMenuPrepared(Menu2 menu) {
        // Refreshes the items through the callback before opening the overflow, so the overflow
        // shows the prepared state. With no presenter, only the refresh happens.
        invalidate();
        OverflowPresenter menuPresenter = contextView.mActionMenuPresenter;
        if (menuPresenter != null) {
            menuPresenter.showOverflowMenu();
        }
    }

    @Override
    public final boolean isTitleOptional() {
        return contextView.mTitleOptional;
    }

    @Override
    public final void setCustomView(View view) {
        contextView.setCustomView(view);
        // The view is held weakly so the mode does not keep it alive; passing null clears the
        // reference.
        customViewRef = view != null ? new WeakReference(view) : null;
    }

    @Override
    public final void setSubtitle(int i) {
        setSubtitle(context.getString(i));
    }

    @Override
    public final void setSubtitle(CharSequence charSequence) {
        contextView.setSubtitle(charSequence);
    }

    @Override
    public final void setTitle(int i) {
        setTitle(context.getString(i));
    }

    @Override
    public final void setTitle(CharSequence charSequence) {
        contextView.setTitle(charSequence);
    }

    @Override
    public final void setTitleOptionalHint(boolean z) {
        titleOptional = z;
        contextView.setTitleOptional(z);
    }
}
