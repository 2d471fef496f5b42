/*
 * Replaces the renamed androidx.collection MutableScatterSet of modified states (see ScatterSet).
 */
package unnamed;

public final class mf1 extends ScatterSet {
    public mf1() {
        super();
    }

    public mf1(int initialCapacity) {
        super(initialCapacity);
    }
}
