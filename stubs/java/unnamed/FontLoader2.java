/*
 * Stand-in for androidx.core's ResourcesCompat.getFont: the font resource as a Typeface, or
 * null when it cannot be loaded (callers then keep the default typeface).
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;

public class FontLoader2 {
    public static Typeface getFont(Context context, int id) {
        if (Build.VERSION.SDK_INT < 26) {
            return null;
        }
        try {
            return context.getResources().getFont(id);
        } catch (Resources.NotFoundException | UnsupportedOperationException e) {
            return null;
        }
    }

    public static Typeface load(Context context, int id) {
        return getFont(context, id);
    }

    public static Typeface loadFont(Context context, int id) {
        return getFont(context, id);
    }
}
