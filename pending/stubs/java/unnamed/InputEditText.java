/*
 * GEN stand-in for InputEditText
 */
package unnamed;

import android.content.Context;
import android.widget.EditText;

public class InputEditText extends EditText {

    public InputEditText(Context context) {
        super(context);
    }
}
