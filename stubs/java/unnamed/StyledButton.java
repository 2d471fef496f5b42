/*
 * Stand-in for Material's MaterialButton (the base of its other names: za1, and ActionButton,
 * which the app creates): a platform Button with a rounded shape background
 * whose fill, corner radius, stroke and top/bottom insets can be set as on MaterialButton.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.widget.Button;

public class StyledButton extends Button {
    private final GradientDrawable shape = new GradientDrawable();
    private int insetTop;
    private int insetBottom;
    private int strokeWidth;
    private ColorStateList strokeColor;

    public StyledButton(Context context) {
        super(context);
        shape.setCornerRadius(4 * getResources().getDisplayMetrics().density);
        setAllCaps(false);
    }

    public StyledButton(Context context, AttributeSet attrs, int defStyle) {
        this(context);
    }

    private void applyShape() {
        shape.setStroke(strokeWidth, strokeColor != null ? strokeColor : ColorStateList.valueOf(0));
        setBackground(insetTop == 0 && insetBottom == 0 ? shape : new InsetDrawable(shape, 0, insetTop, 0, insetBottom));
    }

    @Override
    public void setBackgroundColor(int color) {
        shape.setColor(color);
        applyShape();
    }

    public void setBackgroundTintList(ColorStateList tint) {
        shape.setColor(tint);
        applyShape();
    }

    public void setSupportBackgroundTintList(ColorStateList tint) {
        setBackgroundTintList(tint);
    }

    public void setCornerRadius(int radius) {
        shape.setCornerRadius(radius);
        applyShape();
    }

    public void setStrokeWidth(int width) {
        strokeWidth = width;
        applyShape();
    }

    public void setStrokeColor(ColorStateList color) {
        strokeColor = color;
        applyShape();
    }

    public void setInsetTop(int inset) {
        insetTop = inset;
        applyShape();
    }

    public void setInsetBottom(int inset) {
        insetBottom = inset;
        applyShape();
    }

    /** The press ripple drawn over the button in color. */
    public void setRippleColor(ColorStateList color) {
        setForeground(new RippleDrawable(color != null ? color : ColorStateList.valueOf(0), null, null));
    }
}
