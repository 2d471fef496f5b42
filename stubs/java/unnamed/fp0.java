/*
 * Stands in for Compose's default FontFamily as text-style defaults use it (a: FontFamily.Default).
 */
package unnamed;

public final class fp0 {
    public static final fp0 a = new fp0();

    private fp0() {
    }
}
