/*
 * Stand-in for Material's TextInputEditText as the factory's text fields create it (a plain
 * EditTextField).
 */
package unnamed;

import android.content.Context;

public class InputBoxEditText extends EditTextField {
    public InputBoxEditText(Context context) {
        super(context);
    }
}
