/*
 * Stands in for Compose's TextMotion; c is TextMotion.Static.
 */
package unnamed;

public final class ch2 {
    public static final ch2 c = new ch2();

    private ch2() {
    }
}
