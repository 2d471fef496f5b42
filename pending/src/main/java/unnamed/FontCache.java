/*
 * The app's typeface, bold or regular, for text built in code (loaded and kept by TypefaceLoader).
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

public final class FontCache {
    private FontCache() {
    }

    public static Typeface getTypeface(Context context, boolean bold) {
        return TypefaceLoader.loadBoldOrRegular(context, bold);
    }
}
