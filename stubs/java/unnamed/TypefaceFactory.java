/*
 * Stand-in for Compose text's platform typeface factory interface: builds a Typeface for a font
 * weight and style.
 */
package unnamed;

import android.graphics.Typeface;

public interface TypefaceFactory {
    Typeface createTypeface(TextWeight weight, int style);
}
