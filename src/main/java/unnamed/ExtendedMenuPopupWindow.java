/*
 * A list popup for menus that builds its list as a HoverListPopup. That list's item click and
 * hover events are forwarded to an optional menuCallback. A reflective handle to
 * PopupWindow.setTouchModal is looked up once, when the class loads.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MenuItem;
import android.widget.PopupWindow;

import java.lang.reflect.Method;

public final class ExtendedMenuPopupWindow extends ListPopupBase implements HoverListener {
    
    /**
     * Stays null when the lookup is skipped on API levels above 28 or the method is not found, so
     * every user must check for null.
     */
    public static final Method SET_TOUCH_MODAL_METHOD;
    
    public ContentInfo2 menuCallback;

    static {
        Method declaredMethod = null;
        try {
            if (Build.VERSION.SDK_INT <= 28) {
                Class cls = Boolean.TYPE;
                declaredMethod = PopupWindow.class.getDeclaredMethod("setTouchModal", cls);
            }
        } catch (NoSuchMethodException unused) {
            Log.i("MenuPopupWindow", "Could not find method setTouchModal() on PopupWindow. Oh well.");
        }
        SET_TOUCH_MODAL_METHOD = declaredMethod;
    }

    @Override
    public final void onItemClick(Menu2 menu, MenuItem item) {
        ContentInfo2 callback = this.menuCallback;
        // With no callback set, the event is dropped.
        if (callback != null) {
            callback.onItemClick(menu, item);
        }
    }

    @Override
    public final void onItemHover(Menu2 menu, Item item) {
        ContentInfo2 callback = this.menuCallback;
        if (callback != null) {
            callback.onItemHover(menu, item);
        }
    }

    public ExtendedMenuPopupWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public final BaseListPopup createPopup(Context context, boolean z) {
        HoverListPopup popup = new HoverListPopup(context, z);
        // The window registers itself as the list's hover listener, which is how list events reach
        // onItemClick and onItemHover.
        popup.setHoverListener(this);
        return popup;
    }
}
