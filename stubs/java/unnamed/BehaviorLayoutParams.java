/*
 * Plain stand-in: replaces CoordinatorLayout.LayoutParams (renamed library code): the layout
 * params of a CoordinatorLayout child, with a its behavior (none is attached here).
 */
package unnamed;

import android.view.ViewGroup;

public class BehaviorLayoutParams extends ViewGroup.MarginLayoutParams {
    public CoordinatorBehavior a;

    public BehaviorLayoutParams(int width, int height) {
        super(width, height);
    }
}
