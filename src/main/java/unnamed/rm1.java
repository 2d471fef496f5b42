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

public final class rm1 {
    private rm1() {
    }

    /** True when path is backed by an android.graphics.Path (a ba holder). */
    public static boolean F(Object path) {
        return path instanceof ba;
    }

    /** True when the whole of text matches regex. */
    public static boolean G(String regex, CharSequence text) {
        return Pattern.compile(regex).matcher(text).matches();
    }

    /** Sets text size (sp), colour, gravity and text direction of view. */
    public static void C(float size, TextView view, int color, int gravity, int textDirection) {
        view.setTextSize(size);
        view.setTextColor(color);
        view.setGravity(gravity);
        view.setTextDirection(textDirection);
    }

    /** An image view showing the drawable resource. */
    public static ImageView u(Context context, int resId) {
        ImageView image = new ImageView(context);
        image.setImageResource(resId);
        return image;
    }

    /** A linear layout with the given orientation, layout direction and gravity. */
    public static LinearLayout v(Context context, int orientation, int layoutDirection, int gravity) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(orientation);
        layout.setLayoutDirection(layoutDirection);
        layout.setGravity(gravity);
        return layout;
    }
}
