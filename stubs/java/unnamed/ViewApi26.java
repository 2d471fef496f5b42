/*
 * Stand-in for ViewCompat's API 26 autofill id call.
 */
package unnamed;

import android.view.View;
import android.view.autofill.AutofillId;

public class ViewApi26 {
    public static AutofillId getAutofillId(View view) {
        return view.getAutofillId();
    }
}
