/*
 * The answer to a wallet top-up (kind 3), read as a WalletChargeResult (GatewayConfigParser's
 * charge reader), or the ApiError. Answers of an older attempt (walletRequests has moved on) are
 * dropped. A completed charge reloads the wallet;
 * otherwise the gateway page is opened (its URL, or the payment start page for its token),
 * remembering the order to show on return. A failure shows the error with a retry that reloads
 * the wallet.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

import ir.syromex.app.MainActivity;

public final class WalletChargeCallback implements Callback {
    public final MainActivity activity;
    public final long attempt;
    public final String gateway;
    public final int kind;

    public WalletChargeCallback(MainActivity activity, long attempt, String gateway, int kind) {
        this.activity = activity;
        this.attempt = attempt;
        this.gateway = gateway;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        if (activity.isFinishing() || activity.isDestroyed()
                || ((AtomicLong) activity.getWalletRequests().counter).get() != attempt) {
            return UnitValue.INSTANCE;
        }
        kotlin.jvm.functions.Function0<Object> reload = new kotlin.jvm.functions.Function0<Object>() {
            @Override
            public Object invoke() {
                MiscUtils.showWallet(activity);
                return UnitValue.INSTANCE;
            }
        };
        if (result instanceof ApiError) {
            AppUiHelpers.showErrorDialog(activity, ((ApiError) result).message, reload);
            return UnitValue.INSTANCE;
        }
        WalletChargeResult charge = (WalletChargeResult) new ResponseMapper(1, GatewayConfigParser.INSTANCE, GatewayConfigParser.class,
                "charge", "charge(Ljava/lang/Object;)Lunnamed/WalletChargeResult;", 0, 0, 24).j(((ApiSuccess) result).data);
        OrderInfo payment = charge.payment;
        if (charge.completed) {
            MiscUtils.showWallet(activity);
        } else if (!payment.url.trim().isEmpty()) {
            AppHelpers.openCustomTab(activity, payment.url.trim(), payment.orderId);
        } else if (!payment.token.trim().isEmpty()) {
            AppHelpers.startPayment(activity, payment.token.trim(), payment.orderId);
        } else {
            AppUiHelpers.showErrorDialog(activity,
                    "\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u062f\u0631\u06af\u0627\u0647 \u06a9\u0627\u0645\u0644 \u0646\u06cc\u0633\u062a.",
                    reload);
        }
        return UnitValue.INSTANCE;
    }
}
