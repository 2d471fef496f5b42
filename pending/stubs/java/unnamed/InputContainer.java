/*
 * GEN stand-in for InputContainer
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

public class InputContainer extends LinearLayout {

    public InputContainer(Context context) {
        super(context);
    }
}
