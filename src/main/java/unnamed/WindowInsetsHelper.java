/*
 * Static pass-throughs to the platform WindowInsets.Builder and Typeface.CustomFallbackBuilder.
 * Each method forwards one argument to a single builder call and returns nothing. The builder is
 * mutated in place, so a caller creates it with one of the two factories, applies the setters it
 * needs in any order, and then builds the insets itself. The class is abstract and has only static
 * members, so it is never instantiated.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.Typeface;
import android.graphics.fonts.FontFamily;
import android.view.WindowInsets;

public abstract class WindowInsetsHelper {
    public static WindowInsets.Builder createInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    /**
     * Starts from a copy of the existing insets' values, so only the types later set on the
     * builder differ from oldInsets.
     */
    public static WindowInsets.Builder createInsetsBuilderFrom(WindowInsets oldInsets) {
        return new WindowInsets.Builder(oldInsets);
    }

    public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets systemWindowInsets) {
        builder.setSystemWindowInsets(systemWindowInsets);
    }

    public static void setStableInsets(WindowInsets.Builder builder, Insets stableInsets) {
        builder.setStableInsets(stableInsets);
    }

    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets systemGestureInsets) {
        builder.setSystemGestureInsets(systemGestureInsets);
    }

    public static void setMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets mandatorySystemGestureInsets) {
        builder.setMandatorySystemGestureInsets(mandatorySystemGestureInsets);
    }

    public static void setTappableElementInsets(WindowInsets.Builder builder, Insets tappableElementInsets) {
        builder.setTappableElementInsets(tappableElementInsets);
    }

    /**
     * Appends the family to the fallback chain; families are consulted in the order they were
     * added.
     */
    public static void addFontFamilyFallback(Typeface.CustomFallbackBuilder builder, FontFamily family) {
        builder.addCustomFallback(family);
    }
}
