/*
 * Each reply to a status request is filtered first: it is used only while the activity is alive,
 * the request is still current in the login scope and the orders screen is showing. An error reply
 * then shows its message as a toast; otherwise a status is read from the reply and one of three
 * messages is shown, and for a final status the order's details are opened again.
 */
package unnamed;

import ir.syromex.app.MainActivity;

import java.util.Locale;

import org.json.JSONObject;

/**
 * The answer to the user's own "check payment" tap on an order: a paid or a failed payment is
 * announced and the order is shown again with its new state; a pending one is announced as such.
 * Answers for an older check, or after the user left the order, are dropped.
 */
public final class PaymentStatusHandler implements Callback {
    public final MainActivity activity;
    public final long requestId;
    public final String orderCode;
    public final int kind;

    public PaymentStatusHandler(MainActivity activity, long requestId, String orderCode, int kind) {
        this.activity = activity;
        this.requestId = requestId;
        this.orderCode = orderCode;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        // Any one of these four checks drops the reply silently, so a slow answer to an earlier
        // request that is no longer current cannot overwrite a newer result.
        if (activity.isFinishing() || activity.isDestroyed() || !activity.loginScope.isCurrent(requestId)
                || activity.getCurrent().screen != ContentType.ORDERS) {
            return UnitValue.INSTANCE;
        }
        if (result instanceof ApiError) {
            AppUiHelpers.showToast(activity, ((ApiError) result).message);
            return UnitValue.INSTANCE;
        }
        Object data = result instanceof ApiSuccess ? ((ApiSuccess) result).data : null;
        JSONObject payment = JsonUtils.getNestedObject(data, "payment", "order");
        // When getNestedObject finds no object, the status stays empty and reaches the default
        // case.
        String status = payment == null ? "" : JsonUtils.getFirstString(payment, new String[]{"status", "payment_status", "order_status"}, "");
        // The status is lowercased with the root locale, so "PAID" and "Paid" both take the first
        // branch; an unknown or empty status, e.g. "pending", takes the default branch and leaves
        // the current screen as it is.
        switch (status == null ? "" : status.toLowerCase(Locale.ROOT)) {
            case "success":
            case "completed":
            case "successful":
            case "paid":
                AppUiHelpers.showToast(activity, "\u067e\u0631\u062f\u0627\u062e\u062a \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062a\u0623\u06cc\u06cc\u062f \u0634\u062f.");
                NavigationHelpers.openOrderDetails(activity, orderCode);
                break;
            case "expired":
            case "failed":
            case "rejected":
            case "canceled":
            case "cancelled":
                AppUiHelpers.showToast(activity, "\u067e\u0631\u062f\u0627\u062e\u062a \u0646\u0647\u0627\u06cc\u06cc \u0646\u0634\u062f\u061b \u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u06cc\u062f \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f.");
                NavigationHelpers.openOrderDetails(activity, orderCode);
                break;
            default:
                AppUiHelpers.showToast(activity, "\u067e\u0631\u062f\u0627\u062e\u062a \u0647\u0646\u0648\u0632 \u062a\u0623\u06cc\u06cc\u062f \u0646\u0634\u062f\u0647 \u0627\u0633\u062a\u061b \u06a9\u0645\u06cc \u0628\u0639\u062f \u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f.");
                break;
        }
        return UnitValue.INSTANCE;
    }
}
