/*
 * GEN stand-in for AbstractParcelable
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class AbstractParcelable {

    public AbstractParcelable(Parcelable p0) {
    }

    public AbstractParcelable(Parcel p0, ClassLoader p1) {
    }

    protected AbstractParcelable() {
    }

    public void writeToParcel(Parcel p0, int p1) {
    }
}
