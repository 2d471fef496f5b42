/*
 * The cart as the server sends it: its lines, the total amount and the cart key that a later
 * selection or checkout must quote.
 */
package unnamed;

import java.util.List;

public final class CartSummary {
    public final List lines;
    public final long total;
    public final String cartKey;

    public CartSummary(List lines, long total, String cartKey) {
        this.lines = lines;
        this.total = total;
        this.cartKey = cartKey;
    }
}
