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
        int start = getPaddingStart(), end = getPaddingEnd();
        setBackground(insetTop == 0 && insetBottom == 0 ? shape : new InsetDrawable(shape, 0, insetTop, 0, insetBottom));
        setPaddingRelative(start, getPaddingTop(), end, getPaddingBottom());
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

    private android.graphics.drawable.Drawable icon;
    private ColorStateList iconTint;
    private int iconGravity = 1;

    /** MaterialButton's icon: drawn beside the text (start or end) or above it, per iconGravity. */
    public void setIconResource(int resId) {
        icon = resId == 0 ? null : getContext().getDrawable(resId);
        if (icon != null) {
            icon = icon.mutate();
        }
        applyIcon();
    }

    public ColorStateList getIconTint() {
        return iconTint;
    }

    public void setIconTint(ColorStateList tint) {
        iconTint = tint;
        applyIcon();
    }

    public int getIconGravity() {
        return iconGravity;
    }

    /** 1 start, 2 text start, 3 end, 4 text end, 16 top, 32 text top (MaterialButton's values). */
    public void setIconGravity(int gravity) {
        iconGravity = gravity;
        applyIcon();
    }

    private void applyIcon() {
        if (icon != null) {
            icon.setTintList(iconTint);
        }
        boolean top = iconGravity == 16 || iconGravity == 32;
        boolean end = iconGravity == 3 || iconGravity == 4;
        setCompoundDrawablesRelativeWithIntrinsicBounds(top || end ? null : icon, top ? icon : null, end ? icon : null, null);
    }
}
