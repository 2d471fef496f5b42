/*
 * Plain stand-in: replaces androidx.transition ViewUtils setTransitionVisibility (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

import android.view.View;

public class ViewTransitionUtils {
    /** The platform access to a view's transition alpha (androidx.transition ViewUtils' IMPL). */
    public static final Navigator navigator = new Navigator();

    public static class Navigator {
        public float getViewAlpha(View view) {
            return android.os.Build.VERSION.SDK_INT >= 29 ? view.getTransitionAlpha() : view.getAlpha();
        }

        public void setViewAlpha(View view, float alpha) {
            if (android.os.Build.VERSION.SDK_INT >= 29) {
                view.setTransitionAlpha(alpha);
            } else {
                view.setAlpha(alpha);
            }
        }
    }

    public static void setTransitionVisibility(View p0, int p1) {
    }
}
