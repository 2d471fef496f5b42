package unnamed;

import ir.syromex.app.MainActivity;

/** Redraws the support-ticket page after a change (a reply sent, a draft cleared). */
public final class TicketTabHelper {
    private TicketTabHelper() {
    }

    /** Shows the ticket again, loading it anew, if that ticket is still the page showing. */
    public static void refreshTicketTab(MainActivity activity, String ticketId) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        AppRoute current = activity.getCurrent();
        if (current.screen == ContentType.TICKETS && java.util.Objects.equals(current.arg, ticketId)) {
            ActivityHelper.reloadCurrent(activity);
        }
    }
}
