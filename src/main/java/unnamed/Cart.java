/*
 * The shopping cart held in CartState: its lines (see CartContent).
 */
package unnamed;

import java.util.ArrayList;

public class Cart extends CartContent {
    public Cart(ArrayList items) {
        super(items);
    }

    @Override
    public final String toString() {
        return "Cart(items=" + this.items + ")";
    }
}
