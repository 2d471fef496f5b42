/*
 * GEN stand-in for FormTextInput
 */
package unnamed;

import android.content.Context;
import android.widget.EditText;

public class FormTextInput extends EditText {

    public FormTextInput(Context context) {
        super(context);
    }
}
