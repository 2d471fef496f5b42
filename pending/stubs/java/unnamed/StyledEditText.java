/*
 * GEN stand-in for StyledEditText
 */
package unnamed;

import android.content.Context;
import android.widget.EditText;

public class StyledEditText extends EditText {

    public StyledEditText(Context context) {
        super(context);
    }
}
