/*
 * Stand-in for the MaterialButton that Material's view inflater creates for <Button> (see
 * StyledButton).
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

public class of extends StyledButton {
    public of(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
