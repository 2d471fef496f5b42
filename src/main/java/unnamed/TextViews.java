/*
 * Creates the right-to-left texts of the ad-maker header (see CodeScreenViews.o0).
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

public final class TextViews {
    private TextViews() {
    }

    public static TextView create(Context context, String text, float size, int color, boolean bold, int gravity) {
        return CodeScreenViews.o0(context, text, size, color, bold, gravity);
    }
}
