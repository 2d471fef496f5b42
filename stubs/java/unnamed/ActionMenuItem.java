/*
 * Stand-in for AppCompat's ActionMenuItem: a menu item that is not part of a menu (the
 * toolbar's home/navigation item): it keeps its id, title, icon, flags and listeners; clicking it
 * runs its click listener, else starts its intent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

/**
 * A standalone menu item that keeps its fields and state bits: 1 checkable, 2 checked, 8 hidden,
 * 16 enabled, starting enabled. Unlike appcompat's ActionMenuItem, it implements only the platform
 * MenuItem, not SupportMenuItem.
 */
public class ActionMenuItem implements MenuItem {
    public Context context;
    public int id;
    public int groupId;
    public int categoryOrder;
    public int ordering;
    public CharSequence title;
    public CharSequence titleCondensed;
    public Intent intent;
    public char shortcutNumericChar;
    public int numericModifiers = 4096;
    public char shortcutAlphabeticChar;
    public int alphabeticModifiers = 4096;
    public Drawable iconDrawable;
    public ColorStateList iconTintList;
    public PorterDuff.Mode iconTintMode;
    public boolean hasIconTint;
    public boolean hasIconTintMode;
    public int flags = 16;
    public MenuItem.OnMenuItemClickListener clickListener;
    public CharSequence contentDescription;
    public CharSequence tooltipText;

    public ActionMenuItem() {
    }

    public ActionMenuItem(Context context, int group, int id, int categoryOrder, int ordering, CharSequence title) {
        this.context = context;
        this.id = id;
        this.groupId = group;
        this.categoryOrder = categoryOrder;
        this.ordering = ordering;
        this.title = title;
    }

    public boolean invoke() {
        if (clickListener != null && clickListener.onMenuItemClick(this)) {
            return true;
        }
        // Unlike appcompat, which would fail on a missing context, a null context makes invoke
        // return false instead of starting the intent.
        if (intent != null && context != null) {
            context.startActivity(intent);
            return true;
        }
        return false;
    }

    @Override public int getItemId() { return id; }
    @Override public int getGroupId() { return groupId; }
    @Override public int getOrder() { return ordering; }
    @Override public MenuItem setTitle(CharSequence t) { title = t; return this; }
    @Override public MenuItem setTitle(int res) { title = context.getResources().getString(res); return this; }
    @Override public CharSequence getTitle() { return title; }
    @Override public MenuItem setTitleCondensed(CharSequence t) { titleCondensed = t; return this; }
    @Override public CharSequence getTitleCondensed() { return titleCondensed != null ? titleCondensed : title; }
    @Override public MenuItem setIcon(Drawable icon) { iconDrawable = icon; return this; }
    @Override public MenuItem setIcon(int res) { iconDrawable = context.getDrawable(res); return this; }
    @Override public Drawable getIcon() { return iconDrawable; }
    @Override public MenuItem setIntent(Intent i) { intent = i; return this; }
    @Override public Intent getIntent() { return intent; }
    @Override public MenuItem setShortcut(char numeric, char alpha) { shortcutNumericChar = numeric; shortcutAlphabeticChar = Character.toLowerCase(alpha); return this; }
    @Override public MenuItem setNumericShortcut(char c) { shortcutNumericChar = c; return this; }
    @Override public char getNumericShortcut() { return shortcutNumericChar; }
    @Override public MenuItem setAlphabeticShortcut(char c) { shortcutAlphabeticChar = Character.toLowerCase(c); return this; }
    @Override public char getAlphabeticShortcut() { return shortcutAlphabeticChar; }
    @Override public MenuItem setCheckable(boolean c) { flags = (flags & ~1) | (c ? 1 : 0); return this; }
    @Override public boolean isCheckable() { return (flags & 1) != 0; }
    @Override public MenuItem setChecked(boolean c) { flags = (flags & ~2) | (c ? 2 : 0); return this; }
    @Override public boolean isChecked() { return (flags & 2) != 0; }
    @Override public MenuItem setVisible(boolean v) { flags = (flags & 8) | (v ? 0 : 8); return this; }
    @Override public boolean isVisible() { return (flags & 8) == 0; }
    @Override public MenuItem setEnabled(boolean e) { flags = (flags & ~16) | (e ? 16 : 0); return this; }
    @Override public boolean isEnabled() { return (flags & 16) != 0; }
    @Override public boolean hasSubMenu() { return false; }
    @Override public SubMenu getSubMenu() { return null; }
    @Override public MenuItem setOnMenuItemClickListener(MenuItem.OnMenuItemClickListener l) { clickListener = l; return this; }
    @Override public ContextMenu.ContextMenuInfo getMenuInfo() { return null; }
    @Override public void setShowAsAction(int action) { }
    @Override public MenuItem setShowAsActionFlags(int action) { return this; }
    @Override public MenuItem setActionView(View view) { throw new UnsupportedOperationException(); }
    @Override public MenuItem setActionView(int res) { throw new UnsupportedOperationException(); }
    @Override public View getActionView() { return null; }
    @Override public MenuItem setActionProvider(ActionProvider p) { throw new UnsupportedOperationException(); }
    @Override public ActionProvider getActionProvider() { return null; }
    @Override public boolean expandActionView() { return false; }
    @Override public boolean collapseActionView() { return false; }
    @Override public boolean isActionViewExpanded() { return false; }
    @Override public MenuItem setOnActionExpandListener(MenuItem.OnActionExpandListener l) { return this; }
    @Override public MenuItem setContentDescription(CharSequence d) { contentDescription = d; return this; }
    @Override public CharSequence getContentDescription() { return contentDescription; }
    @Override public MenuItem setTooltipText(CharSequence t) { tooltipText = t; return this; }
    @Override public CharSequence getTooltipText() { return tooltipText; }
    /**
     * Unlike appcompat's ActionMenuItem, tint list and mode are only recorded here; they are never
     * applied to the icon drawable, neither now nor when setIcon later replaces it.
     */
    @Override public MenuItem setIconTintList(ColorStateList tint) { iconTintList = tint; hasIconTint = true; return this; }
    @Override public ColorStateList getIconTintList() { return iconTintList; }
    @Override public MenuItem setIconTintMode(PorterDuff.Mode mode) { iconTintMode = mode; hasIconTintMode = true; return this; }
    @Override public PorterDuff.Mode getIconTintMode() { return iconTintMode; }
}
