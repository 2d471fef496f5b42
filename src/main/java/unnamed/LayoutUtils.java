/*
 * Layout factories of the banner screens: a linear layout with orientation, layout direction and
 * gravity, and an image view of a drawable resource.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class LayoutUtils {
    private LayoutUtils() {
    }

    public static LinearLayout linearLayout(Context context, int orientation, int layoutDirection, int gravity) {
        return ScreenViewHelpers.linearLayout(context, orientation, layoutDirection, gravity);
    }

    public static ImageView imageView(Context context, int resId) {
        return ScreenViewHelpers.imageView(context, resId);
    }
}
