/*
 * Stand-in for a renamed Jetpack Compose class (compose Path).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public class PathState {
    public RectF bounds;
    public float[] corners;
    public Path path;
}
