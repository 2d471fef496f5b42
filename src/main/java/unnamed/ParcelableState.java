/*
 * Holds a view configuration, two flags, a count and two optional id arrays, and writes them to a
 * Parcel as numbered fields framed by a header. Fields 2, 3 and 5 are written with a fixed 4-byte
 * size, while the arrays use their own headers so their length is recorded when writing ends. Null
 * arrays are skipped entirely, so a reader must treat fields 4 and 6 as optional.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableState extends AbstractParcelable {

    public static final Parcelable.Creator<ParcelableState> CREATOR = new ParcelCreator(5);
    public final ViewConfig metadata;
    public final boolean enabled;
    public final boolean visible;
    public final int[] ids;
    public final int[] extraIds;
    public final int count;

    public ParcelableState(ViewConfig metadata, boolean enabled, boolean visible, int[] ids, int count, int[] extraIds) {
        this.metadata = metadata;
        this.enabled = enabled;
        this.visible = visible;
        this.ids = ids;
        this.count = count;
        this.extraIds = extraIds;
    }

    @Override
    public void writeToParcel(Parcel paramParcel, int i) {
        // The returned position marks the start of the whole object and is passed to the final
        // endParcelHeader call to close the frame.
        int j = AdMakerHelpers2.beginParcelHeader(paramParcel, 20293);
        AdMakerHelpers2.writeParcelableField(paramParcel, 1, this.metadata, i);
        // Each fixed-size field writes its field number and a size of 4 before the int value;
        // booleans are stored as 1 or 0.
        AdMakerHelpers2.writeShortPair(paramParcel, 2, 4);
        paramParcel.writeInt(this.enabled ? 1 : 0);
        AdMakerHelpers2.writeShortPair(paramParcel, 3, 4);
        paramParcel.writeInt(this.visible ? 1 : 0);
        // The header is written only for a non-null array, so an absent array leaves no trace of
        // field 4.
        if (ids != null) {
            int k = AdMakerHelpers2.beginParcelHeader(paramParcel, 4);
            paramParcel.writeIntArray(this.ids);
            AdMakerHelpers2.endParcelHeader(paramParcel, k);
        }
        AdMakerHelpers2.writeShortPair(paramParcel, 5, 4);
        paramParcel.writeInt(this.count);
        if (extraIds != null) {
            int k = AdMakerHelpers2.beginParcelHeader(paramParcel, 6);
            paramParcel.writeIntArray(this.extraIds);
            AdMakerHelpers2.endParcelHeader(paramParcel, k);
        }
        // Closing the outer header must come last, after every field, so the recorded size covers
        // all of them.
        AdMakerHelpers2.endParcelHeader(paramParcel, j);
    }
}
