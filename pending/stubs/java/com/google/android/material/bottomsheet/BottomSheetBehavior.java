/*
 * GEN stand-in for BottomSheetBehavior
 */
package com.google.android.material.bottomsheet;

import android.widget.FrameLayout;

public class BottomSheetBehavior {
    public boolean I;
    public boolean J;
    public boolean K;
    public int L;
    public static int STATE_EXPANDED;
    public static boolean STATE_HIDDEN;
    public boolean b;
    public Object draggable;
    public int e;

    public void H(int p0) {
    }

    public Object addStateCallback(Object p0, Object p1) {
        return null;
    }

    public void attach(FrameLayout p0) {
    }

    public void setState(int p0) {
    }
}
