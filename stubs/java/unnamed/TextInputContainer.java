/*
 * Stand-in for Material's TextInputLayout under the name that some callers use (see
 * CancelAction, which does the work).
 */
package unnamed;

import android.content.Context;

public class TextInputContainer extends InputContainer {
    public TextInputContainer(Context context) {
        super(context);
    }
}
