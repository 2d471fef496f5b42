/*
 * Immutable pair of a cart and its checkout quote, compared and hashed by both values.
 */
package unnamed;

public final class CartState {

    public final Cart cart;

    public final CheckoutQuote quote;

    /**
     * The cart page's checkbox selection (MainActivity.getCartState): the account it belongs to,
     * the selected line ids and the ids seen at the last load. Not part of equals or hashCode.
     */
    public String ownerId;
    public java.util.Set selectedIds = java.util.Collections.emptySet();
    public java.util.Set knownIds = java.util.Collections.emptySet();

    public CartState(Cart cart, CheckoutQuote checkoutQuote) {
        this.cart = cart;
        this.quote = checkoutQuote;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CartState)) {
            return false;
        }
        CartState cartState = (CartState) obj;
        // Either field may be null, and two nulls count as equal.
        if (!RuntimeChecks.equalsNullSafe(this.cart, cartState.cart)) {
            return false;
        }
        if (RuntimeChecks.equalsNullSafe(this.quote, cartState.quote)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int quoteHash;
        Cart cart = this.cart;
        // The hash is 31 times the cart hash plus the quote hash, with 0 used for null. It uses
        // the same fields as equals, so equal states hash alike.
        int hashCode = (cart == null ? 0 : cart.hashCode()) * 31;
        CheckoutQuote checkoutQuote = this.quote;
        if (checkoutQuote != null) {
            quoteHash = checkoutQuote.hashCode();
        } else {
            quoteHash = 0;
        }
        return hashCode + quoteHash;
    }

    @Override
    public final String toString() {
        return "CartState(cart=" + this.cart + ", quote=" + this.quote + ")";
    }
}
