/*
 * Stand-in for the MaterialRadioButton that Material's view inflater creates for
 * <RadioButton>.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

public class zg extends RadioButton {
    public zg(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
