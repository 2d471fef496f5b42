/*
 * Stands in for Compose's TextDecoration bit mask; b is TextDecoration.None.
 */
package unnamed;

public final class eg2 {
    public static final eg2 b = new eg2(0);
    public final int mask;

    public eg2(int mask) {
        this.mask = mask;
    }
}
