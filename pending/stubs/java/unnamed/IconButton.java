/*
 * GEN stand-in for IconButton
 */
package unnamed;

import android.content.Context;
import android.widget.ImageButton;

public class IconButton extends ImageButton {

    public IconButton(Context p0, Object p1, int p2) {
        super(p0);
    }
}
