/*
 * Stand-in for Play services' SafeParcelable creator of the shipped build (kind 5: a
 * ParcelableState). Such objects only cross process boundaries to Play services, which is not
 * here, so none is ever read back: createFromParcel reports that.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        throw new UnsupportedOperationException("Play services parcelables are not read here");
    }

    @Override
    public Object[] newArray(int size) {
        return new ParcelableState[size];
    }
}
