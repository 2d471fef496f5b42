/*
 * Typeface lookups of the screens built in code: a(context, weight) picks the face for a font
 * weight, b(context, bold) the bold or regular face.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

public final class ScreenTypefaces {
    private ScreenTypefaces() {
    }

    public static Typeface a(Context context, int weight) {
        return Fonts.weighted(context, weight);
    }

    public static Typeface b(Context context, boolean bold) {
        return Fonts.typeface(context, bold);
    }
}
