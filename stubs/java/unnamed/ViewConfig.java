/*
 * Plain stand-in: replaces Play services SafeParcelable configuration object (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class ViewConfig implements Parcelable {

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel p0, int p1) {
    }
}
