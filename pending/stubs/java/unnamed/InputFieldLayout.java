/*
 * GEN stand-in for InputFieldLayout
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

public class InputFieldLayout extends LinearLayout {

    public InputFieldLayout(Context context) {
        super(context);
    }
}
