/*
 * Plain stand-in: replaces Material SideSheetBehavior (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package com.google.android.material.sidesheet;

import android.view.View;
import unnamed.DragHelper;

public class SideSheetBehavior {
    public int state;
    public DragHelper viewDragHelper;
    public java.lang.ref.WeakReference<View> viewRef;

    public void setStateInternal(Object p0) {
    }

    public void startSettling(View p0, int p1, boolean p2) {
    }
}
