/*
 * GEN stand-in for ParcelSavedState
 */
package unnamed;

import android.os.Parcel;
import android.view.AbsSavedState;

public class ParcelSavedState {

    public ParcelSavedState(Parcel p0, ClassLoader p1) {
    }

    public ParcelSavedState(AbsSavedState p0) {
    }

    protected ParcelSavedState() {
    }

    public void writeToParcel(Parcel p0, int p1) {
    }
}
