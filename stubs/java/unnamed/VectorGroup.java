/*
 * Stand-in for a renamed Jetpack Compose class (vector image group node used by vector painter).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

import android.graphics.Matrix;
import java.util.List;

public class VectorGroup extends VectorNode {
    public Matrix stackedMatrix = new Matrix();
    public Matrix localMatrix = new Matrix();
    public List children = new java.util.ArrayList();
    public VectorGroup() {
    }
    public VectorGroup(Object p0, Object p1) {
    }
}
