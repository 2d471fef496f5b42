package unnamed;

import android.view.View;

/**
 * A preset amount chip of the wallet charge panel: puts the amount into the amount field (cursor
 * at the end) and clears the field's error, if the amount lies within the allowed bounds.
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
        if (amount < minAmount || (maxAmount != null && amount > maxAmount)) {
            return UnitValue.INSTANCE;
        }
        String text = String.valueOf(amount);
        field.setText(text);
        if (field.getText() != null) {
            field.setSelection(field.getText().length());
        }
        fieldLayout.setError((CharSequence) null);
        return UnitValue.INSTANCE;
    }
}
