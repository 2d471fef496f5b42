/*
 * Builds a window-space matrix for a view by resetting the output to identity and composing, from
 * the root view down, each level's negated scroll, its position and its own view matrix. The
 * instance's int and float arrays are reused as scratch at every level, so one instance must not
 * serve two threads or nested calls at once. Constructors fill those arrays from two lists, from
 * two or three evenly spaced colours, or from a given float array.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

import java.util.ArrayList;

/**
 * Holds an int array and a float array. When mapping a view to window
 * coordinates they serve as the location buffer and the scratch matrix.
 */
public final class GradientStops implements Transformer {
    public final int[] colors;
    public final float[] positions;

    /**
     * Positions shorter than colors throw IndexOutOfBoundsException and extra positions are
     * ignored; elements are unboxed, so a null element throws.
     */
    public GradientStops(final ArrayList colors, final ArrayList positions) {
        int n = colors.size();
        this.colors = new int[n];
        this.positions = new float[n];
        for (int i = 0; i < n; i++) {
            this.colors[i] = (Integer) colors.get(i);
            this.positions[i] = (Float) positions.get(i);
        }
    }

    public GradientStops(final int startColor, final int endColor) {
        colors = new int[]{startColor, endColor};
        positions = new float[]{0f, 1f};
    }

    public GradientStops(final int startColor, final int midColor, final int endColor) {
        colors = new int[]{startColor, midColor, endColor};
        positions = new float[]{0f, 0.5f, 1f};
    }

    /**
     * The caller's array becomes positions as is, and colors is a two-int array, enough for
     * getLocationInWindow.
     */
    public GradientStops(final float[] colorStops) {
        positions = colorStops;
        colors = new int[2];
    }

    @Override
    public void transform(final View view, final float[] matrix) {
        // Reset to identity first so the recursion composes onto a clean matrix.
        MatrixUtils.setIdentity(matrix);
        mapToRoot(view, matrix);
    }

    public void mapToRoot(final View view, final float[] matrix) {
        final ViewParent parent = view.getParent();
        final float[] temp = this.positions;
        // Recursion reaches the topmost View first, so its window location is multiplied in before
        // any descendant's offsets.
        if (parent instanceof View) {
            mapToRoot((View) parent, matrix);
            // At each level the view's negated scroll is applied, then its left and top in the
            // parent; scrollY 50 with top 120 gives a translation by -50 and then by +120.
            float tx = -(float) view.getScrollX();
            float ty = -(float) view.getScrollY();
            MatrixUtils.setIdentity(temp);
            MatrixUtils.translateMatrix(temp, tx, ty);
            MatrixProducts.multiplyMatrices(matrix, temp);
            float vx = view.getLeft();
            float vy = view.getTop();
            MatrixUtils.setIdentity(temp);
            MatrixUtils.translateMatrix(temp, vx, vy);
            MatrixProducts.multiplyMatrices(matrix, temp);
        } else {
            final int[] loc = this.colors;
            // The root view uses its window location in place of left and top, which anchors the
            // whole chain in window coordinates.
            view.getLocationInWindow(loc);
            float lx = -(float) view.getScrollX();
            float ly = -(float) view.getScrollY();
            MatrixUtils.setIdentity(temp);
            MatrixUtils.translateMatrix(temp, lx, ly);
            MatrixProducts.multiplyMatrices(matrix, temp);
            float wx = loc[0];
            float wy = loc[1];
            MatrixUtils.setIdentity(temp);
            MatrixUtils.translateMatrix(temp, wx, wy);
            MatrixProducts.multiplyMatrices(matrix, temp);
        }

        final Matrix vm = view.getMatrix();
        // A non-identity view matrix, from rotation, scale or translation properties, is converted
        // and multiplied last at each level.
        if (!vm.isIdentity()) {
            MatrixConversions.matrixToMatrix4(temp, vm);
            MatrixProducts.multiplyMatrices(matrix, temp);
        }
    }
}
