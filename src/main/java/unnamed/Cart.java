/*
 * The shopping cart held in CartState: its lines (see CartContent).
 */
package unnamed;

import java.util.List;

public final class Cart extends CartContent {
    public Cart(List items) {
        super(items);
    }

    @Override
    public final String toString() {
        return "Cart(items=" + this.items + ")";
    }
}
