/*
 * The cart as loaded for the cart page (a CartSummary): its lines (CartLine) and the cart key, which the page
 * keeps as the checkout signature; the cart view model keeps it as its Cart.
 */
package unnamed;

import java.util.ArrayList;

public class CartResponse extends Cart {
    public final String notice;

    public CartResponse(ArrayList items, String notice) {
        super(items);
        this.notice = notice;
    }
}
