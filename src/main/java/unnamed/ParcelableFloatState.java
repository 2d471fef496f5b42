/*
 * Float state holder built on a chain of FloatStateRecord entries that are read and written
 * through w92 calls. It can also be written to a Parcel. The constructor seeds the chain, setFloat
 * writes through a record obtained under a lock, and getValue and writeToParcel read through
 * w92.u. b() decides how two concurrent values are merged.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableFloatState extends vb2 implements Parcelable, WritableState, ConfigState, MutableConfigurationState {
    /**
     * Parcel creator with selector 13. writeToParcel writes a single float, so the creator must
     * read back exactly one float.
     */
    public static final Parcelable.Creator<ParcelableFloatState> CREATOR = new ParcelCreator2(13);
    public FloatStateRecord state;

    public ParcelableFloatState(float f) {
        q92 currentSnapshot = w92.k();
        FloatStateRecord floatStateRecord = new FloatStateRecord(currentSnapshot.g(), f);
        if (!(currentSnapshot instanceof xt0)) {
            // When the current snapshot is not an xt0, a second record with id 1 is chained behind
            // the first, with the same initial value.
            floatStateRecord.next = new FloatStateRecord(1L, f);
        }
        this.state = floatStateRecord;
    }

    @Override
    public final TimedNode a() {
        return this.state;
    }

    @Override
    public final TimedNode b(TimedNode previous, TimedNode applied, TimedNode current) {
        FloatStateRecord x = (FloatStateRecord) applied;
        FloatStateRecord x1 = (FloatStateRecord) current;
        // Two conflicting records are merged only when they hold the same float, in which case the
        // applied record is kept. Any difference returns null, so the merge is refused.
        if (x.value == x1.value) {
            return applied;
        }
        return null;
    }

    @Override
    public final void c(TimedNode floatStateRecord) {
        // getClass() throws NullPointerException on a null record before the cast and store.
        floatStateRecord.getClass();
        this.state = (FloatStateRecord) floatStateRecord;
    }

    @Override
    public final ca2 getPolicy() {
        return Pool.POLICY;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final void setFloat(float f) {
        FloatStateRecord currentRecord = (FloatStateRecord) w92.i(this.state);
        // Writing the value that is already stored does nothing, so no writable record is taken
        // and no w92.o call is made.
        if (currentRecord.value != f) {
            FloatStateRecord floatStateRecord = (FloatStateRecord) this.state;
            q92 currentSnapshot;
            // The writable record is obtained and updated while holding w92.c. The w92.o call runs
            // only after the lock is released.
            synchronized (w92.c) {
                currentSnapshot = w92.k();
                FloatStateRecord writableRecord = (FloatStateRecord) w92.p(floatStateRecord, this, currentSnapshot, currentRecord);
                writableRecord.value = f;
            }
            w92.o(currentSnapshot, this);
        }
    }

    @Override
    public final Object getValue() {
        return Float.valueOf(((FloatStateRecord) w92.u(this.state, this)).value);
    }

    @Override
    public final void setValue(Object value) {
        // Any Number is accepted and narrowed to float. A non-Number value throws
        // ClassCastException.
        setFloat(((Number) value).floatValue());
    }

    @Override
    public final String toString() {
        int hashCode = hashCode();
        StringBuilder sb = new StringBuilder("MutableFloatState(value=");
        sb.append(((FloatStateRecord) w92.i(this.state)).value);
        sb.append(")@");
        sb.append(hashCode);
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        FloatStateRecord floatStateRecord = (FloatStateRecord) w92.u(this.state, this);
        // Only the current float is written, so the record chain itself is not carried through the
        // parcel.
        parcel.writeFloat(floatStateRecord.value);
    }
}
