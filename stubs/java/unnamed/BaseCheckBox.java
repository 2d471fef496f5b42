/*
 * Plain stand-in: replaces AppCompat/Material CheckBox base (renamed library code);
 * only the members its callers use, with empty or default answers.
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
