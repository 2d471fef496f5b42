/*
 * HAND stand-in for MaterialButton / AppCompatButton under the name that some callers use (see
 * ActionButton); built with an attribute set and a default style as a view inflater would.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

public class StyledButton extends ActionButton {
    public StyledButton(Context context) {
        super(context);
    }

    public StyledButton(Context context, AttributeSet attrs, int defStyle) {
        super(context);
    }
}
