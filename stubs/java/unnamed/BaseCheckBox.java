/*
 * GEN stand-in for BaseCheckBox
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

public class BaseCheckBox extends CheckBox {

    public BaseCheckBox(Context p0, AttributeSet p1) {
        super(p0);
    }
}
