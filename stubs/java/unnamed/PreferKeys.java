/*
 * Replaces the renamed androidx.collection ScatterSet whose callers read keys and controls (the
 * metadata; see ScatterTable).
 */
package unnamed;

public final class PreferKeys extends KeySet {
    public long[] controls;

    public PreferKeys() {
        super();
    }

    public PreferKeys(int initialCapacity) {
        super(initialCapacity);
    }

    @Override
    void onStorageChanged() {
        super.onStorageChanged();
        controls = metadata;
    }
}
