/*
 * Where MosqueHeaderView lays out one child: the view and its left, top, width and height.
 */
package unnamed;

import android.view.View;

public final class Placement {
    public final View view;
    public final int left;
    public final int top;
    public final int width;
    public final int height;

    public Placement(View view, int left, int top, int width, int height) {
        this.view = view;
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }
}
