/*
 * Stand-in for a renamed androidx.fragment parcelable (a saved back-stack record): it carries no
 * fields, so writing and reading it back stay matched.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class hm implements Parcelable {
    public static final Parcelable.Creator<hm> CREATOR = new Parcelable.Creator<hm>() {
        @Override
        public hm createFromParcel(Parcel parcel) {
            return new hm();
        }

        @Override
        public hm[] newArray(int size) {
            return new hm[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
