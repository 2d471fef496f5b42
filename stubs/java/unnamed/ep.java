/*
 * Stands in for Compose's BaselineShift value class (a: shift as a fraction of the ascent).
 */
package unnamed;

public final class ep {
    public final float a;

    public ep(float multiplier) {
        this.a = multiplier;
    }
}
