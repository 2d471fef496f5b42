/*
 * Stands in for Compose's DrawStyle as text styles use it; p is Fill.
 */
package unnamed;

public final class dm0 {
    public static final dm0 p = new dm0();

    private dm0() {
    }
}
