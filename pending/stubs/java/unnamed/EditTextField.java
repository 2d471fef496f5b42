/*
 * GEN stand-in for EditTextField
 */
package unnamed;

import android.content.Context;
import android.widget.EditText;

public class EditTextField extends EditText {

    public EditTextField(Context p0) {
        super(p0);
    }
}
