/*
 * View-model owner parts of the account screen, by kind (see OwnerLambda, which does the work).
 */
package unnamed;

import ir.syromex.app.AccountActivity;

public final class ViewModelLambda extends OwnerLambda {
    public ViewModelLambda(AccountActivity activity, int kind) {
        super(activity, kind);
    }
}
