/*
 * Replaces a renamed androidx.collection ArrayMap/SimpleArrayMap (see ArrayMap).
 */
package unnamed;

public final class t82 extends ArrayMap {
    public t82() {
        super();
    }

    public t82(int capacity) {
        super(capacity);
    }
}
