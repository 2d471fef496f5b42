/*
 * Stand-in for Material's TextInputEditText under the name the account screen uses (a plain
 * EditTextField).
 */
package unnamed;

import android.content.Context;

public class og2 extends EditTextField {
    public og2(Context context) {
        super(context);
    }
}
