package unnamed;

import android.widget.TextView;

import ir.syromex.app.MainActivity;

/** The next payment status check of an order, posted a little after a still-pending answer. */
public final class PaymentRetryTask implements Runnable {
    public final int attempt;
    public final long requestId;
    public final TextView statusView;
    public final MainActivity activity;
    public final String orderCode;

    public PaymentRetryTask(int attempt, long requestId, TextView statusView, MainActivity activity, String orderCode) {
        this.attempt = attempt;
        this.requestId = requestId;
        this.statusView = statusView;
        this.activity = activity;
        this.orderCode = orderCode;
    }

    @Override
    public void run() {
        // A newer polling (another order, or the user's own check) has taken over.
        if (!activity.loginScope.isCurrent(requestId)) {
            return;
        }
        ScreenFlows.pollPaymentStatus(attempt + 1, requestId, statusView, activity, orderCode);
    }
}
