/*
 * GEN stand-in for WrappedDrawable
 */
package unnamed;

import android.graphics.drawable.Drawable;

public class WrappedDrawable extends Drawable {

    public WrappedDrawable(Drawable p0) {
    }

    protected WrappedDrawable() {
    }
}
