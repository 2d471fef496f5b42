/*
 * A Parcelable carrying two ints and an Intent. Its fields are written as numbered entries inside
 * a header whose size is filled in at the end.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ResultParcel extends AbstractParcelable {
    public static final Parcelable.Creator<ResultParcel> CREATOR = new ParcelCreator2(18);
    public final int major;
    public final int minor;
    public final Intent data;

    public ResultParcel(int major, int minor, Intent intent) {
        this.major = major;
        this.minor = minor;
        this.data = intent;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The position returned here must be passed to endParcelHeader, which completes the header
        // after the fields are written.
        int iBeginParcelHeader = AdMakerHelpers2.beginParcelHeader(dest, 20293);
        // Each int is written as a (field id, 4) pair followed by the value. The ids 1, 2 and 3
        // and their order must match what CREATOR reads.
        AdMakerHelpers2.writeShortPair(dest, 1, 4);
        dest.writeInt(this.major);
        AdMakerHelpers2.writeShortPair(dest, 2, 4);
        dest.writeInt(this.minor);
        AdMakerHelpers2.writeParcelableField(dest, 3, this.data, flags);
        AdMakerHelpers2.endParcelHeader(dest, iBeginParcelHeader);
    }
}
