/*
 * View-model owner parts of the terms screen, by kind (see OwnerLambda, which does the work).
 */
package unnamed;

import ir.syromex.app.TermsActivity;

public final class TermsOwnerLambda extends OwnerLambda {
    public TermsOwnerLambda(TermsActivity activity, int kind) {
        super(activity, kind);
    }
}
