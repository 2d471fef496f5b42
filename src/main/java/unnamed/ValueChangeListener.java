/*
 * Refreshes a time label from two NumberPickers whenever a picker value changes.
 */
package unnamed;

import android.widget.NumberPicker;
import android.widget.TextView;

public final class ValueChangeListener implements NumberPicker.OnValueChangeListener {
    /**
     * Selects the switch branch, but zero and every other value lead to the same label refresh.
     */
    public final int kind;
    public final TextView label;
    public final NumberPicker minPicker;
    public final NumberPicker maxPicker;

    public ValueChangeListener(TextView tv, NumberPicker np1, NumberPicker np2, int index) {
        kind = index;
        label = tv;
        minPicker = np1;
        maxPicker = np2;
    }

    @Override
    public final void onValueChange(NumberPicker np, int oldVal, int newVal) {
        // oldVal and newVal are not passed on; updateTimeText receives only the label and both
        // pickers.
        switch (kind) {
            case 0:
                ObfuscatedHelpers.updateTimeText(label, minPicker, maxPicker);
                return;
            default:
                ObfuscatedHelpers.updateTimeText(label, minPicker, maxPicker);
                return;
        }
    }
}
