package unnamed;

import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.syromex.app.MainActivity;

import java.util.Collections;

/**
 * Steps of MainActivity's flows that several screens share: the login screen and its one-time
 * code step, the payment status polling of an order, and the card of a service in lists.
 */
public final class ScreenFlows {
    private ScreenFlows() {
    }

    /** The login screen. */
    public static void auth(MainActivity activity) {
        AppUiHelper2.render(activity);
    }

    /**
     * The one-time code step after a code was sent to mobile: challengeId identifies the
     * challenge, expiresAt (ms) ends the code's validity, debugCode is filled only by test servers.
     */
    public static void showOtpScreen(MainActivity activity, String mobile, String challengeId, long expiresAt, String debugCode) {
        AppUiHelper2.showOtpDialog(activity, mobile, challengeId, expiresAt, debugCode == null ? "" : debugCode);
    }

    /**
     * Asks for an order's payment status; PaymentStatusAction shows a final status or polls
     * again (attempt counts the polls made so far, requestId ties the reply to this polling).
     */
    public static void pollPaymentStatus(int attempt, long requestId, TextView statusView, MainActivity activity, String orderCode) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        String path = "/v1/payments/" + Uri.encode(orderCode) + "/status";
        activity.getSessionHolder().get(path, Collections.emptyMap(), true,
                new PaymentStatusAction(attempt, requestId, statusView, activity, orderCode));
    }

    /** A service's card: title, subtitle (left out when compact); a tap runs open. */
    public static View createServiceCard(MainActivity activity, RequestState service, boolean compact, ProfileItemAction open) {
        LinearLayout card = AppUiHelpers.createVerticalLayout(activity, 12);
        card.setBackground(AppUiHelpers.createRoundedBackground(activity, ResourceIds.dividerColorInt, ResourceIds.surfaceColorInt, 12));
        String title = service.title == null || service.title.trim().isEmpty() ? service.label : service.title;
        card.addView(AppUiHelpers.createTextView(activity, title == null ? "" : title, 15F, ResourceIds.textPrimary, Gravity.RIGHT, true));
        if (!compact && service.subtitle != null && !service.subtitle.trim().isEmpty()) {
            card.addView(AppUiHelpers.createTextView(activity, service.subtitle, 12F, Colors.textBody, Gravity.RIGHT, false));
        }
        if (open != null) {
            card.setClickable(true);
            card.setOnClickListener(open);
        }
        return card;
    }
}
