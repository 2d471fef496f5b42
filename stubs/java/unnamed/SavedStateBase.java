/*
 * GEN stand-in for SavedStateBase
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class SavedStateBase {
    public static EmptySavedState EMPTY;

    public SavedStateBase(Parcel p0, ClassLoader p1) {
    }

    public SavedStateBase(Parcelable p0) {
    }

    protected SavedStateBase() {
    }

    public void writeToParcel(Parcel p0, int p1) {
    }
}
