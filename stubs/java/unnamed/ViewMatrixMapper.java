/*
 * Stand-in for a renamed Jetpack Compose class (matrix-to-window calculator interface).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

import android.view.View;

public interface ViewMatrixMapper {
    default void transform(View p0, float[] p1) { }
}
