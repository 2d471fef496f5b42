/*
 * The selection box of a cart line, under the name PageRenderer gives it: the round CheckBoxView,
 * green and ticked when checked.
 */
package unnamed;

import ir.syromex.app.MainActivity;

public final class CartCheckbox extends CheckBoxView {
    public CartCheckbox(MainActivity activity) {
        super(activity);
    }
}
