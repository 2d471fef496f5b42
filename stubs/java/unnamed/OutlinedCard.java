/*
 * GEN stand-in for OutlinedCard
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class OutlinedCard {

    public void addView(LinearLayout p0) {
    }

    public void addView(ViewGroup p0) {
    }

    public View getChildAt(int p0) {
        return null;
    }

    public void setStrokeColor(Object p0) {
    }

    public void setStrokeWidth(int p0) {
    }
}
