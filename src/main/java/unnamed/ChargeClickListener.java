/*
 * The wallet's charge button: shows the charge panel with the balance, the charge limits and the
 * preset amounts.
 */
package unnamed;

import ir.syromex.app.MainActivity;

import java.util.List;

public final class ChargeClickListener implements ds0 {
    public final MainActivity activity;
    public final long balance;
    public final long minAmount;
    public final Long maxAmount;
    public final List presetAmounts;

    public ChargeClickListener(MainActivity activity, long balance, long minAmount, Long maxAmount, List presetAmounts) {
        this.activity = activity;
        this.balance = balance;
        this.minAmount = minAmount;
        this.maxAmount = maxAmount;
        this.presetAmounts = presetAmounts;
    }

    @Override
    public Object invoke() {
        return new ChargeAmountPanel(activity, balance, minAmount, maxAmount, presetAmounts).invoke();
    }
}
