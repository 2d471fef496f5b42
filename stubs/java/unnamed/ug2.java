/*
 * Stand-in for Material's TextInputLayout under the name the account screen uses (InputLayout
 * does the work).
 */
package unnamed;

import android.content.Context;

public class ug2 extends InputLayout {
    public ug2(Context context) {
        super(context);
    }
}
