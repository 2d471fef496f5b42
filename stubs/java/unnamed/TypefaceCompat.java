/*
 * Stand-in for androidx.core's TypefaceCompat: the implementation for building typefaces
 * from fetched font files (sTypefaceCompatImpl; no font provider answers here, so none are built
 * and callers keep the default), and a typeface of another weight (API 28+ platform call; the family itself below).
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Build;

public class TypefaceCompat {
    public static TypefaceFactoryBase sTypefaceCompatImpl = new TypefaceFactoryBase();

    public static Typeface createWithWeight(Typeface family, int weight) {
        if (Build.VERSION.SDK_INT >= 28) {
            return Typeface.create(family, Math.max(1, Math.min(1000, weight)), family != null && family.isItalic());
        }
        return Typeface.create(family, weight >= 600 ? Typeface.BOLD : Typeface.NORMAL);
    }
}
