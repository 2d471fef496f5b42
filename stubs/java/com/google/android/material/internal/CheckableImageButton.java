/*
 * Stand-in for Material's CheckableImageButton (the icons of a text field): an ImageButton
 * that can be checkable and checked, reflecting the checked state in its drawable state.
 */
package com.google.android.material.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.ImageButton;

/**
 * An ImageButton whose checked flag, changed only while checkable, adds state_checked to its
 * drawable state; unlike Material's, it saves no checked state for restore.
 */
public class CheckableImageButton extends ImageButton implements Checkable {
    private static final int[] CHECKED_STATE = {android.R.attr.state_checked};
    private boolean checkable = true;
    private boolean checked;

    public CheckableImageButton(Context context) {
        super(context);
    }

    public CheckableImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCheckable(boolean checkable) {
        if (this.checkable != checkable) {
            this.checkable = checkable;
            sendAccessibilityEvent(0);
        }
    }

    public boolean isCheckable() {
        return checkable;
    }

    @Override
    public void setChecked(boolean checked) {
        if (checkable && this.checked != checked) {
            this.checked = checked;
            refreshDrawableState();
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        if (checked) {
            return mergeDrawableStates(super.onCreateDrawableState(extraSpace + 1), CHECKED_STATE);
        }
        return super.onCreateDrawableState(extraSpace);
    }
}
