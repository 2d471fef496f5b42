/*
 * A template tile of the banner maker's template strip: a rounded card with an outline whose
 * width and colour mark the selected template, and an elevation.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.FrameLayout;

public class TemplateCard extends FrameLayout {
    public final GradientDrawable outline = new GradientDrawable();
    public int strokeWidth;
    public int strokeColor = 0xFFDADCE0;

    public TemplateCard(Context context) {
        super(context);
        this.outline.setColor(0xFFFFFFFF);
        this.outline.setCornerRadius(12 * context.getResources().getDisplayMetrics().density);
        setBackground(this.outline);
        setClipToOutline(true);
        setStrokeWidth(Math.max(1, Math.round(context.getResources().getDisplayMetrics().density)));
    }

    public void setStrokeWidth(int width) {
        this.strokeWidth = width;
        this.outline.setStroke(width, this.strokeColor);
    }

    public void setStrokeColor(int color) {
        this.strokeColor = color;
        this.outline.setStroke(this.strokeWidth, color);
    }

    public void setCardElevation(float elevation) {
        setElevation(elevation);
    }
}
