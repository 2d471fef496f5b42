/*
 * GEN stand-in for StyledButton
 */
package unnamed;

import android.content.Context;
import android.widget.Button;

public class StyledButton extends Button {

    public StyledButton(Context p0, Object p1, int p2) {
        super(p0);
    }

    public void setSupportBackgroundTintList(Object p0) {
    }
}
