/*
 * Replaces Compose's ParcelableSnapshotMutableState: a mutable state (mutableStateOf) that a saved
 * instance state can carry. It writes its value, then the ordinal of its policy (0 structural,
 * 1 never equal, 2 referential, as ParcelableCreator kind 0 reads them back).
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableSnapshotState extends StateHolder implements Parcelable {
    public static final Parcelable.Creator<Object> CREATOR = new ParcelableCreator(0);

    public ParcelableSnapshotState(Object value, Object policy) {
        super(value, policy);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(getValue());
        int ordinal;
        if (policy == ServiceUtils.KIND_8) {
            ordinal = 0;
        } else if (policy == PushManager.policyDefault) {
            ordinal = 1;
        } else if (policy == PersianInputUtils.policyReferential) {
            ordinal = 2;
        } else {
            throw new IllegalStateException("Only known types of MutableState's SnapshotMutationPolicy are supported");
        }
        parcel.writeInt(ordinal);
    }
}
