/*
 * Stand-in for Material's TextInputLayout under the name that some callers use (see
 * CancelAction, which does the work).
 */
package unnamed;

import android.content.Context;

public class InputContainer extends InputFieldLayout {
    public InputContainer(Context context) {
        super(context);
    }
}
