/*
 * GEN stand-in, plain: replaces AutofillIdCompat wrapper (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

import android.view.autofill.AutofillId;

public class AutofillIdWrapper {

    public AutofillIdWrapper(AutofillId p0) {
    }

    protected AutofillIdWrapper() {
    }
}
