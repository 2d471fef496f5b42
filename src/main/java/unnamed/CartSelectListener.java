/*
 * Each tap reads the shared CartState from the activity, flips whether this line's id is among
 * selectedIds, and stores a new set in place of the old one. It then sets the checkbox's checked
 * flag to match, redraws it and announces the change to accessibility. Last, updateCartSummary
 * refreshes the four summary views from the new selection. selectedIds must be non-null when a tap
 * arrives.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import ir.syromex.app.MainActivity;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The checkbox of a cart line: adds the line to, or takes it out of, the lines to pay for, then
 * redraws the checkbox and the cart summary (count, totals, pay button).
 */
public final class CartSelectListener implements View.OnClickListener {
    public final MainActivity activity;
    public final CartLine item;
    public final CartCheckbox checkbox;
    public final TextView selectedLabel;
    public final TextView selectedTotal;
    public final TextView payableTotal;
    public final TextView payButton;
    public final int kind;

    public CartSelectListener(MainActivity activity, CartLine item, CartCheckbox checkbox, TextView selectedLabel,
            TextView selectedTotal, TextView payableTotal, TextView payButton, int kind) {
        this.activity = activity;
        this.item = item;
        this.checkbox = checkbox;
        this.selectedLabel = selectedLabel;
        this.selectedTotal = selectedTotal;
        this.payableTotal = payableTotal;
        this.payButton = payButton;
        this.kind = kind;
    }

    /**
     * Works on a LinkedHashSet copy, so earlier ids keep their order and a newly added id goes
     * last; adding an id already present or removing one that is absent gives a copy equal to the
     * input.
     */
    private static Set toggled(Set ids, String id, boolean add) {
        LinkedHashSet copy = new LinkedHashSet(ids);
        if (add) {
            copy.add(id);
        } else {
            copy.remove(id);
        }
        return copy;
    }

    @Override
    public void onClick(View view) {
        CartState selection = activity.getCartState();
        // The choice comes from the shared set, not from the checkbox flag, so a line that is
        // already selected is deselected by the tap.
        boolean select = !selection.selectedIds.contains(item.id);
        selection.selectedIds = toggled(selection.selectedIds, item.id, select);
        checkbox.checked = select;
        checkbox.invalidate();
        // 2048 is AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED, so accessibility services learn
        // that the box changed state.
        checkbox.sendAccessibilityEvent(2048);
        PlatformExtensionsKt.updateCartSummary(activity, selectedLabel, selectedTotal, payableTotal, payButton);
    }
}
