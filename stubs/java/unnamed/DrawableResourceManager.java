/*
 * GEN stand-in for DrawableResourceManager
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
