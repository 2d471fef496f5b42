package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A long value held in snapshot state records, which can also be written to a parcel; reads and
 * writes go through the current snapshot.
 */
public final class ParcelableLongState extends StateObject implements Parcelable, LongValueState, ConfigState, MutableConfigurationState {
    public static final Parcelable.Creator<ParcelableLongState> CREATOR = new ParcelCreator2(15);
    public LongRecord current;

    public ParcelableLongState(long initialValue) {
        SnapshotFrame currentSnapshot = SnapshotKt.currentSnapshot();
        LongRecord stateRecord = new LongRecord(currentSnapshot.getId(), initialValue);
        // Outside the global snapshot a second record with id 1 is linked behind the first, so the
        // value can still be read once the current snapshot is no longer in use.
        if (!(currentSnapshot instanceof GlobalSnapshotFrame)) {
            stateRecord.next = new LongRecord(1L, initialValue);
        }
        this.current = stateRecord;
    }

    public final int describeContents() {
        return 0;
    }

    public final void updateValue(long newValue) {
        LongRecord current = (LongRecord) SnapshotKt.currentRecord(this.current);
        // Writing the same value does nothing, so no write is recorded and no observers are
        // notified.
        if (current.value != newValue) {
            LongRecord currentRef = this.current;
            SnapshotFrame snapshot;
            // The record to write is chosen and changed under the shared lock; the notification is
            // sent only after the lock is released.
            synchronized (SnapshotKt.lock) {
                snapshot = SnapshotKt.currentSnapshot();
                LongRecord stateRecord2 = (LongRecord) SnapshotKt.overwritableRecord(currentRef, this, snapshot, current);
                stateRecord2.value = newValue;
            }
            SnapshotKt.notifyWrite(snapshot, this);
        }
    }

    @Override
    public final MergePolicy getMergePolicy() {
        return PushManager.defaultPolicy;
    }

    @Override
    public final TimedNode getCurrentRecord() {
        return this.current;
    }

    @Override
    public final Object getValue() {
        return ((LongRecord) SnapshotKt.readableRecord(this.current, this)).value;
    }

    @Override
    public final TimedNode merge(TimedNode timedNode, TimedNode activeRef, TimedNode candidate) {
        LongRecord stateRecord = (LongRecord) activeRef;
        if (stateRecord.value == ((LongRecord) candidate).value) {
            return activeRef;
        }
        return null;
    }

    @Override
    public final void setState(TimedNode stateRef) {
        // A null record throws before the field is replaced.
        stateRef.getClass();
        this.current = (LongRecord) stateRef;
    }

    @Override
    public final void setValue(Object obj) {
        // Any Number is accepted and narrowed to a long, so a Double value of 2.7 is stored as 2.
        updateValue(((Number) obj).longValue());
    }

    public final String toString() {
        return "MutableLongState(value=" + ((LongRecord) SnapshotKt.currentRecord(this.current)).value + ")@" + hashCode();
    }

    public final void writeToParcel(Parcel dest, int flags) {
        // Only the value that is readable in the current snapshot is written, not the record
        // chain.
        dest.writeLong(((LongRecord) SnapshotKt.readableRecord(this.current, this)).value);
    }
}
