/*
 * Parcelable pair of an activity result code and an optional Intent, with a readable toString.
 * writeToParcel writes the code, then a 0 or 1 presence flag, then the Intent only when it is
 * present, so a reader must read these three steps in that order.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResult implements Parcelable {
   public static final Parcelable.Creator<ActivityResult> CREATOR = new ParcelCreator2(1);
   public final int resultCode;
   public final Intent data;

   public ActivityResult(Intent data, int resultCode) {
      super();
      this.resultCode = resultCode;
      this.data = data;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ActivityResult{resultCode=");
      int code = this.resultCode;
      String codeText;
      // -1 prints as RESULT_OK and 0 as RESULT_CANCELED; any other code, for example 5, prints as
      // its number.
      if (code != -1) {
         if (code != 0) {
            codeText = String.valueOf(code);
         } else {
            codeText = "RESULT_CANCELED";
         }
      } else {
         codeText = "RESULT_OK";
      }

      builder.append(codeText);
      builder.append(", data=");
      builder.append(this.data);
      builder.append('}');
      return builder.toString();
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      parcel.getClass();
      parcel.writeInt(this.resultCode);
      Intent intent = this.data;
      int hasData;
      if (intent == null) {
         hasData = 0;
      } else {
         hasData = 1;
      }

      // The flag tells the reader whether an Intent follows; with null data nothing is written
      // after it.
      parcel.writeInt(hasData);
      if (intent != null) {
         intent.writeToParcel(parcel, flags);
      }

   }
}
