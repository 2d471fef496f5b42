/*
 * View-model owner parts of the ticket compose screen, by kind (see OwnerLambda, which does the work).
 */
package unnamed;

import ir.syromex.app.TicketComposeActivity;

public final class TicketViewModelSupplier extends OwnerLambda {
    public TicketViewModelSupplier(TicketComposeActivity activity, int kind) {
        super(activity, kind);
    }
}
