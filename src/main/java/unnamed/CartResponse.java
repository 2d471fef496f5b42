/*
 * The cart as loaded for the cart page: its lines (CartLine) and an optional notice from the
 * server; the cart view model keeps it as its Cart.
 */
package unnamed;

import java.util.ArrayList;

public final class CartResponse extends Cart {
    public final String notice;

    public CartResponse(ArrayList items, String notice) {
        super(items);
        this.notice = notice;
    }
}
