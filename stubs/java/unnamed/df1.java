/*
 * Replaces the renamed androidx.collection MutableScatterSet (short names: c is the elements, a the
 * metadata, a() clears it; see ScatterTable).
 */
package unnamed;

public final class df1 extends KeySet {
    public Object[] c;
    public long[] a;

    public df1() {
        super();
    }

    public df1(int initialCapacity) {
        super(initialCapacity);
    }

    @Override
    void onStorageChanged() {
        super.onStorageChanged();
        c = keys;
        a = metadata;
    }

    public void a() {
        clear();
    }
}
