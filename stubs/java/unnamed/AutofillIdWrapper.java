/*
 * GEN stand-in for AutofillIdWrapper
 */
package unnamed;

import android.view.autofill.AutofillId;

public class AutofillIdWrapper {

    public AutofillIdWrapper(AutofillId p0) {
    }

    protected AutofillIdWrapper() {
    }
}
