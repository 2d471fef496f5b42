/*
 * Stand-in for Material's BottomSheetBehavior, as used by the bottom sheet dialogs here
 * (BottomSheetDialog): the sheet's state (expanded 3, collapsed 4, hidden 5), peek height and
 * flags, and dragging the sheet down to collapse or hide it. The shipped build's short names are
 * kept beside the readable ones: e is the state, L the peek height, b fit-to-contents, I
 * hideable, J skip-collapsed, K draggable (also draggable), H(int) is setState.
 */
package com.google.android.material.bottomsheet;

import android.view.MotionEvent;
import android.view.View;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class BottomSheetBehavior {
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    public static final int STATE_HIDDEN = 5;

    /** Told when the sheet settles in a new state. */
    public interface StateCallback {
        void onStateChanged(View sheet, int newState);
    }

    public int e = STATE_COLLAPSED;
    public int L;
    public boolean b = true;
    public boolean I = true;
    public boolean J;
    public boolean K = true;
    public boolean draggable = true;
    private WeakReference<View> viewRef;
    private final ArrayList<StateCallback> callbacks = new ArrayList<>();
    /** The state callbacks under the shipped build's name. */
    public final ArrayList<StateCallback> W = callbacks;
    private float downY;
    private boolean dragging;

    public void addStateCallback(StateCallback callback) {
        callbacks.add(callback);
    }

    public int getState() {
        return e;
    }

    public void setState(int state) {
        if (state == STATE_HIDDEN && !I) {
            return;
        }
        if (state == STATE_COLLAPSED && J) {
            state = STATE_EXPANDED;
        }
        settle(state, true);
    }

    public void H(int state) {
        setState(state);
    }

    /** Attaches the sheet view: it follows the state, and a drag on it moves it. */
    public void attach(View sheet) {
        viewRef = new WeakReference<>(sheet);
        sheet.setOnTouchListener(this::onTouch);
        sheet.post(() -> settle(e, false));
    }

    private int offsetFor(int state, View sheet) {
        if (state == STATE_HIDDEN) {
            return sheet.getHeight();
        }
        if (state == STATE_COLLAPSED && L > 0 && !J) {
            return Math.max(0, sheet.getHeight() - L);
        }
        return 0;
    }

    private void settle(int state, boolean animate) {
        View sheet = viewRef == null ? null : viewRef.get();
        e = state;
        if (sheet != null) {
            float target = offsetFor(state, sheet);
            if (animate) {
                sheet.animate().translationY(target).setDuration(200).withEndAction(() -> notifyState(sheet, state)).start();
                return;
            }
            sheet.setTranslationY(target);
        }
        notifyState(sheet, state);
    }

    private void notifyState(View sheet, int state) {
        for (StateCallback callback : new ArrayList<>(callbacks)) {
            callback.onStateChanged(sheet, state);
        }
    }

    private boolean onTouch(View sheet, MotionEvent event) {
        if (!K || !draggable) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getRawY() - sheet.getTranslationY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE: {
                float offset = Math.max(0, event.getRawY() - downY);
                dragging = dragging || offset > 8 * sheet.getResources().getDisplayMetrics().density;
                if (dragging) {
                    sheet.setTranslationY(offset);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                if (!dragging) {
                    sheet.performClick();
                    return false;
                }
                dragging = false;
                float offset = sheet.getTranslationY();
                int height = Math.max(1, sheet.getHeight());
                if (I && offset > height / 2f) {
                    setState(STATE_HIDDEN);
                } else if (!J && L > 0 && offset > height / 4f) {
                    setState(STATE_COLLAPSED);
                } else {
                    setState(STATE_EXPANDED);
                }
                return true;
            }
            default:
                return false;
        }
    }
}
