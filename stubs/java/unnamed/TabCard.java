/*
 * GEN stand-in for TabCard
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class TabCard extends FrameLayout {

    public TabCard(Context context) {
        super(context);
    }
}
