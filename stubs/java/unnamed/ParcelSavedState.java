/*
 * Stand-in for the platform-based AbsSavedState of Material's sheet behaviors.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

public class ParcelSavedState extends AbsSavedState {
    public ParcelSavedState(Parcelable superState) {
        super(superState);
    }

    public ParcelSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
