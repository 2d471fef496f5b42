/*
 * GEN stand-in for ViewApi26
 */
package unnamed;

import android.view.View;
import android.view.autofill.AutofillId;

public class ViewApi26 {

    public static AutofillId getAutofillId(View p0) {
        return null;
    }
}
