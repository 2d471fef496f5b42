/*
 * A loading placeholder of the factory's skeletons: a rounded shimmering block (variant 1 is
 * round, any other variant has 8 dp corners), hidden from accessibility.
 */
package unnamed;

import android.content.Context;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

public final class PlaceholderView extends FrameLayout {
    public final int variant;

    public PlaceholderView(Context context, final int variant) {
        super(context);
        this.variant = variant;
        // Hides this view and its shimmer child from accessibility, so screen readers skip loading
        // placeholders.
        setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        setBackgroundColor(Colors.placeholder);
        final float radius = ViewUtils.dp(context, 8);
        // The outline is computed from the view's current size whenever it is asked, so the oval
        // or rounded shape follows layout changes; the 8 dp radius is converted once.
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                if (variant == 1) {
                    outline.setOval(0, 0, view.getWidth(), view.getHeight());
                } else {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
                }
            }
        });
        // Clipping to the outline gives the full-size shimmer child (-1 is MATCH_PARENT) the same
        // round or rounded shape.
        setClipToOutline(true);
        addView(new GradientShimmerView(context), new LayoutParams(-1, -1));
    }
}
