/*
 * Creates the right-to-left texts of the ad-maker header (see tv0.o0).
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

public final class TextViews {
    private TextViews() {
    }

    public static TextView create(Context context, String text, float size, int color, boolean bold, int gravity) {
        return tv0.o0(context, text, size, color, bold, gravity);
    }
}
