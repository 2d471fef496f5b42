/*
 * A ColorDrawable painting the single colour given as an int.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;

public final class ColorFillDrawable extends ColorDrawable {
    public ColorFillDrawable(int i) {
        super(i);
    }
}
