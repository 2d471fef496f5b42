/*
 * Loads the tickets screen of MainActivity again: the ticket given (or the one showing, for null)
 * or the ticket list.
 */
package unnamed;

import ir.syromex.app.MainActivity;

public final class TicketHelper {
    private TicketHelper() {
    }

    public static void reload(MainActivity activity, String ticketId) {
        if (activity.content == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        AppRoute current = activity.getCurrent();
        if (ticketId == null || ticketId.equals(current.arg)) {
            activity.showScreen(current);
        } else {
            activity.showScreen(new AppRoute(ContentType.TICKETS, ticketId, null, 4));
        }
    }
}
