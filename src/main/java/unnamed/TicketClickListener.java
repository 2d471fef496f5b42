/*
 * A ticket card of the tickets list opens that ticket.
 */
package unnamed;

import android.view.View;

import ir.syromex.app.MainActivity;

import org.json.JSONObject;

public final class TicketClickListener implements View.OnClickListener, Callback, Supplier {
    public final MainActivity activity;
    public final JSONObject ticket;
    public final int kind;

    public TicketClickListener(MainActivity activity, JSONObject ticket, int kind) {
        this.activity = activity;
        this.ticket = ticket;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        invoke(view);
    }

    // As the ticket card's click action (a Supplier) it opens the ticket the same way.
    @Override
    public Object invoke() {
        return invoke((Object) null);
    }

    @Override
    public Object invoke(Object view) {
        String id = JsonUtils.firstString(ticket, new String[]{"id", "ticket_id"}, "");
        if (!id.isBlank()) {
            AppUiHelpers.navigateTo(activity, new AppRoute(ContentType.TICKETS, id, null, 4));
        }
        return kotlin.Unit.INSTANCE;
    }
}
