/*
 * Supplies a value for a ticket composition activity, chosen by kind. Kind 0 asks the app
 * container to create an object bound to the activity's disposables. Kinds 1 to 5 all return the
 * state of the activity's ticket view model. Any other kind resolves the departments client and
 * wraps it in a ResultHolder. Nothing is cached, so every call to a does its work again.
 */
package unnamed;

import ir.syromex.app.SyromexApplication;
import ir.syromex.app.TicketComposeActivity;

public final class TicketComposeSupplier implements ds0 {
    public final TicketComposeActivity activity;
    public final int kind;

    public TicketComposeSupplier(TicketComposeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object a() {
        int kind = this.kind;
        TicketComposeActivity activity = this.activity;
        switch (kind) {
            case 0: {
                y31[] delegates = TicketComposeActivity.delegates;
                SyromexApplication application = SyromexApplication.instance;
                return CeremonyHelper.getAppContainer().create(activity.disposables);
            }
            case 1: {
                y31[] delegates = TicketComposeActivity.delegates;
                // Kinds 1 to 5 give the same result, and each one goes through getTicketViewModel
                // instead of keeping a reference.
                return activity.getTicketViewModel().state;
            }
            case 2: {
                y31[] delegates = TicketComposeActivity.delegates;
                return activity.getTicketViewModel().state;
            }
            case 3: {
                y31[] delegates = TicketComposeActivity.delegates;
                return activity.getTicketViewModel().state;
            }
            case 4: {
                y31[] delegates = TicketComposeActivity.delegates;
                return activity.getTicketViewModel().state;
            }
            case 5: {
                y31[] delegates = TicketComposeActivity.delegates;
                return activity.getTicketViewModel().state;
            }
            default:
                // The departments client is resolved only when this branch is requested. The cast
                // throws ClassCastException if the lazy value is not an ApiClient2.
                return new ResultHolder((ApiClient2) activity.departmentsLazy.getValue());
        }
    }
}
