/*
 * Keeps its first child, expected to be a SnappingHorizontalScrollView, at a height set by the
 * aspect ratio of the first slide's bitmap. It sizes every slide in the scroller's first page row
 * to the layout's inner width and that height. The ratio comes from the loaded image, else from
 * the last ratio seen, else from designWidth / 312. Layout params are changed before the normal
 * LinearLayout measure runs.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ir.syromex.app.MainActivity;

public final class AspectRatioLinearLayout extends LinearLayout {
    public final int designWidth;
    /**
     * Holds the last valid bitmap ratio, so a later pass without a bitmap keeps the same height.
     */
    public Float cachedRatio;

    public AspectRatioLinearLayout(MainActivity activity, int designWidth) {
        super(activity);
        this.designWidth = designWidth;
        this.setOrientation(1);
        this.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
    }

    @Override
    public final void onMeasure(int widthSpec, int heightSpec) {
        int availableWidth = MeasureSpec.getSize(widthSpec) - this.getPaddingLeft() - this.getPaddingRight();
        // Clamped to 1 because padding wider than the measure size would make the width zero or
        // negative.
        if (availableWidth < 1) {
            availableWidth = 1;
        }

        View child = this.getChildAt(0);
        if (child != null) {
            ViewGroup pager;
            if (child instanceof SnappingHorizontalScrollView) {
                pager = (SnappingHorizontalScrollView) child;
            } else {
                pager = null;
            }

            View firstPage;
            if (pager != null) {
                firstPage = pager.getChildAt(0);
            } else {
                firstPage = null;
            }

            ViewGroup pageRow;
            if (firstPage instanceof ViewGroup) {
                pageRow = (ViewGroup) firstPage;
            } else {
                pageRow = null;
            }

            View slide;
            ImageView imageView;
            Drawable drawable;
            // The drawable is found through the scroller, its first child, its first slide, and
            // the first ImageView inside that slide; any missing step gives null.
            if (pageRow != null && (slide = pageRow.getChildAt(0)) != null && (imageView = findImageView(slide)) != null) {
                drawable = imageView.getDrawable();
            } else {
                drawable = null;
            }

            BitmapDrawable bmp;
            if (drawable instanceof BitmapDrawable) {
                bmp = (BitmapDrawable) drawable;
            } else {
                bmp = null;
            }

            float ratio;
            if (bmp != null && bmp.getIntrinsicWidth() > 0 && bmp.getIntrinsicHeight() > 0) {
                // Height over width: a 1200×600 bitmap gives 0.5, so 1000 px of width yields a
                // height of 500.
                ratio = (float) bmp.getIntrinsicHeight() / bmp.getIntrinsicWidth();
                this.cachedRatio = ratio;
            } else if (this.cachedRatio != null) {
                ratio = this.cachedRatio;
            } else {
                // Without a loaded image, derive the ratio from the design width
                ratio = this.designWidth / 312.0F;
            }

            // With no bitmap and no cached ratio, designWidth 156 gives 0.5, so 720 px of width
            // yields 360.
            int newH = (int) (availableWidth * ratio);
            if (newH < 1) {
                newH = 1;
            }

            // The params are changed before super.onMeasure so this same pass measures with them;
            // the child must already have layout params.
            child.getLayoutParams().height = newH;
            if (pageRow != null) {
                int count = pageRow.getChildCount();
                for (int i = 0; i < count; ++i) {
                    ViewGroup.LayoutParams slideParams = pageRow.getChildAt(i).getLayoutParams();
                    // Each slide is exactly as wide as the inner width, so one slide fills the
                    // scroller's view.
                    slideParams.width = availableWidth;
                    slideParams.height = newH;
                }
            }
        }

        super.onMeasure(widthSpec, heightSpec);
    }

    /**
     * Searches depth-first and returns the first ImageView in child order, or null if the subtree
     * has none.
     */
    public static ImageView findImageView(View view) {
        if (view instanceof ImageView) {
            return (ImageView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int count = group.getChildCount();
            for (int i = 0; i < count; i++) {
                ImageView found = findImageView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
