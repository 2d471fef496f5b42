/*
 * The colors the screens use by role (page and header backgrounds, text, muted text, input fields,
 * focus and primary actions), taken from the app's palette, and the checkbox tint helpers: a theme
 * color attribute resolved from the view's theme, and one color laid over another at an alpha.
 */
package unnamed;

import android.content.res.TypedArray;
import android.view.View;

public final class ThemeColors {
    public static final int background = ResourceIds.surfaceColorInt;
    public static final int headerBackground = ResourceIds.surfaceColorInt;
    public static final int textColor = ResourceIds.textPrimary;
    public static final int mutedText = ResourceIds.textSecondary;
    public static final int fieldColor = ResourceIds.dividerColorInt;
    public static final int focusColor = ResourceIds.accentColorInt;
    public static final int primary = ResourceIds.accentColorInt;

    private ThemeColors() {
    }

    /** The color of the theme attribute; throws when the view's theme does not define it. */
    public static int resolveColorOrThrow(View view, int attr) {
        TypedArray values = view.getContext().obtainStyledAttributes(new int[]{attr});
        try {
            if (!values.hasValue(0)) {
                throw new IllegalArgumentException(view.getClass().getCanonicalName() + " requires a value for the "
                        + view.getResources().getResourceName(attr) + " attribute to be set in your app theme.");
            }
            return values.getColor(0, 0);
        } finally {
            values.recycle();
        }
    }

    /** overlay, with its alpha multiplied by the factor, composited over base. */
    public static int withAlphaFactor(float factor, int base, int overlay) {
        float topAlpha = android.graphics.Color.alpha(overlay) / 255F * factor;
        float baseAlpha = android.graphics.Color.alpha(base) / 255F;
        float alpha = topAlpha + baseAlpha * (1F - topAlpha);
        if (alpha <= 0F) {
            return 0;
        }
        int red = blend(android.graphics.Color.red(overlay), topAlpha, android.graphics.Color.red(base), baseAlpha, alpha);
        int green = blend(android.graphics.Color.green(overlay), topAlpha, android.graphics.Color.green(base), baseAlpha, alpha);
        int blue = blend(android.graphics.Color.blue(overlay), topAlpha, android.graphics.Color.blue(base), baseAlpha, alpha);
        return android.graphics.Color.argb(Math.round(alpha * 255F), red, green, blue);
    }

    private static int blend(int top, float topAlpha, int bottom, float bottomAlpha, float alpha) {
        return Math.round((top * topAlpha + bottom * bottomAlpha * (1F - topAlpha)) / alpha);
    }
}
