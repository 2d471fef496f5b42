/*
 * Plain stand-in: replaces AppCompat ResourceManagerInternal drawable cache (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

public class DrawableResourceManager {
    public static PorterDuff.Mode DEFAULT_MODE;

    public Drawable getDrawable(Context p0, int p1) {
        return null;
    }

    public static DrawableResourceManager getInstance() {
        return null;
    }

    public static PorterDuffColorFilter getPorterDuffColorFilter(int p0, PorterDuff.Mode p1) {
        return null;
    }

    public void setHooks(TintResourceHooks p0) {
    }
}
