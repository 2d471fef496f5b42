/*
 * Answer to a request about a ticket (kind 1: reopen it, kind 2: close it): the ticket is shown
 * again if its page still shows; an error is shown as a message.
 */
package unnamed;

import ir.syromex.app.MainActivity;

public final class TicketRequestCallback implements Callback {
    public final MainActivity activity;
    public final long requestId;
    public final String ticketId;
    public final int kind;

    public TicketRequestCallback(MainActivity activity, long requestId, String ticketId, int kind) {
        this.activity = activity;
        this.requestId = requestId;
        this.ticketId = ticketId;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return kotlin.Unit.INSTANCE;
        }
        if (result instanceof ApiError) {
            AppUiHelpers.showToast(activity, ((ApiError) result).message);
            return kotlin.Unit.INSTANCE;
        }
        AppRoute current = activity.getCurrent();
        if (current.screen == ContentType.TICKETS && ticketId.equals(current.arg)) {
            TicketHelper.reload(activity, ticketId);
        }
        return kotlin.Unit.INSTANCE;
    }
}
