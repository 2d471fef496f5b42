/*
 * Saved-state parcelable that adds a SparseArray of Parcelables to the parent's state. Writing
 * stores the count, the int keys and then the values as an array; the parcel constructor reads
 * those three back in the same order and rebuilds the array.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

public final class SparseParcelableState extends AbstractParcelable {
   public static final Parcelable.Creator<SparseParcelableState> CREATOR = new SparseStateCreator(2);
   public SparseArray sparseValues;

   public SparseParcelableState(Parcelable superState) {
      super(superState);
   }

   public SparseParcelableState(Parcel parcel, ClassLoader loader) {
      super(parcel, loader);
      int size = parcel.readInt();
      int[] keys = new int[size];
      parcel.readIntArray(keys);
      Parcelable[] values = parcel.readParcelableArray(loader);
      // Keys are appended in the order they were written; they were written from keyAt in
      // ascending order, so append keeps the array sorted.
      this.sparseValues = new SparseArray(size);

      for(int index = 0; index < size; ++index) {
         SparseArray array = this.sparseValues;
         Parcelable value = values[index];
         array.append(keys[index], value);
      }

   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      super.writeToParcel(parcel, flags);
      SparseArray array = this.sparseValues;
      int size;
      // A null array is written as size 0 with two empty arrays, so reading it back gives an
      // empty, non-null SparseArray.
      if (array != null) {
         size = array.size();
      } else {
         size = 0;
      }

      parcel.writeInt(size);
      int[] keys = new int[size];
      Parcelable[] values = new Parcelable[size];

      for(int index = 0; index < size; ++index) {
         keys[index] = this.sparseValues.keyAt(index);
         values[index] = (Parcelable)this.sparseValues.valueAt(index);
      }

      parcel.writeIntArray(keys);
      parcel.writeParcelableArray(values, flags);
   }
}
