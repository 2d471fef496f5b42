/*
 * GEN stand-in for ViewSavedState
 */
package unnamed;

import android.os.Parcel;

public class ViewSavedState {

    public ViewSavedState(Parcel p0, ClassLoader p1) {
    }

    protected ViewSavedState() {
    }
}
