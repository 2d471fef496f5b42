/*
 * GEN stand-in for ActionButton
 */
package unnamed;

import android.content.Context;
import android.widget.Button;

public class ActionButton extends Button {

    public ActionButton(Context context) {
        super(context);
    }

    public void setInsetBottom(int p0) {
    }

    public void setInsetTop(int p0) {
    }

    public void setStrokeWidth(int p0) {
    }
}
