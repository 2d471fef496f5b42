/*
 * The check icon of a wallet transaction shows the current state of its payment.
 */
package unnamed;

import android.view.View;

import ir.syromex.app.MainActivity;

/**
 * Clicking and being invoked as a callback take the same path: both navigate the activity to a
 * PAYMENT_RESULT route built from the stored payment id with route kind 4, ignore the passed
 * object, and return Unit.
 */
public final class PaymentStatusListener implements View.OnClickListener, Callback {
    public final MainActivity activity;
    public final String paymentId;
    public final int kind;

    public PaymentStatusListener(MainActivity activity, String paymentId, int kind) {
        this.activity = activity;
        this.paymentId = paymentId;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        invoke(view);
    }

    @Override
    public Object invoke(Object view) {
        AppUiHelpers.navigateTo(activity, new AppRoute(ContentType.PAYMENT_RESULT, paymentId, null, 4));
        return kotlin.Unit.INSTANCE;
    }
}
