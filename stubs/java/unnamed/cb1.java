/*
 * Stand-in for Material's MaterialCardView (also CardView): a FrameLayout drawn as a rounded
 * card with a fill colour, optional stroke and elevation; j is its helper holding the content
 * padding. CardView, AppCardView, TabCard, OutlinedCard and CardContainer (which
 * the app's card factory creates) are the same card; cardHelper is j.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Outline;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

public class cb1 extends FrameLayout {
    public final eb1 j;
    public final eb1 cardHelper;
    private ColorStateList rippleColor;
    private final GradientDrawable shape = new GradientDrawable();
    private int strokeWidth;
    private ColorStateList strokeColor;
    private float radius;

    public cb1(Context context) {
        super(context);
        j = new eb1(this);
        cardHelper = j;
        radius = 4 * getResources().getDisplayMetrics().density;
        shape.setColor(0xFFFFFFFF);
        shape.setCornerRadius(radius);
        setBackground(shape);
        setClipToOutline(true);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), cb1.this.radius);
            }
        });
    }

    private void applyStroke() {
        shape.setStroke(strokeWidth, strokeColor != null ? strokeColor : ColorStateList.valueOf(0));
    }

    public void setCardBackgroundColor(int color) {
        shape.setColor(color);
    }

    public void setCardBackgroundColor(ColorStateList color) {
        shape.setColor(color);
    }

    public void setRadius(float radius) {
        this.radius = radius;
        shape.setCornerRadius(radius);
        invalidateOutline();
    }

    public float getRadius() {
        return radius;
    }

    public void setCardElevation(float elevation) {
        setElevation(elevation);
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(int width) {
        strokeWidth = width;
        applyStroke();
    }

    public void setStrokeColor(int color) {
        strokeColor = ColorStateList.valueOf(color);
        applyStroke();
    }

    public void setStrokeColor(ColorStateList color) {
        strokeColor = color;
        applyStroke();
    }

    public void setContentPadding(int left, int top, int right, int bottom) {
        j.b.set(left, top, right, bottom);
        j.l();
    }

    /**
     * Does nothing in this stub, unlike CardView, where the maximum elevation sets how much room
     * is kept for the shadow.
     */
    public void setMaxCardElevation(float elevation) {
    }

    /**
     * Ignored here, unlike CardView, which with compat padding on adds padding so that the shadow
     * fits inside the view's bounds.
     */
    public void setUseCompatPadding(boolean use) {
    }

    /** The press ripple colour: shown as the card's foreground ripple. */
    public void setRippleColor(ColorStateList color) {
        rippleColor = color;
        if (color != null) {
            android.graphics.drawable.GradientDrawable mask = new android.graphics.drawable.GradientDrawable();
            mask.setColor(0xFFFFFFFF);
            mask.setCornerRadius(radius);
            setForeground(new android.graphics.drawable.RippleDrawable(color, null, mask));
        } else {
            setForeground(null);
        }
    }
}
