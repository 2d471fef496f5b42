/*
 * The server's quote for paying the selected cart lines: amount and payable total, the payment
 * gateways offered, the cart revision and selected ids it was made for, and the selection contract
 * it follows ("cart-selection-v1").
 */
package unnamed;

import java.util.List;

public final class CheckoutQuote {
    public final long amount;
    public final long payable;
    public final List gateways;
    public final String cartRevision;
    public final List selectedCartIds;
    public final String selectionContract;

    public CheckoutQuote(long amount, long payable, List gateways, String cartRevision, List selectedCartIds, String selectionContract) {
        this.amount = amount;
        this.payable = payable;
        this.gateways = gateways;
        this.cartRevision = cartRevision;
        this.selectedCartIds = selectedCartIds;
        this.selectionContract = selectionContract;
    }
}
