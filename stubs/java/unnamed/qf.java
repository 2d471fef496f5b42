/*
 * Stand-in for the MaterialCheckBox that Material's view inflater creates for <CheckBox>.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

public class qf extends CheckBox {
    public qf(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
