/*
 * GEN stand-in for ViewConfig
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
