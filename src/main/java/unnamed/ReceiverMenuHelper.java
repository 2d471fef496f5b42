/*
 * Base for helpers that store their state in two untyped fields whose meaning depends on the
 * constructor and the methods used. For receiver use, secondary holds a ContextHolder and primary
 * the registered receiver; for menu wrapping, primary holds a Context and secondary a cache of
 * wrapped items. Range use keeps a reusable two-int array in secondary, and text use keeps a
 * String in primary. Only the matching constructor and methods should be used together, since the
 * fields are cast without checks.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.view.MenuItem;

public abstract class ReceiverMenuHelper {
    public Object primary;
    public Object secondary;

    public void unregisterReceiver() {
        DispatchingReceiver localDispatchingReceiver = (DispatchingReceiver) this.primary;
        // An IllegalArgumentException from unregistering a receiver that is not registered is
        // ignored, and the reference is cleared either way.
        if (localDispatchingReceiver != null) {
            try {
                ((ContextHolder) secondary).context.unregisterReceiver(localDispatchingReceiver);
            } catch (IllegalArgumentException paramException) {
            }
            this.primary = null;
        }
    }

    public MenuItem wrapMenuItem(MenuItem menuItem) {
        if ((menuItem instanceof ActionMenuItem)) {
            ActionMenuItem actionMenuItem = (ActionMenuItem) menuItem;
            // The cache is created on first use and reused, so each ActionMenuItem maps to one
            // wrapper across calls.
            if ((ItemMap) secondary == null) {
                secondary = new ItemMap(0);
            }
            MenuItem localMenuItem = (MenuItem) ((ItemMap)secondary).get(actionMenuItem);
            if (localMenuItem == null) {
                localMenuItem = new MenuItemAdapter((Context) primary, actionMenuItem);
                ((ItemMap)secondary).put(actionMenuItem, localMenuItem);
            }
            return localMenuItem;
        }
        return menuItem;
    }

    public int[] rangeOf(int paramInt1, int paramInt2) {
        // Negative values or equal values give null; otherwise the same array object is filled and
        // returned on every call, so callers must copy it before calling again.
        if ((paramInt1 < 0) || (paramInt2 < 0) || (paramInt1 == paramInt2)) {
            return null;
        }
        int[] arrayOfInt = (int[]) secondary;
        arrayOfInt[0] = paramInt1;
        arrayOfInt[1] = paramInt2;
        return arrayOfInt;
    }

    public abstract int[] findIds(int paramInt);

    public abstract int count();

    public String requireText() {
        String str = (String) primary;
        if (str == null) {
            // A missing text fails with a not-initialized error naming "text".
            TypefaceCompatBase.throwNotInitialized("text");
            throw null;
        }
        return str;
    }

    public abstract IntentFilter buildFilter();

    public abstract int[] selectIds(int paramInt);

    public void registerReceiver() {
        // Any previous registration is removed first, so calling this twice never leaves two
        // registrations.
        unregisterReceiver();
        IntentFilter localIntentFilter = buildFilter();
        // A filter with no actions means nothing is registered, leaving the helper unregistered
        // after the call above.
        if (localIntentFilter.countActions() == 0) {
            return;
        }
        // The receiver object is created once and reused across later registrations.
        if ((DispatchingReceiver) primary == null) {
            primary = new DispatchingReceiver(0, this);
        }
        ((ContextHolder) secondary).context.registerReceiver((DispatchingReceiver) primary, localIntentFilter);
    }

    public abstract void refresh();

    /** dp converted to pixels with the display density of the view's context. */
    public static int dp(android.view.View view, int dp) {
        return Dimens.dp(view.getContext(), dp);
    }

    public ReceiverMenuHelper() {
        this.secondary = new int[2];
    }

    public ReceiverMenuHelper(Context paramContext) {
        this.primary = paramContext;
    }

    public ReceiverMenuHelper(ContextHolder paramContextHolder) {
        this.secondary = paramContextHolder;
    }

    /** A LinearLayout with the given orientation, layout direction and gravity. */
    public static android.widget.LinearLayout linearLayout(Context context, int orientation, int layoutDirection, int gravity) {
        return CommonUtils.createRowLayout(context, orientation, layoutDirection, gravity);
    }

    /** Applies text size (sp), colour, gravity and text direction to view. */
    public static void styleText(float sizeSp, android.widget.TextView view, int color, int gravity, int textDirection) {
        CommonUtils.styleText(sizeSp, view, color, gravity, textDirection);
    }

}
