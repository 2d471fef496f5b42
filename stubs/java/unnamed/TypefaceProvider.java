/*
 * Replaces Compose text's platform typeface resolver (renamed): the system typeface for a weight
 * and style.
 */
package unnamed;

import android.graphics.Typeface;

public interface TypefaceProvider {
    Typeface resolveTypeface(TextWeight weight, int style);
}
