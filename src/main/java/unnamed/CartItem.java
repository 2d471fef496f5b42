/*
 * One line of the cart as the cart page shows it: its id, title, the recipient it is for, price
 * (null when not priced yet) and image.
 */
package unnamed;

public final class CartItem {
    public final String id;
    public final String title;
    public final String recipient;
    public final Long price;
    public final String imageUrl;

    public CartItem(String id, String title, String recipient, Long price, String imageUrl) {
        this.id = id;
        this.title = title;
        this.recipient = recipient;
        this.price = price;
        this.imageUrl = imageUrl;
    }
}
