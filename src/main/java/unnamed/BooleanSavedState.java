/*
 * Saved view state that adds one boolean on top of the base state and stores it in the parcel as
 * an int.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class BooleanSavedState extends SavedStateBase {
    public static final Parcelable.Creator<BooleanSavedState> CREATOR = new ParcelableCreator(2);

    public boolean checked;

    public BooleanSavedState(Parcelable parcelable) {
        super(parcelable);
    }

    public BooleanSavedState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
        // Read after the base fields, in the same order writeToParcel writes them; any value other
        // than 1 reads as false.
        checked = parcel.readInt() == 1;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(checked ? 1 : 0);
    }
}
