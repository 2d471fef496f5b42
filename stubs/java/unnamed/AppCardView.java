/*
 * GEN stand-in for AppCardView
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class AppCardView extends FrameLayout {

    public AppCardView(Context context) {
        super(context);
    }

    public void setCardElevation(int p0) {
    }

    public void setStrokeWidth(int p0) {
    }
}
