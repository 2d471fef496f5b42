/*
 * Stands in for Compose's text Shadow; d is Shadow.None.
 */
package unnamed;

public final class j72 {
    public static final j72 d = new j72();

    private j72() {
    }
}
