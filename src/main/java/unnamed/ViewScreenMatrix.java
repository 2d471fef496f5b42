/*
 * Builds a view's matrix into global coordinates and then shifts it by the root view's window
 * position minus its screen position, writing the nine values into the caller's array. The Matrix
 * and location array are reused on every call, so one instance must not serve two calls at once.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

public final class ViewScreenMatrix implements ViewMatrixMapper {
    public final Matrix matrix;
    public final int[] location = new int[2];

    public ViewScreenMatrix() {
        this.matrix = new Matrix();
    }

    @Override
    public void transform(View view, float[] values) {
        Matrix matrix = this.matrix;
        matrix.reset();
        view.transformMatrixToGlobal(matrix);
        // Walks up to the topmost View ancestor. The loop reassigns view, so each getParent()
        // reads the next level.
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = view.getParent()) {
            view = (View) parent;
        }
        int[] location = this.location;
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        view.getLocationInWindow(location);
        // Example: screen (0, 100) and window (0, 24) add a shift of (0, -76).
        matrix.postTranslate(location[0] - left, location[1] - top);
        MathUtils.copyMatrix(values, matrix);
    }
}
