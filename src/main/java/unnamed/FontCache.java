/*
 * The app's typeface, bold or regular, for text built in code (loaded and kept by TypefaceLoader);
 * an instance is a size-bounded cache of loaded fonts.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

public final class FontCache<K, V> extends android.util.LruCache<K, V> {
    /** A cache of at most maxSize loaded fonts (FormScreens.fontCache keeps 24 by name). */
    public FontCache(int maxSize) {
        super(maxSize);
    }

    public static Typeface getTypeface(Context context, boolean bold) {
        return TypefaceLoader.loadBoldOrRegular(context, bold);
    }
}
