package unnamed;

import ir.syromex.app.MainActivity;

import java.util.Objects;

import org.json.JSONObject;

/**
 * The answer to resuming a payment attempt (an order checkout or a wallet charge) through a
 * gateway: the gateway page is opened in the browser (its URL, or the payment start page for the
 * payment token), remembering the order or payment to show when the user comes back. Answers for
 * a route the user has left, or for an older attempt, are dropped; a failure shows the error
 * with the fallback action (back to the order or the wallet).
 */
public final class PaymentCallback implements Callback {
    public final MainActivity activity;
    public final AppRoute route;
    public final long requestId;
    public final ActionSupplier fallbackAction;
    public final boolean isWallet;
    public final String gateway;
    public final String attemptId;

    public PaymentCallback(MainActivity activity, AppRoute route, long requestId, ActionSupplier fallbackAction,
            boolean isWallet, String gateway, String attemptId) {
        this.activity = activity;
        this.route = route;
        this.requestId = requestId;
        this.fallbackAction = fallbackAction;
        this.isWallet = isWallet;
        this.gateway = gateway;
        this.attemptId = attemptId;
    }

    @Override
    public Object invoke(Object result) {
        if (activity.isFinishing() || activity.isDestroyed() || !Objects.equals(activity.getCurrentDestination(), route)
                || !activity.merchantScope.isLatest(requestId)) {
            return UnitValue.INSTANCE;
        }
        if (result instanceof ApiError) {
            AppUiHelpers.showErrorDialog(activity, ((ApiError) result).message, fallbackAction);
            return UnitValue.INSTANCE;
        }
        Object data = result instanceof ApiSuccess ? ((ApiSuccess) result).data : null;
        JSONObject response = data instanceof JSONObject ? (JSONObject) data : new JSONObject();
        JSONObject payment = response.optJSONObject("payment");
        if (payment == null) {
            payment = response;
        }
        String paymentUrl = JsonUtils.optString(payment, new String[]{"payment_url", "url", "start_url", "redirect_url"}, "");
        String paymentToken = JsonUtils.optString(payment, new String[]{"payment_token", "token"}, "");
        String reference = JsonUtils.optString(response, new String[]{"order_id", "merchant_order_id", "id"}, "");
        if (reference.trim().isEmpty()) {
            reference = attemptId == null ? "" : attemptId;
        }
        if (!paymentUrl.trim().isEmpty()) {
            AppHelpers.openCustomTab(activity, paymentUrl.trim(), reference);
        } else if (!paymentToken.trim().isEmpty()) {
            AppHelpers.startPayment(activity, paymentToken.trim(), reference);
        } else {
            AppUiHelpers.showErrorDialog(activity,
                    "\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u062f\u0631\u06af\u0627\u0647 \u06a9\u0627\u0645\u0644 \u0646\u06cc\u0633\u062a.",
                    fallbackAction);
        }
        return UnitValue.INSTANCE;
    }
}
