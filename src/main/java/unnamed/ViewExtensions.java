/*
 * Shortcuts the pages use: the authenticated GET with its usual defaults, dp for a layout, tinted
 * icons, rows and string joining.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.Map;

public final class ViewExtensions {
    private ViewExtensions() {
    }

    /** GET; a null query sends none. */
    public static RequestHandle get(ApiGateway client, String path, Map query, boolean authenticated, Callback callback, int defaultsMask) {
        return RegexUtils.request(client, path, query, authenticated, callback, defaultsMask);
    }

    public static int toPx(LinearLayout layout, int dp) {
        return RegexUtils.dpForView(layout, dp);
    }

    public static String join(String a, String b) {
        return a + b;
    }

    public static ImageView createIcon(Context context, int drawableRes) {
        ImageView icon = RegexUtils.createImageView(context, drawableRes);
        icon.setImportantForAccessibility(ImageView.IMPORTANT_FOR_ACCESSIBILITY_NO);
        return icon;
    }

    /** A linear layout with the orientation, layout direction and gravity given. */
    public static LinearLayout createRow(Context context, int orientation, int layoutDirection, int gravity) {
        return RegexUtils.createGroup(context, orientation, layoutDirection, gravity);
    }
}
