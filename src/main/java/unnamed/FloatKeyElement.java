/*
 * A context element, keyed by UiFactory.ratioKey, that holds a float ratio starting at 1.0 in
 * snapshot-backed state; plus, minusKey and get delegate to shared helpers, and fold applies the
 * operation to this single element.
 */
package unnamed;

public final class FloatKeyElement implements FloatProvider {
    public final ParcelableFloatState value = new ParcelableFloatState(1.0F);

    @Override
    public final ScrollListener getKey() {
        return UiFactory.ratioKey;
    }

    @Override
    public final float getRatio() {
        ParcelableFloatState value = this.value;
        // The value is read through SnapshotReads from the state's head record, so each call
        // returns the snapshot's current value.
        return ((FloatStateRecord) SnapshotReads.readRecord(value.head, value)).value;
    }

    @Override
    public final CoroutineContext2 plus(CoroutineContext2 context) {
        return AppUiHelpers.foldOrDefault(this, context);
    }

    @Override
    public final CoroutineContext2 minusKey(ScrollListener key) {
        return AppUiHelpers.removeByKey(this, key);
    }

    @Override
    public final FlatListIterator get(ScrollListener key) {
        return AppUiHelpers.filterByKey(this, key);
    }

    @Override
    public final Object fold(Object initial, BinaryFunction operation) {
        return operation.invoke(initial, this);
    }
}
