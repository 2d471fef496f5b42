/*
 * HAND stand-in for AppCompat's AppCompatEditText / Material's TextInputEditText under the name
 * that some callers use (see EditTextField).
 */
package unnamed;

import android.content.Context;

public class StyledEditText extends FormTextInput {
    public StyledEditText(Context context) {
        super(context);
    }
}
