/*
 * Builds a matrix that maps a view's local coordinates into the coordinates of an enclosing view.
 * The method recurses up the parent chain and pre-multiplies each level's position, scroll and own
 * transform.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

public abstract class ViewMatrixUtils {

    public static final ThreadLocal matrixCache = new ThreadLocal();
    public static final ThreadLocal rectCache = new ThreadLocal();

    /**
     * Multiply matrix to include view's ancestors, stopping below the given descendant.
     */
    public static void prependAncestorOffsets(CancelAction descendant, View view, Matrix matrix) {
        // The recursion runs first, so this view's steps are pre-multiplied last and applied to
        // points first. A point passes through the view's matrix, then its left/top offset, then
        // the parent's negated scroll. Example: a view at (10, 20) in a parent scrolled down 5
        // maps (0,0) to (10,15).
        ViewParent parent = view.getParent();
        if (parent instanceof View && parent != descendant) {
            final View parentView = (View) parent;
            prependAncestorOffsets(descendant, parentView, matrix);
            matrix.preTranslate(-parentView.getScrollX(), -parentView.getScrollY());
        }
        matrix.preTranslate(view.getLeft(), view.getTop());
        if (!view.getMatrix().isIdentity()) {
            matrix.preConcat(view.getMatrix());
        }
    }
}
