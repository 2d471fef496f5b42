/*
 * The cart as the server sends it (OrderService.cart, ResponseMapper kind 2): its lines, the total amount and the
 * cart key; the cart page reads it as its CartResponse, the key as the notice it keeps as the checkout signature.
 */
package unnamed;

import java.util.ArrayList;

public final class CartSummary extends CartResponse {
    public final long total;

    public CartSummary(ArrayList lines, long total, String cartKey) {
        super(lines, cartKey);
        this.total = total;
    }
}
