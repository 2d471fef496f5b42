/*
 * Applies a text style to a TextView: size in sp, colour, gravity and the app's regular face,
 * right to left with relaxed line spacing. The last argument is the caller's defaults mask; with
 * bit 4 clear the bold face is used instead.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public final class TextStyles {
    private TextStyles() {
    }

    public static void style(float sizeSp, TextView view, int color, int gravity, int weight) {
        view.setTextSize(2, sizeSp);
        view.setTextColor(color);
        view.setGravity(gravity);
        view.setTextDirection(View.TEXT_DIRECTION_RTL);
        view.setTypeface(Fonts.typeface(view.getContext(), (weight & 4) == 0));
        view.setLineSpacing(0.0f, 1.15f);
    }

    public static void styleText(float sizeSp, TextView view, int color, int gravity, int weight) {
        style(sizeSp, view, color, gravity, weight);
    }
}
