/*
 * Stand-in for MaterialButton under its shipped short name (see StyledButton).
 */
package unnamed;

import android.content.Context;

public class za1 extends StyledButton {
    public za1(Context context) {
        super(context);
    }
}
