/*
 * Stand-in for the shipped build's merged Parcelable.Creator, kind choosing what it reads:
 * 1 a bottom sheet's saved state (SheetSavedState), 2 a sparse saved state (SparseParcelableState),
 * 4 a list of string lists (ParcelableStringLists). StateCreator and SparseStateCreator are the
 * same creator under other names.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class ry2 implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public ry2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel, ClassLoader loader) {
        switch (kind) {
            case 1:
                return new SheetSavedState(parcel, loader);
            case 2:
                return new SparseParcelableState(parcel, loader);
            case 4:
                return new ParcelableStringLists(parcel);
            default:
                throw new IllegalStateException("No parcelable of kind " + kind);
        }
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return createFromParcel(parcel, null);
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 1:
                return new SheetSavedState[size];
            case 2:
                return new SparseParcelableState[size];
            case 4:
                return new ParcelableStringLists[size];
            default:
                return new Object[size];
        }
    }
}
