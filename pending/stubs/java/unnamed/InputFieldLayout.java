/*
 * HAND stand-in for Material's TextInputLayout under the name that some callers use (see
 * TextInputContainer, which does the work).
 */
package unnamed;

import android.content.Context;

public class InputFieldLayout extends InputContainer {
    public InputFieldLayout(Context context) {
        super(context);
    }
}
