/*
 * GEN stand-in for TextInput
 */
package unnamed;

import android.content.Context;
import android.widget.EditText;

public class TextInput extends EditText {

    public TextInput(Context context) {
        super(context);
    }
}
