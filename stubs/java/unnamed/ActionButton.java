/*
 * Stand-in for Material's MaterialButton as the app creates it (see StyledButton, which does
 * the work).
 */
package unnamed;

import android.content.Context;

public class ActionButton extends za1 {
    public ActionButton(Context context) {
        super(context);
    }

    public ActionButton(Context context, android.util.AttributeSet attrs) {
        super(context);
    }
}
