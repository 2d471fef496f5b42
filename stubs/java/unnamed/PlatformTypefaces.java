/*
 * Stand-in for a renamed Jetpack Compose class (Compose text platform typeface loader).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

import android.graphics.Typeface;

public class PlatformTypefaces {
    public Typeface create(Object p0, Object p1) { return null; }
}
