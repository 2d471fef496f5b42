/*
 * GEN stand-in for CardContainer
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class CardContainer extends FrameLayout {

    public CardContainer(Context context) {
        super(context);
    }

    public void setCardBackgroundColor(int p0) {
    }

    public void setStrokeWidth(int p0) {
    }
}
