/*
 * Stands in for Compose's FontWeight as text-style defaults use it: a weight from 1 to 1000;
 * f is FontWeight.Normal (400).
 */
package unnamed;

public final class eq0 {
    public static final eq0 f = new eq0(400);
    public final int weight;

    public eq0(int weight) {
        this.weight = weight;
    }
}
