/*
 * GEN stand-in for CardView
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {

    public CardView(Context context) {
        super(context);
    }
}
