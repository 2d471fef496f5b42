/*
 * Plain stand-in for Material's SwipeDismissBehavior as its accessibility dismiss action reads it:
 * d is the swipe direction (0 start to end, 1 end to start, 2 either) and v() tells whether the
 * view may be dismissed. No view of the app is given this behaviour, so it dismisses nothing.
 */
package com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior<V extends View> {
    public int d = 2;

    /** canSwipeDismissView. */
    public boolean v() {
        return false;
    }
}
