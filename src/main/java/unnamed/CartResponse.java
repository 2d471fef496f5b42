/*
 * The cart as loaded for the cart page: its lines (CartItem) and an optional notice from the
 * server.
 */
package unnamed;

import java.util.ArrayList;

public final class CartResponse {
    public final ArrayList items;
    public final String notice;

    public CartResponse(ArrayList items, String notice) {
        this.items = items;
        this.notice = notice;
    }
}
