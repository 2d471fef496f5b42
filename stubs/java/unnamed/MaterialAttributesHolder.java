/*
 * Replaces Material's MaterialAttributes.resolve (renamed library code): looks a theme attribute
 * up in the context's theme.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;

public final class MaterialAttributesHolder {
    private MaterialAttributesHolder() {
    }

    /** The attribute's resolved value, or null when the theme doesn't define it. */
    public static TypedValue resolve(Context context, int attr) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attr, value, true) ? value : null;
    }
}
