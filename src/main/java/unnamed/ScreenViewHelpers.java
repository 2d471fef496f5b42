/*
 * Small helpers of the screens built in code: a whole-text pattern match, text styling, image
 * and row factories, and the Android-path check of the path measure.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.regex.Pattern;

public final class ScreenViewHelpers {
    private ScreenViewHelpers() {
    }

    /** True when path is backed by an android.graphics.Path (a ba holder). */
    public static boolean isAndroidPath(Object path) {
        return path instanceof ba;
    }

    /** True when the whole of text matches regex. */
    public static boolean matchesWhole(String regex, CharSequence text) {
        return Pattern.compile(regex).matcher(text).matches();
    }

    /** Sets text size (sp), colour, gravity and text direction of view. */
    public static void styleText(float size, TextView view, int color, int gravity, int textDirection) {
        view.setTextSize(size);
        view.setTextColor(color);
        view.setGravity(gravity);
        view.setTextDirection(textDirection);
    }

    /** An image view showing the drawable resource. */
    public static ImageView imageView(Context context, int resId) {
        ImageView image = new ImageView(context);
        image.setImageResource(resId);
        return image;
    }

    /** A linear layout with the given orientation, layout direction and gravity. */
    public static LinearLayout linearLayout(Context context, int orientation, int layoutDirection, int gravity) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(orientation);
        layout.setLayoutDirection(layoutDirection);
        layout.setGravity(gravity);
        return layout;
    }
}
