/*
 * GEN stand-in for TextField
 */
package unnamed;

import android.content.Context;
import android.widget.EditText;

public class TextField extends EditText {

    public TextField(Context context) {
        super(context);
    }
}
