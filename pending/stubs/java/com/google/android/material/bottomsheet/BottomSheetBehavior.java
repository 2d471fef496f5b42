/*
 * GEN stand-in for BottomSheetBehavior
 */
package com.google.android.material.bottomsheet;

public class BottomSheetBehavior {
    public boolean I;
    public boolean J;
    public boolean K;
    public int L;
    public boolean b;
    public int e;

    public void H(int p0) {
    }
}
