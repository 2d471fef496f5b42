/*
 * GEN stand-in for CheckableImageButton
 */
package com.google.android.material.internal;

import android.content.Context;
import android.widget.ImageButton;

public class CheckableImageButton extends ImageButton {

    public CheckableImageButton(Context context) {
        super(context);
    }

    public void setCheckable(boolean p0) {
    }
}
