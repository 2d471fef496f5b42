/*
 * Replaces a renamed androidx.collection ArrayMap/SimpleArrayMap (see ArrayMap).
 */
package unnamed;

public final class qj extends ArrayMap {
    public qj() {
        super();
    }

    public qj(int capacity) {
        super(capacity);
    }
}
