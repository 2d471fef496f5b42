/*
 * Stand-in for androidx.core's AutofillIdCompat: holds a view's platform AutofillId.
 */
package unnamed;

import android.view.autofill.AutofillId;

public class AutofillIdWrapper {
    public final AutofillId id;

    public AutofillIdWrapper(AutofillId id) {
        this.id = id;
    }
}
