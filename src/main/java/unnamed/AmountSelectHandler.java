package unnamed;

import android.view.View;

/**
 * A preset amount chip of the wallet charge panel: shows the amount in the amount field through
 * SyromexUtilKt.clampAndShowAmount (kept within the bounds, fa-IR grouped, cursor at the end) and
 * clears the field's error.
 */
public final class AmountSelectHandler implements ds0, View.OnClickListener {
    public final long amount;
    public final long minAmount;
    public final EditTextField field;
    public final CancelAction fieldLayout;
    public final Long maxAmount;

    public AmountSelectHandler(long amount, long minAmount, EditTextField field, CancelAction fieldLayout, Long maxAmount) {
        this.amount = amount;
        this.minAmount = minAmount;
        this.field = field;
        this.fieldLayout = fieldLayout;
        this.maxAmount = maxAmount;
    }

    @Override
    public void onClick(View view) {
        a();
    }

    @Override
    public Object a() {
        SyromexUtilKt.clampAndShowAmount(minAmount, amount, field, fieldLayout, maxAmount);
        return UnitValue.INSTANCE;
    }
}
