/*
 * Parcelable carrying a string list and a list of hm objects. The parcel constructor reads names
 * first and then items, exactly as writeToParcel writes them, and the two orders must stay
 * matched.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelableStringLists implements Parcelable {
   public static final Parcelable.Creator<ParcelableStringLists> CREATOR = new ry2(4);
   public final ArrayList items;
   public final ArrayList names;

   public ParcelableStringLists(Parcel parcel) {
      this.names = parcel.createStringArrayList();
      this.items = parcel.createTypedArrayList(hm.CREATOR);
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      parcel.writeStringList(this.names);
      parcel.writeTypedList(this.items);
   }
}
