/*
 * GEN stand-in for x6
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

public class x6 extends AlertDialog {

    public x6(Context context) {
        super(context);
    }
}
