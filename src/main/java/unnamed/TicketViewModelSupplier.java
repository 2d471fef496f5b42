/*
 * View-model owner parts of the ticket compose screen, by kind: 0 its default view-model factory, 1 its
 * view-model store, 2 its default creation extras.
 */
package unnamed;

import ir.syromex.app.TicketComposeActivity;

public final class TicketViewModelSupplier implements Supplier, ActionSupplier {
    public final TicketComposeActivity activity;
    public final int kind;

    public TicketViewModelSupplier(TicketComposeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return VmOwnerParts.part(this.activity, this.kind);
    }

    @Override
    public final Object get() {
        return invoke();
    }

    @Override
    public final Object execute() {
        return invoke();
    }
}
