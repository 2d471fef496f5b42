/*
 * Stand-in for an AbsSavedState read back from a parcel (the superclass state of a custom
 * view's saved state).
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class ViewSavedState extends SavedStateBase {
    public ViewSavedState(Parcelable superState) {
        super(superState);
    }

    public ViewSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
