/*
 * Stand-in for the datatransport ProductData (renamed): the product id that an exported event
 * carries.
 */
package unnamed;

public final class ql {
    public final Integer a;

    public ql(Integer productId) {
        this.a = productId;
    }
}
