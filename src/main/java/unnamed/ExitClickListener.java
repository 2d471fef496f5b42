/*
 * "Leave" of the ticket form's exit dialog (kind 4): the form closes; what was typed stays saved
 * as its draft.
 */
package unnamed;

import android.content.DialogInterface;

import ir.syromex.app.TicketComposeActivity;

public final class ExitClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final TicketComposeActivity activity;

    public ExitClickListener(int kind, TicketComposeActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
