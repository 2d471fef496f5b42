/*
 * Stand-in for a renamed Jetpack Compose class (shared placeholder canvas for graphics layer).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

import android.graphics.Canvas;

public class tu0 extends Canvas {
}
