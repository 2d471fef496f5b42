/*
 * Stands in for Compose's FontStyle value class (a: 0 normal, 1 italic).
 */
package unnamed;

public final class cq0 {
    public final int a;

    public cq0(int value) {
        this.a = value;
    }
}
