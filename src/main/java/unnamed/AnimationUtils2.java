/*
 * Decides whether UI animations should run, and shows or hides the app header.
 * shouldShowAnimations first asks getShouldAnimate about the system animator setting, then turns
 * animation off while touch exploration is on. setHeaderHidden treats the header view and, when it
 * is a LinearLayout, the header's parent the same way: it makes the background transparent and
 * hides the first child, or restores ThemeColors.headerBackground and shows the first child.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.LinearLayout;

import ir.syromex.app.GlobalHeaderActivity;
import ir.syromex.app.MainActivity;

public abstract class AnimationUtils2 {
    public static final int DEFAULT_FLAGS;
    /** Read by callers only to initialize this class first; the same value as DEFAULT_FLAGS. */
    public static final int shouldAnimate = 0, mode = 0;

    static {
        DEFAULT_FLAGS = 0;
        Color.rgb(60, 224, 39);
        Color.rgb(54, 54, 54);
    }

    /** True when animations are enabled and touch exploration is off. */
    public static final boolean shouldShowAnimations(MainActivity activity) {
        if (!getShouldAnimate(activity)) {
            return false;
        }
        // A missing service or one of an unexpected type leaves manager null, which counts as
        // touch exploration being off.
        Object systemService = activity.getSystemService("accessibility");
        AccessibilityManager manager;
        if (systemService instanceof AccessibilityManager) {
            manager = (AccessibilityManager) systemService;
        } else {
            manager = null;
        }
        return !(manager != null && manager.isTouchExplorationEnabled());
    }
    
    public static final void setHeaderHidden(MainActivity activity, boolean hidden) {
        // Does nothing unless the activity is a GlobalHeaderActivity and its header field is set.
        if (activity instanceof GlobalHeaderActivity && activity.header != null) {
            View header = activity.getHeader();
            // A color of 0 is fully transparent, so hiding clears the background instead of
            // painting it.
            header.setBackgroundColor(hidden ? 0 : ThemeColors.headerBackground);
            View firstChild = activity.getHeader().getChildAt(0);
            if (firstChild != null) {
                firstChild.setVisibility(hidden ? View.GONE : View.VISIBLE);
            }
            ViewParent parent = activity.getHeader().getParent();
            LinearLayout layout;
            if (parent instanceof LinearLayout) {
                layout = (LinearLayout) parent;
            } else {
                layout = null;
            }
            if (layout != null) {
                layout.setBackgroundColor(hidden ? 0 : ThemeColors.headerBackground);
                View layoutFirstChild = layout.getChildAt(0);
                if (layoutFirstChild != null) {
                    layoutFirstChild.setVisibility(hidden ? View.GONE : View.VISIBLE);
                }
            }
        }
    }
    
    public static final boolean shouldAnimate(MainActivity activity) {
        return getShouldAnimate(activity);
    }

    public static final boolean getShouldAnimate(MainActivity activity) {
        // ValueAnimator.areAnimatorsEnabled exists only from API 26, so older devices always count
        // as animating.
        return Build.VERSION.SDK_INT < 26 || ValueAnimator.areAnimatorsEnabled();
    }
}
