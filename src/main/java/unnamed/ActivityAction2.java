package unnamed;

import android.net.Uri;

import ir.syromex.app.MainActivity;

import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONObject;

/**
 * Deferred action bound to an activity and a string argument, where the action code picks which
 * helper receives them. Codes 0 to 4 each call one helper, and any other code reopens the ticket
 * named by the argument through the session's HTTP client.
 */
public final class ActivityAction2 implements ActionSupplier {
   public final int action;
   public final MainActivity activity;
   public final String argument;

   public ActivityAction2(MainActivity activity, String argument, int action) {
      this.action = action;
      this.activity = activity;
      this.argument = argument;
   }

   @Override
   public final Object invoke() {
      int action = this.action;
      String argument = this.argument;
      MainActivity activity = this.activity;
      Unit unit = Unit.INSTANCE;
      switch(action) {
      case 0:
         UiHelper.openWithArgument(activity, argument);
         return unit;
      case 1:
         ScreenUtils.showWithArgument(activity, argument);
         return unit;
      case 2:
         ScreenUtils.startWithArgument(activity, argument);
         return unit;
      case 3:
         ServiceRoutes.openServiceRoute(activity, argument);
         return unit;
      case 4:
         UiHelper.handleArgument(activity, argument);
         return unit;
      default:
         activity = this.activity;
         // Each reopen takes a fresh id from the shared counter, and that id is passed to the
         // callback.
         long requestId = ((AtomicLong)activity.servicesScope.counter).incrementAndGet();
         ApiClient2 apiClient = activity.getSessionHolder();
         String ticketId = this.argument;
         // Encoding keeps spaces or slashes in the id from breaking the path; for example, "a b"
         // becomes "a%20b", giving /v1/tickets/a%20b/reopen.
         String encodedId = Uri.encode(ticketId).toString();
         encodedId.getClass();
         String path = RegexUtils.concat("/v1/tickets/", encodedId, "/reopen");
         TicketRequestCallback callback = new TicketRequestCallback(activity, requestId, ticketId, 1);
         JSONObject body = null;
         // 10 & 2 is 2, so this branch always runs and an empty JSON body is sent.
         if ((10 & 2) != 0) {
            body = new JSONObject();
         }

         boolean authRequired;
         // 10 & 4 is 0, so authRequired is always true.
         if ((10 & 4) == 0) {
            authRequired = true;
         } else {
            authRequired = false;
         }

         apiClient.http.request(path, body, authRequired, null, callback);
         return unit;
      }
   }
}
