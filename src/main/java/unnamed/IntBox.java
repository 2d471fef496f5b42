/*
 * An int boxed as an object (LayoutDefaultsKt keeps its default flags in one).
 */
package unnamed;

public final class IntBox {
    public final int value;

    public IntBox(int value) {
        this.value = value;
    }
}
