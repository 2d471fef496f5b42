/*
 * Stand-in for a renamed Jetpack Compose class (compose Painter).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

import android.graphics.Bitmap;

public class Painter {
    public Bitmap bitmap;
    public <R> R getConfig() { return null; }
}
