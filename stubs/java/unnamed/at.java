/*
 * Stands in for androidx's CardView under its obfuscated name: a frame with the compat-padding and
 * corner-overlap settings its background reads.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class at extends FrameLayout {
    public boolean useCompatPadding;
    public boolean preventCornerOverlap = true;

    public at(Context context) {
        super(context);
    }
}
