/*
 * Stands in for Compose's FontSynthesis value class (a: which of weight and style may be
 * synthesized; 65535 means all).
 */
package unnamed;

public final class dq0 {
    public final int a;

    public dq0(int value) {
        this.a = value;
    }
}
