/*
 * GEN stand-in for cb1
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class cb1 extends FrameLayout {
    public eb1 j;

    public cb1(Context context) {
        super(context);
    }

    public void setCardBackgroundColor(int p0) {
    }

    public void setStrokeColor(int p0) {
    }

    public void setStrokeWidth(int p0) {
    }
}
