/*
 * Click listener of the rows, menu items and chips built in code: a click runs the row's action.
 * kind is the R8 merge tag of the original listener (7 chips, 8 info rows, 20 menu items); every
 * case the callers construct does the same.
 */
package unnamed;

import android.view.View;

public final class ItemActionClickListener implements View.OnClickListener {
    public final int kind;
    private final ds0 action;

    public ItemActionClickListener(int kind, ds0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        action.invoke();
    }
}
