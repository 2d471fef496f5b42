/*
 * Stands in for androidx.core's ResourcesCompat under its obfuscated name: b loads a font
 * resource as a Typeface (null when it cannot be loaded).
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

public final class rz1 {
    private rz1() { }

    public static Typeface b(Context context, int id) {
        return FontLoader2.getFont(context, id);
    }
}
