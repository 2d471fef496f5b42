/*
 * Value object holding a payment method and gateway, the cart ids they cover and a cart revision,
 * with field-by-field equality, hashing and a readable text form.
 */
package unnamed;

import java.util.List;

public final class PaymentChoice {

    public final String method;
    public final String gateway;
    public final List selectedCartIds;
    public final String cartRevision;

    public PaymentChoice(String method, String gateway, List selectedCartIds,
                          String cartRevision) {
        // getClass throws NullPointerException when selectedCartIds is null, so the list is
        // required; the three strings are unchecked here, yet equals and hashCode call methods on
        // them, so they must be non-null as well.
        selectedCartIds.getClass();
            this.method = method;
        this.gateway = gateway;
        this.selectedCartIds = selectedCartIds;
        this.cartRevision = cartRevision;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentChoice)) {
            return false;
        }
        PaymentChoice o = (PaymentChoice) other;

        // Only selectedCartIds goes through ValueUtils.equalsNullSafe; the strings use their own
        // equals.
        return this.method.equals(o.method) && this.gateway.equals(o.gateway)
                && ValueUtils.equalsNullSafe(this.selectedCartIds, o.selectedCartIds)
                        && this.cartRevision.equals(o.cartRevision);
    }

    @Override
    public final int hashCode() {
        int h = this.method.hashCode() * 31;
        h = CommonHelpers.hashWith(h, 31, this.gateway);
        h = 31 * (h + this.selectedCartIds.hashCode());
        h += this.cartRevision.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        StringBuilder sb = CommonHelpers.joinAll("PaymentChoice(method=", method,
                ", gateway=", gateway, ", selectedCartIds=");
        sb.append(selectedCartIds);
        sb.append(", cartRevision=").append(cartRevision);
        return sb.append(")").toString();
    }
}
