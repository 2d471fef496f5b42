/*
 * "Leave" of the ticket form's exit dialog (kind 4): the form closes; what was typed stays saved
 * as its draft. The same listener as ExitFormListener, which does the work.
 */
package unnamed;

import ir.syromex.app.TicketComposeActivity;

public final class ExitClickListener extends ExitFormListener {
    public ExitClickListener(int kind, TicketComposeActivity activity) {
        super(kind, activity);
    }
}
