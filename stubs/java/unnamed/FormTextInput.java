/*
 * Stand-in for AppCompat's AppCompatEditText / Material's TextInputEditText under the name
 * that some callers use (see InputEditText, which does the work).
 */
package unnamed;

import android.content.Context;

public class FormTextInput extends TextField {
    public FormTextInput(Context context) {
        super(context);
    }
}
