/*
 * Holds one int as a chain of snapshot state records. Reads take the record that is readable in
 * the current snapshot; writes overwrite a writable record under the snapshot lock and then report
 * the write. For parceling, the current value is written as a single int.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableMutableIntState extends StateObject implements Parcelable,SnapshotMutableValue,ConfigState,MutableConfigurationState {
    public static final Parcelable.Creator<ParcelableMutableIntState> CREATOR = new ParcelCreator2(14);
    public IntStateRecord stateRecord;

    public ParcelableMutableIntState(int value) {
        SnapshotHandle snapshot = SnapshotKt.currentSnapshot();
        IntStateRecord record = new IntStateRecord(value, snapshot.getId());
        // When created outside the global snapshot, a second record stamped with id 1 is chained
        // behind the first.
        if (!(snapshot instanceof GlobalSnapshotHandle)) {
            record.next = new IntStateRecord(value, 1L);
        }
        this.stateRecord = record;
    }

    @Override
    public MutationPolicy policy() {
        return PushManager.defaultPolicy;
    }

    @Override
    public TimedNode mergeRecords(TimedNode previous, TimedNode current, TimedNode applied) {
        // Two conflicting writes merge only if they produced the same value; any difference
        // returns null.
        return ((IntStateRecord)current).value == ((IntStateRecord)applied).value ? current : null;
    }

    @Override
    public TimedNode firstStateRecord() {
        return this.stateRecord;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final int currentValue() {
        IntStateRecord record = (IntStateRecord)SnapshotKt.readable(this.stateRecord, this);
        return record.value;
    }

    @Override
    public final Object getValue() {
        return this.currentValue();
    }
    @Override
    public void prependStateRecord(TimedNode timedNode) {
        // A null record throws NullPointerException before it can replace the head of the chain.
        timedNode.getClass();
        this.stateRecord = (IntStateRecord)timedNode;
    }

    /** Sets the int value (the bottom bar's selected item kind, as MainActivity.pendingTasks). */
    public final void setKind(int kind) {
        setCurrentValue(kind);
    }

    public final void setCurrentValue(int n) {
        IntStateRecord current = (IntStateRecord)SnapshotKt.current(this.stateRecord);
        // Writing the value that is already current does nothing, so no write notification is
        // sent.
        if (current.value != n) {
            IntStateRecord record = this.stateRecord;
            SnapshotHandle snapshot;
            // The current snapshot is read inside the lock, while notifyWrite runs after the lock
            // is released.
            synchronized (SnapshotKt.lock) {
                snapshot = SnapshotKt.currentSnapshot();
                ((IntStateRecord)SnapshotKt.overwritableRecord(record,this,snapshot,current)).value = n;
            }
            SnapshotKt.notifyWrite(snapshot, this);
            return;
        }
    }

    @Override
    public final void setValue(Object object) {
        // Any Number is narrowed with intValue, so 2.7 stores 2; a non-Number fails the cast.
        this.setCurrentValue(((Number)object).intValue());
    }

    @Override
    public String toString() {
        return "MutableIntState(value=" + ((IntStateRecord)SnapshotKt.current(this.stateRecord)).value + ")@" + this.hashCode();
    }

    @Override
    public void writeToParcel(Parcel parcel, int n) {
        parcel.writeInt(this.currentValue());
    }
}
